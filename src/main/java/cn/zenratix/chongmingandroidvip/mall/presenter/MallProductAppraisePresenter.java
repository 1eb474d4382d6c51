/*
 * Loads a product's reviews page by page, and the reviews tied to an order, through
 * MallProductAppraiseProtocol. Each result goes to the view with the caller's isRefresh flag
 * echoed back and a third boolean marking success. This lets the view tell a failed first load
 * from a failed later page. destroyPresenter cancels network work.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.mall.constract.MallProductAppraiseContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallProductAppraiseProtocol;
import cn.zenratix.chongmingandroidvip.model.MallOrderAppraiseBean;
import cn.zenratix.chongmingandroidvip.model.MallProductAppraiseBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class MallProductAppraisePresenter extends MallProductAppraiseContract.Presenter {

    /**
     * Created at field initialization, before the constructor body runs, so it is ready for any
     * call after construction.
     */
    private final MallProductAppraiseProtocol protocol = new MallProductAppraiseProtocol();
    private final MallProductAppraiseContract.IView iBaseView;

    public MallProductAppraisePresenter(MallProductAppraiseContract.IView mView) {
        super(mView);
        this.iBaseView = mView;
    }

    @Override
    public void getMallProductAppraiseData(boolean isRefresh, long goodId, int page, int size) {
        // isRefresh is not sent; only goodId, page and size form the request.
        protocol.getAppraiseData(goodId, page, size, new HttpResultHandler<MallProductAppraiseBean.DataBean>() {

            @Override
            public void success(MallProductAppraiseBean.DataBean dataBean) {
                iBaseView.showMallProductAppraiseView(isRefresh, dataBean, true);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showMallProductAppraiseView(isRefresh, null, false);
            }
        });
    }

    @Override
    public void getMallOrderAppraiseData(boolean isRefresh, String id) {
        protocol.getOrderAppraiseData(id, new HttpResultHandler<List<MallOrderAppraiseBean.DataBean>>() {

            @Override
            public void success(List<MallOrderAppraiseBean.DataBean> dataBeanList) {
                iBaseView.showMallOrderAppraise(isRefresh, dataBeanList, true);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                // Failure sends null with false; for example, a refresh that fails yields (true,
                // null, false).
                iBaseView.showMallOrderAppraise(isRefresh, null, false);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // ObjectUtils.isNotEmpty acts as a non-null check here.
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.cancelNet();
        }
    }
}
