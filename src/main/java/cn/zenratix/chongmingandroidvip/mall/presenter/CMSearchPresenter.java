/*
 * Connects the search screen to CMSearchProtocol for three independent requests: hot search words,
 * normal top results and banner top results. Each callback passes the data straight to the
 * matching view method. On failure the view gets null, so every show method must accept null.
 * destroyPresenter asks the protocol to cancel its network work.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.mall.constract.CMSearchContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.CMSearchProtocol;
import cn.zenratix.chongmingandroidvip.model.SearchHotBean;
import cn.zenratix.chongmingandroidvip.model.SearchTopBannerBean;
import cn.zenratix.chongmingandroidvip.model.SearchTopNormalBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

public class CMSearchPresenter extends CMSearchContract.Presenter {
    /**
     * Created when the presenter is built and used by all three requests, so destroyPresenter
     * cancels all of them together.
     */
    private final CMSearchProtocol protocol = new CMSearchProtocol();
    private final CMSearchContract.iView iView;

    public CMSearchPresenter(CMSearchContract.iView iView) {
        super(iView);
        this.iView = iView;
    }

    /**
     * 获取搜索 hot
     */
    @Override
    public void getCMSearchHot(String animalType, String type) {
        protocol.getHotData(animalType, type, new HttpResultHandler<SearchHotBean.DataBean>() {
            @Override
            public void success(SearchHotBean.DataBean hotBean) {
                // A null bean on success is passed on as null, the same as a failure, so the view
                // sees one "no hot words" case.
                iView.showCMSearchHot(ObjectUtils.isEmpty(hotBean) ? null : hotBean.getContent());
            }

            @Override
            public void fail(String code, String msg) {
                iView.showCMSearchHot(null);
            }
        });
    }

    /**
     * 获取搜索结果 Top Normal
     */
    @Override
    public void getTopNormalData(String filterId, String type) {
        // The list is passed as received, so the view may get an empty list on success and null on
        // failure.
        protocol.getTopNormalData(filterId, type, new HttpResultHandler<ArrayList<SearchTopNormalBean.DataBean>>() {
            @Override
            public void success(ArrayList<SearchTopNormalBean.DataBean> topNormalBeans) {
                iView.showCMSearchNormalTop(topNormalBeans);
            }

            @Override
            public void fail(String code, String msg) {
                iView.showCMSearchNormalTop(null);
            }
        });
    }

    /**
     * 获取搜索结果 Top Banner
     */
    @Override
    public void getTopBannerData(String searchId, String type) {
        // Same contract as the normal top call: the list as received on success, null on failure.
        protocol.getTopBannerData(searchId, type, new HttpResultHandler<ArrayList<SearchTopBannerBean.DataBean>>() {
            @Override
            public void success(ArrayList<SearchTopBannerBean.DataBean> topBannerBeans) {
                iView.showCMSearchBannerTop(topBannerBeans);
            }

            @Override
            public void fail(String code, String msg) {
                iView.showCMSearchBannerTop(null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // Calls cancelNet so pending search requests are stopped when the screen is destroyed.
        if (ObjectUtils.isNotEmpty(protocol))
            protocol.cancelNet();
    }
}
