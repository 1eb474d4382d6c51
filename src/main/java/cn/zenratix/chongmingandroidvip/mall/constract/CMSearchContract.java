/*
 * Declares a search screen's contract: a view with three callbacks for hot results, banner-style
 * top results and normal top results, and an abstract presenter with one request per callback,
 * each taking the search keyword.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.SearchHotBean;
import cn.zenratix.chongmingandroidvip.model.SearchTopBannerBean;
import cn.zenratix.chongmingandroidvip.model.SearchTopNormalBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.List;

/**
 * 猫友圈搜索
 */
public interface CMSearchContract {

    interface iView extends BaseView{
        void showCMSearchHot(List<SearchHotBean.DataBean.ContentBean> dataBeans);

        void showCMSearchBannerTop(List<SearchTopBannerBean.DataBean> listBean);

        void showCMSearchNormalTop(List<SearchTopNormalBean.DataBean> listBean);
    }

    public abstract class Presenter extends IBasePresenter{

        /**
         * Accepts any BaseView, not only iView.
         */
        public Presenter(BaseView iView) {
            super(iView);
        }

        public abstract void getCMSearchHot(String type, String keyword);

        public abstract void getTopBannerData(String userId, String keyword);

        /**
         * Takes keyword first and type second, the reverse of getCMSearchHot.
         */
        public abstract void getTopNormalData(String keyword, String type);
    }
}
