/*
 * Declares the mall home contract: the view receives module data, category titles, campaign banner
 * lists and the user's integral balance, and the abstract presenter has one request for each. Only
 * the banner request and the banner callback carry an isRefresh flag, and the callback adds an
 * isInvalidate flag as well.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.CMIntegralBean;
import cn.zenratix.chongmingandroidvip.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public interface MallContract {

    interface IView extends BaseView {
        /**
         * Typed as Object, so an implementation must check or cast the value before using anything
         * specific to it.
         */
        void showMallView(Object object);

        void showItemTitleView(List<CMMallItemTitleBean.DataBean> listBeans);

        void showBannerView(ArrayList<MallHomeActivityBean> mallHomeActivityBeans, boolean isRefresh, boolean isInvalidate);

        void showIntegralView(CMIntegralBean.DataBean dataBean);
    }

    public abstract class Presenter extends IBasePresenter {

        public Presenter(IView iView) {
            super(iView);
        }

        /**
         * 获取商城模块数据
         * @param type 商城产品大分类小图标
         */
        public abstract void getMallData(String type);

        /**
         * 获取商城模块左侧标题
         * @param position 商城中产品分类小图标
         */
        public abstract void getMallItemTitleData(String position);

        /**
         * 专场活动
         * @param id 商城右侧每个专场小图标
         * @param isRefresh 是否刷新
         */
        public abstract void getBannerData(int id, boolean isRefresh);

        /**
         * 猫币
         */
        public abstract void getIntegralData();

    }
}
