package cn.zenratix.chongmingandroidvip.base;

/**
 * Describe：MVP的Presenter层，持有View直到页面销毁
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
