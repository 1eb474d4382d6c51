/*
 * Pairs a shopping cart view with an abstract presenter that declares no requests of its own. The
 * view has callbacks for the loaded cart, deletions, recommended products, select-all state and a
 * money refresh.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.MineShoppingCardBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

public interface MineShoppingCartContract {

    interface IView extends BaseView {

        void getShopCartSuccess(List<MineShoppingCardBean.DataBean> listDates);

        void deleteSelectGoodsSuccess();
        /**
         * 推荐商品
         *
         * @param beanlist
         */
        void showMoreProductView(ArrayList<MallProductBean> beanlist);

        void updateSelectStatus(boolean isCheckAll);

        void refreshMoney(boolean isFresh);

        void deleteInvalid();
    }

    /**
     * Adds nothing beyond handing the view to IBasePresenter.
     */
    public abstract class Presenter extends IBasePresenter {

        public Presenter(IView iView) {
            super(iView);
        }
    }
}
