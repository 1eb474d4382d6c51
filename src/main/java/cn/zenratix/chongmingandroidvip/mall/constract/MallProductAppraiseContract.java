/*
 * Declares the appraisal contract for a product and for an order. The view receives one page of
 * product appraisals or an order's appraisal list, each with isRefresh and orderAfter flags. The
 * abstract presenter requests product appraisals by product id and page, or order appraisals by
 * order id.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.MallOrderAppraiseBean;
import cn.zenratix.chongmingandroidvip.model.MallProductAppraiseBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.List;

public interface MallProductAppraiseContract {

    interface IView extends BaseView {
        /**
         * 商品评论内容
         *
         * @param product    评论内容
         * @param orderAfter 评论内容是否显示继序评论
         */
        void showMallProductAppraiseView(boolean isRefresh, MallProductAppraiseBean.DataBean product, boolean orderAfter);

        /**
         * 对应订单评论数据
         *
         * @param orderAppraise 含所有追评数据
         */
        void showMallOrderAppraise(boolean isRefresh, List<MallOrderAppraiseBean.DataBean> orderAppraise, boolean orderAfter);
    }

    /**
     * Only the product request is paged. The order request takes no page arguments, and neither
     * request carries the orderAfter flag that the view callbacks receive.
     */
    public abstract class Presenter extends IBasePresenter {

        public Presenter(IView iView) {
            super(iView);
        }

        /**
         * 商品评论接口
         *
         * @param productId 商品id
         * @param page      页码
         * @param pageSize  一页显示数据
         */
        public abstract void getMallProductAppraiseData(boolean isRefresh, long productId, int page, int pageSize);

        /**
         * 获取订单评论数据
         *
         * @param orderId
         */
        public abstract void getMallOrderAppraiseData(boolean isRefresh, String orderId);
    }
}
