/*
 * Pairs an order detail view, which receives order info with a separate order value string and a
 * flag for showing the appraisal entry, with an abstract presenter that declares no requests of
 * its own.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

public interface MallOrderDetailContract {

    interface IView extends BaseView {

        void showOrderDetailView(MallOrderDetailInfo infoBean, String orderValue);

        void showAppraise(boolean isShow);
    }

    public abstract class Presenter extends IBasePresenter {

        public Presenter(IView iView) {
            super(iView);
        }

    }
}
