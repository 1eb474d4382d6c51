/*
 * Pairs a special-topic view that receives tab entries and pages of content items with an abstract
 * presenter. The presenter requests the tabs, and requests pages by an int type, page number and
 * page size, along with an isRefresh flag that the page callback also takes.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.SpecialPageListBean;
import cn.zenratix.chongmingandroidvip.model.SpecialTabBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.List;

public interface SpecialTopicContract {

    interface IView extends BaseView {

        void showTabView(List<SpecialTabBean.DataBean> dataBean);

        void showPageListView(boolean isRefresh, List<SpecialPageListBean.DataBean.ContentBean> contentList);
    }

    public abstract class Presenter extends IBasePresenter {

        public Presenter(IView iView) {
            super(iView);
        }

        public abstract void getTabData();

        public abstract void getPageListData(boolean isRefresh,int type,int page, int pageSize);
    }
}
