/*
 * Declares a group-buy screen's contract. The view receives detail entries, a product list, group
 * participant data and a marketing go-list bean. The abstract presenter has a matching request for
 * each, with the detail request taking a list of string ids.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团顶部详情轮播
 */
public interface MallGroupContract {

    interface IView extends BaseView {

        void showGroupDetailView(List<MallGroupDetailBean.DataBean> detailBean);

        void showGroupProductListView(ArrayList<MallProductBean> productList);

        void showGroupPeopleView(MallGroupPeopleBean.DataBean groupBean);

        void showGroupGoListView(MallGroupGoListBean.DataBean.MarketingBean goListBean);
    }

    /**
     * Marketing ids are long in getGroupProductData and getGroupGoList but int in
     * getGroupPeopleData, so ids outside the int range can only go to the first two.
     */
    public abstract class Presenter extends IBasePresenter {

        /**
         * Accepts any BaseView, not only IView.
         */
        public Presenter(BaseView iView) {
            super(iView);
        }

        /**
         * 轮播图详情
         *
         * @param ids
         */
        public abstract void getGroupDetailData(List<String> ids);

        /**
         * 拼团商品信息
         *
         * @param marketingId 商品id
         * @param sourceType  id来源类型
         * @param page        页面
         * @param pageSize    一页多少
         */
        public abstract void getGroupProductData(long marketingId, String sourceType, int page, int pageSize);

        /**
         * 拼团用户信息
         */
        public abstract void getGroupPeopleData(int marketingId);

        /**
         * 拼团出去走走信息
         */
        public abstract void getGroupGoList(long marketingId, String sourceType);
    }
}
