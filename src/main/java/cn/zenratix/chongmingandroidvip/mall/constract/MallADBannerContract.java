/*
 * Pairs a view that receives a list of ad banner entries with an abstract presenter that requests
 * them by type and position strings. The presenter's constructor hands its view to IBasePresenter.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.MallADBannerBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.List;

/**
 * 商城广告页
 */
public interface MallADBannerContract {

    interface IView extends BaseView {
        void showMallADBannerView(List<MallADBannerBean.DataBean> bean);
    }

    public abstract class Presenter extends IBasePresenter {

        public Presenter(IView iView) {
            super(iView);
        }

        /**
         * @param type     类型
         * @param position 位置
         */
        public abstract void getMallADBannerData(String type, String position);
    }
}
