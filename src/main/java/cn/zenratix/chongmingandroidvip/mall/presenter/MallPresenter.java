/*
 * Supplies the mall home screen with mall data by key, activity banners, item titles by key and
 * integral data. Each is requested through one MallProtocol and forwarded to its own view method.
 * Every failure passes null; the banner path also passes an explicit error flag and echoes the
 * caller's refresh flag. destroyPresenter cancels network work.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.mall.constract.MallContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallProtocol;
import cn.zenratix.chongmingandroidvip.model.CMIntegralBean;
import cn.zenratix.chongmingandroidvip.model.CMMallItemTitleBean;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpConsumer;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import java.util.ArrayList;
import java.util.List;

public class MallPresenter extends MallContract.Presenter {
    private final MallContract.IView iBaseView;
    private final MallProtocol protocol;

    public MallPresenter(MallContract.IView MView) {
        super(MView);
        iBaseView = MView;
        protocol = new MallProtocol();
    }

    @Override
    public void getMallData(String key) {
        // The payload is an untyped Object, so the view must cast or inspect it itself.
        protocol.getMallData(key, new HttpResultHandler<Object>() {

            @Override
            public void success(Object dataBeanList) {
                iBaseView.showMallView(dataBeanList);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showMallView(null);
            }
        });
    }

    @Override
    public void getBannerData(int type,boolean isRefresh) {
        // Uses HttpConsumer instead of HttpResultHandler, so the overridden callbacks are
        // onSuccess and onFail.
        protocol.getMallActivityList(type, new HttpConsumer<ArrayList<MallHomeActivityBean>>() {
            @Override
            public void onSuccess(ArrayList<MallHomeActivityBean> data) {
                // The second argument is the error flag, false here and true on failure, and
                // isRefresh is passed back unchanged: getBannerData(1, true) ends in
                // showBannerView(data, false, true).
                iBaseView.showBannerView(data, false,isRefresh);
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                // Runs the base failure handling before reporting null data with the error flag
                // set.
                super.onFail(errCode, errMsg);
                iBaseView.showBannerView(null, true,isRefresh);
            }
        });
    }

    @Override
    public void getMallItemTitleData(String key) {
        protocol.getMallItemTitleData(key, new HttpResultHandler<List<CMMallItemTitleBean.DataBean>>() {

            @Override
            public void success(List<CMMallItemTitleBean.DataBean> dataBeanList) {
                iBaseView.showItemTitleView(dataBeanList);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showItemTitleView(null);
            }
        });
    }

    @Override
    public void getIntegralData() {
        protocol.getIntegralData(new HttpResultHandler<CMIntegralBean.DataBean>() {
            @Override
            public void success(CMIntegralBean.DataBean dataBean) {
                iBaseView.showIntegralView(dataBean);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showIntegralView(null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // Stops the protocol's network work; the field is final and keeps its reference
        // afterwards.
        if (protocol != null) {
            protocol.cancelNet();
        }
    }
}
