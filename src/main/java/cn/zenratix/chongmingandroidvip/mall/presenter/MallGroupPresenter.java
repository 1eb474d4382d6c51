/*
 * Fetches group product lists, group people data, group details and group go lists through one
 * MallGroupProtocol, and forwards each result to a matching show method on the view, passing null
 * on failure. The four requests are independent and can run in any order. Nothing is cached, so
 * every call issues a fresh request. destroyPresenter cancels outstanding network work.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.mall.constract.MallGroupContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallGroupProtocol;
import cn.zenratix.chongmingandroidvip.model.MallGroupDetailBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupGoListBean;
import cn.zenratix.chongmingandroidvip.model.MallGroupPeopleBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MallGroupPresenter extends MallGroupContract.Presenter {

    private final MallGroupContract.IView iBaseView;
    private final MallGroupProtocol protocol;

    public MallGroupPresenter(MallGroupContract.IView mView) {
        super(mView);
        iBaseView = mView;
        protocol = new MallGroupProtocol();
    }

    @Override
    public void getGroupProductData(long activityId, String sortCondition, int page, int pageSize) {
        // Paging values go to the protocol unchanged and the view gets the raw page; the presenter
        // does no merging of pages.
        protocol.getLimitGroupList(activityId, sortCondition, page, pageSize, new HttpResultHandler<ArrayList<MallProductBean>>() {
            @Override
            public void success(ArrayList<MallProductBean> dataList) {
                iBaseView.showGroupProductListView(dataList);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showGroupProductListView(null);
            }
        });
    }

    @Override
    public void getGroupPeopleData(int collectionNum) {
        protocol.getGroupPeopleData(collectionNum, new HttpResultHandler<MallGroupPeopleBean.DataBean>() {
            @Override
            public void success(MallGroupPeopleBean.DataBean bean) {
                iBaseView.showGroupPeopleView(bean);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showGroupPeopleView(null);
            }
        });
    }

    @Override
    public void getGroupDetailData(List<String> idList) {
        // The id list is handed over unchanged; an empty or null list is not checked here, so its
        // handling rests with the protocol.
        protocol.getGroupDetailData(idList, new HttpResultHandler<ArrayList<MallGroupDetailBean.DataBean>>() {
            @Override
            public void success(ArrayList<MallGroupDetailBean.DataBean> dataBeanList) {
                iBaseView.showGroupDetailView(dataBeanList);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showGroupDetailView(null);
            }
        });
    }

    @Override
    public void getGroupGoList(long goodId, String classify) {
        protocol.getGroupGoList(goodId, classify, new HttpResultHandler<MallGroupGoListBean.DataBean>() {
            @Override
            public void success(MallGroupGoListBean.DataBean dataBean) {
                // Only the marketing part of the response reaches the view; if success delivers a
                // null bean, requireNonNull throws NullPointerException instead of calling the
                // view.
                iBaseView.showGroupGoListView(Objects.requireNonNull(dataBean).getMarketing());
            }

            @Override
            public void fail(String errCode, String errMsg) {
                // A failure passes null, the same value a null marketing field would pass, so the
                // view cannot tell the two apart.
                iBaseView.showGroupGoListView(null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // ObjectUtils.isNotEmpty is used here as a non-null test on the final protocol field.
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.cancelNet();
        }
    }
}
