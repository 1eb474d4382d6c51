/*
 * Loads advertising banner entries for a key and classify pair through MallADBannerProtocol and
 * passes the resulting list to the view, with null standing for failure; destroyPresenter cancels
 * the protocol's network work.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.mall.constract.MallADBannerContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallADBannerProtocol;
import cn.zenratix.chongmingandroidvip.model.MallADBannerBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class MallADBannerPresenter extends MallADBannerContract.Presenter {

    private final MallADBannerContract.IView iBaseView;
    private final MallADBannerProtocol protocol;

    public MallADBannerPresenter(MallADBannerContract.IView mView) {
        super(mView);
        iBaseView = mView;
        protocol = new MallADBannerProtocol();
    }

    @Override
    public void getMallADBannerData(String key, String classify) {
        // Both arguments go to the protocol unchanged, and the list from success is passed through
        // as is, so an empty list and a null failure stay distinguishable.
        protocol.getMallADBannerData(key, classify, new HttpResultHandler<List<MallADBannerBean.DataBean>>() {

            @Override
            public void success(List<MallADBannerBean.DataBean> dataBeanList) {
                iBaseView.showMallADBannerView(dataBeanList);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showMallADBannerView(null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // For a plain object, ObjectUtils.isNotEmpty acts as a non-null test.
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.cancelNet();
        }
    }
}
