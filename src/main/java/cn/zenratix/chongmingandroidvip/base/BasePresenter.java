/*
 * Generic presenter base typed by its BaseView; detachView is an empty hook here.
 */
package cn.zenratix.chongmingandroidvip.base;

/**
 * Describe：MVP的Presenter层
 */
public class BasePresenter<V extends BaseView> {

    public void detachView() {
    }
}
