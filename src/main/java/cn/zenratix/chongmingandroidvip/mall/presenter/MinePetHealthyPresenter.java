/*
 * Presenter for pet care. It loads pet info, the pet list, care records, reminders and discover
 * content through MinePetHealthyProtocol, and forwards write actions to it. Read methods pass data
 * to the view on success and null on failure, except getPetDiscover, whose failure is ignored.
 * Write methods share one handler built by simple, so each view callback receives a
 * SimpleObjectBean either way. destroyPresenter cancels outstanding requests.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.mall.constract.MinePetHealthyContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.MinePetHealthyProtocol;
import cn.zenratix.chongmingandroidvip.model.CMPetDiscoverBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroidvip.model.MinePetInfoBean;
import cn.zenratix.chongmingandroidvip.model.MinePetListBean;
import cn.zenratix.chongmingandroidvip.model.MinePutPetInfoBean;
import cn.zenratix.chongmingandroidvip.model.SimpleObjectBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 宠物养护：宠物信息、养护记录、提醒的查询与增删改。写操作成功时回传 code 为 "200" 的
 * SimpleObjectBean，失败时回传服务端的 code 与 message
 */
public class MinePetHealthyPresenter extends MinePetHealthyContract.Presenter {

    private final MinePetHealthyContract.IView iView;
    private final MinePetHealthyProtocol protocol;

    public MinePetHealthyPresenter(MinePetHealthyContract.IView iView) {
        super(iView);
        this.iView = iView;
        protocol = new MinePetHealthyProtocol();
    }

    /**
     * 写操作的回调：结果交给 show
     */
    private HttpResultHandler<SimpleObjectBean> simple(Show show) {
        // The server's body is discarded on success and replaced with a code of "200" and a null
        // message. On failure the server code and message are passed on, so the view must tell the
        // two cases apart by the code.
        return new HttpResultHandler<SimpleObjectBean>() {
            @Override
            public void success(SimpleObjectBean data) {
                show.show(result("200", null));
            }

            @Override
            public void fail(String code, String message) {
                show.show(result(code, message));
            }
        };
    }

    private static SimpleObjectBean result(String code, String message) {
        SimpleObjectBean bean = new SimpleObjectBean();
        bean.setCode(code);
        bean.setMessage(message);
        return bean;
    }

    /**
     * A single-method interface lets each write call pass a view method reference, such as
     * iView::showDeleteRemindView, to simple.
     */
    private interface Show {
        void show(SimpleObjectBean bean);
    }

    @Override
    public void getMinePetHealthyListData(String petId, String type) {
        protocol.getMinePetHealthyListData(petId, type, new HttpResultHandler<MinePetHealthyBean.DataBean>() {
            @Override
            public void success(MinePetHealthyBean.DataBean data) {
                iView.showMinePetHealthyListView(data);
            }

            @Override
            public void fail(String code, String message) {
                iView.showMinePetHealthyListView(null);
            }
        });
    }

    @Override
    public void deleteHealthy(String logId) {
        protocol.deleteHealthy(logId, simple(iView::showDeleteHealthyView));
    }

    @Override
    public void postMinePetHealthyNote(Map<String, Object> data, boolean isFrom, int SourceType) {
        // The data map, isFrom and SourceType are forwarded unchanged. Only the result handling is
        // added here.
        protocol.postMinePetHealthyNote(data, simple(iView::showPostMinePetHealthyNoteView), isFrom, SourceType);
    }

    @Override
    public void getMinePetHealthyRemind(String petId, String type) {
        protocol.getMinePetHealthyRemind(petId, type, new HttpResultHandler<List<MinePetHealthyRemindBean.DataBean>>() {
            @Override
            public void success(List<MinePetHealthyRemindBean.DataBean> data) {
                iView.showMinePetHealthyRemindView(data);
            }

            @Override
            public void fail(String code, String message) {
                iView.showMinePetHealthyRemindView(null);
            }
        });
    }

    @Override
    public void patchCancelRemind(String id) {
        protocol.patchCancelRemind(id, simple(iView::showPatchCancelRemindView));
    }

    @Override
    public void postMinePetHealthyRemind(Map<String, Object> data, boolean isHealthy, int SourceType) {
        // isHealthy and SourceType are forwarded unchanged, and the outcome reaches the view
        // through simple like the other writes.
        protocol.postMinePetHealthyRemind(data, simple(iView::showPostMinePetHealthyRemindView), isHealthy, SourceType);
    }

    @Override
    public void getPetInfo(String petId) {
        protocol.getPetInfo(petId, new HttpResultHandler<MinePetInfoBean.DataBean>() {
            @Override
            public void success(MinePetInfoBean.DataBean data) {
                iView.showMinePetInfo(data);
            }

            @Override
            public void fail(String code, String message) {
                iView.showMinePetInfo(null);
            }
        });
    }

    @Override
    public void putPetInfo(String petId, String json) {
        protocol.putPetInfo(petId, json, new HttpResultHandler<MinePutPetInfoBean.DataBean>() {
            @Override
            public void success(MinePutPetInfoBean.DataBean data) {
                iView.showPutPetInfo(data);
            }

            @Override
            public void fail(String code, String message) {
                iView.showPutPetInfo(null);
            }
        });
    }

    @Override
    public void deleteRemind(String reminderId) {
        protocol.deleteRemind(reminderId, simple(iView::showDeleteRemindView));
    }

    @Override
    public void getPetList(String tag) {
        protocol.getPetList(tag, new HttpResultHandler<ArrayList<MinePetListBean.DataBean>>() {
            @Override
            public void success(ArrayList<MinePetListBean.DataBean> data) {
                iView.showMinePetList(data);
            }

            @Override
            public void fail(String code, String message) {
                iView.showMinePetList(null);
            }
        });
    }

    @Override
    public void getPetDiscover(String id) {
        protocol.getPetDiscover(id, new HttpResultHandler<CMPetDiscoverBean.DataBean>() {
            @Override
            public void success(CMPetDiscoverBean.DataBean data) {
                iView.showPetDiscover(data);
            }

            // Failure is ignored here, so the view is not told and keeps its previous content.
            @Override
            public void fail(String code, String message) {
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // The protocol is final and set in the constructor, so the ObjectUtils check amounts to a
        // non-null test before cancelling.
        if (ObjectUtils.isNotEmpty(protocol)) {
            protocol.cancelNet();
        }
    }
}
