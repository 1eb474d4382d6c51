/*
 * Declares the product detail contract. The view has callbacks for the product detail, liked
 * products, a buy list, a coupon claim result, coupon info, recommended products, the cart count
 * and hiding a popup. The abstract presenter declares only three requests: the detail by product
 * id, liked products by product id and type, and the buy list. The coupon, recommendation and
 * cart-count callbacks have no matching request here.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
import cn.zenratix.chongmingandroidvip.model.CMMallShopDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.ArrayList;

public interface MallProductDetailContract {

    interface IView extends BaseView {
        /**
         * 商品详情数据
         *
         * @param dataBean 详情数据
         */
        void showMallShopDetailView(CMMallShopDetailBean.DataBean dataBean);

        /**
         * 猜你喜欢及不喜欢
         *
         * @param beans 详情数据
         */
        void showMallShopLikeView(ArrayList<MallHomeActivityProductBean> beans);

        void showMallDetailBuyListView(ArrayList<MallProductBuyListBean.DataBean> buyListBeans);

        /**
         * Receives an int id when a coupon claim succeeds.
         */
        void getGoodsCouponSuccess(int id);//领取优惠券成功

        /**
         * 显示康复劵
         *
         * @param bean
         */
        void setCouponView(MallCouponInfo bean);

        /**
         * 显示推荐商品
         *
         * @param beanlist
         */
        void showMoreProductView(ArrayList<MallProductBean> beanlist);

        /**
         * 显示购物车数量
         * @param size
         */
        void setCartCountView(int size);

        /**
         * Takes no arguments, so it carries no data from the presenter.
         */
        void hidePopup();
    }

    public abstract class Presenter extends IBasePresenter {

        public Presenter(IView iView) {
            super(iView);
        }

        /**
         * 商品详情页数据
         *
         * @param productId 商品ID
         */
        public abstract void getMallShopDetail(int productId);

        /**
         * 猜你喜欢
         *
         * @param productId 商品ID
         * @param type      猜你喜欢类型
         */
        public abstract void getMallShopLike(int productId, int type);

        /**
         * 首页详情下方推荐去逛逛数据
         */
        public abstract void getMallDetailBuyListData();
    }
}
