/*
 * Pairs a view that receives a list of preferential entries with an abstract presenter that can
 * request them in two ways. One way uses the selected cart items, buy-now and select-all flags,
 * and the chosen activity filter entries. The other uses a prepared map of goods data.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.MallPreferentialBean;
import cn.zenratix.chongmingandroidvip.model.MallShopCartSelectBean;
import cn.zenratix.chongmingandroidvip.model.MineShoppingCardBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface MallPreferentialContract {

    interface IView extends BaseView {
        void showMallPreferentialView(List<MallPreferentialBean.DataBean> infoBean);
    }

    /**
     * The two getMallPreferentialData overloads differ only in parameters, so the compiler picks
     * one by the static types of the arguments at each call site.
     */
    public abstract class Presenter extends IBasePresenter {

        public Presenter(IView iView) {
            super(iView);
        }

        /**
         * @param selectBeans 所有选择中商品
         * @param isSelectAll 全部选择用于新的商品数
         * @param isBuyNow    true 立即购买 false 购物车购买
         */
        public abstract void getMallPreferentialData(
                ArrayList<MallShopCartSelectBean> selectBeans, boolean isSelectAll,
                boolean isBuyNow, List<MineShoppingCardBean.DataBean.ActivityInfoBean.GoodsActivityFilterInfoListBean> selectBeanList);

        /**
         * @param map 商品数据
         */
        public abstract void getMallPreferentialData(Map<String, Object> map);

    }
}
