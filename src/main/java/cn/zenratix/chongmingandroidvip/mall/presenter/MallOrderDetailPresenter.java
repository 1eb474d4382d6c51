/*
 * Loads one order's details and submits a user appraisal through MallOrderDetailProtocol,
 * reporting each result to the view. destroyPresenter cancels network work and drops the protocol
 * reference.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.mall.constract.MallOrderDetailContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallOrderDetailProtocol;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpConsumer;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import java.util.Map;

public class MallOrderDetailPresenter extends MallOrderDetailContract.Presenter {
    private final MallOrderDetailContract.IView view;
    private MallOrderDetailProtocol protocol;

    public MallOrderDetailPresenter(MallOrderDetailContract.IView view) {
        super(view);
        this.view = view;
        protocol = new MallOrderDetailProtocol();
    }

    /**
     * type is not sent to the server; it is only handed back to the view alongside the result, on
     * both success and failure.
     */
    public void getOrderDetail(String orderId, String type) {
        protocol.getOrderDetail(orderId, new HttpConsumer<MallOrderDetailInfo>() {
            @Override
            public void onSuccess(MallOrderDetailInfo orderDetailInfo) {
                if (view != null) {
                    view.showOrderDetailView(orderDetailInfo, type);
                }
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                // Runs the base HttpConsumer failure handling first, then shows the view with null
                // details.
                super.onFail(errCode, errMsg);
                if (view != null) {
                    view.showOrderDetailView(null, type);
                }
            }
        });
    }

    public void userPostAppraise(Map<String, Object> params_map) {
        protocol.userPostAppraise(params_map, new HttpResultHandler<Object>() {
            @Override
            public void success(Object s) {
                // The view gets only a success flag, and the response object is ignored.
                view.showAppraise(true);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                view.showAppraise(false);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        if (protocol != null) {
            protocol.cancelNet();
            // Clearing the field makes a repeated destroyPresenter call skip cancelNet.
            protocol = null;
        }
    }
}
