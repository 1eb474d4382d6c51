/*
 * Pairs a view that receives one page of content items with an abstract presenter that requests
 * such a page by page number, page size and source type. The presenter's constructor hands the
 * view to IBasePresenter.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.CMFriendsBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.List;

public interface CMFriendsContract {

    interface IView extends BaseView {
        void showPageListView(boolean isRefresh, List<CMFriendsBean.DataBean.ContentBean> contentList);
    }

    public abstract class Presenter extends IBasePresenter{

        public Presenter(IView iView) {
            super(iView);
        }

        public abstract void getCMFriendsPageListData(boolean isRefresh, int page, int pageSize, int sourceType);
    }
}
