/*
 * Fetches preferential entries through MallPreferentialProtocol, either from a parameter map or
 * from a selected cart list with activity filters. Both overloads report to the same
 * showMallPreferentialView, passing the list on success and null on failure, so the view cannot
 * tell which overload produced a result. destroyPresenter cancels network work.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.mall.constract.MallPreferentialContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallPreferentialProtocol;
import cn.zenratix.chongmingandroidvip.model.MallPreferentialBean;
import cn.zenratix.chongmingandroidvip.model.MallShopCartSelectBean;
import cn.zenratix.chongmingandroidvip.model.MineShoppingCardBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MallPreferentialPresenter extends MallPreferentialContract.Presenter {

    private final MallPreferentialContract.IView iBaseView;
    private final MallPreferentialProtocol protocol;

    public MallPreferentialPresenter(MallPreferentialContract.IView mView) {
        super(mView);
        iBaseView = mView;
        protocol = new MallPreferentialProtocol();
    }

    @Override
    public void getMallPreferentialData(Map<String, Object> param) {
        // The map is passed as is; which keys it must contain is decided by the protocol.
        protocol.getMallPreferentialData(param, new HttpResultHandler<List<MallPreferentialBean.DataBean>>() {

            @Override
            public void success(List<MallPreferentialBean.DataBean> dataBeanList) {
                iBaseView.showMallPreferentialView(dataBeanList);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showMallPreferentialView(null);
            }
        });
    }

    @Override
    public void getMallPreferentialData(ArrayList<MallShopCartSelectBean> idList, boolean isRule, boolean isSingle, List<MineShoppingCardBean.DataBean.ActivityInfoBean.GoodsActivityFilterInfoListBean> filterList) {
        // The selected cart entries and the activity filter list are forwarded together, and the
        // view receives the list exactly as the protocol delivers it.
        protocol.getMallPreferentialData(idList, filterList, new HttpResultHandler<List<MallPreferentialBean.DataBean>>() {

            @Override
            public void success(List<MallPreferentialBean.DataBean> dataBeanList) {
                iBaseView.showMallPreferentialView(dataBeanList);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                // Follows the same null-on-failure contract as the map-based overload.
                iBaseView.showMallPreferentialView(null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // A non-null test on the final protocol field, done through ObjectUtils.
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.cancelNet();
        }
    }
}
