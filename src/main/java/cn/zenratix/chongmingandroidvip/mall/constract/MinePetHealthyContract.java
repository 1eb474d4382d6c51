/*
 * Declares the pet health contract, with eleven view callbacks and eleven abstract presenter
 * requests that pair up by name. The view receives health log lists, reminders, pet info, a pet
 * list, discovery data, and SimpleObjectBean results for creating, cancelling and deleting logs
 * and reminders. Ids travel as strings throughout, and writes take either a data map or a JSON
 * string.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.CMPetDiscoverBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroidvip.model.MinePetInfoBean;
import cn.zenratix.chongmingandroidvip.model.MinePetListBean;
import cn.zenratix.chongmingandroidvip.model.MinePutPetInfoBean;
import cn.zenratix.chongmingandroidvip.model.SimpleObjectBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.List;
import java.util.Map;

public interface MinePetHealthyContract {

    interface IView extends BaseView {
        void showMinePetHealthyListView(MinePetHealthyBean.DataBean dataBean);

        void showPostMinePetHealthyNoteView(SimpleObjectBean bean);

        void showMinePetHealthyRemindView(List<MinePetHealthyRemindBean.DataBean> data);

        void showPatchCancelRemindView(SimpleObjectBean bean);

        void showPostMinePetHealthyRemindView(SimpleObjectBean bean);

        // 查看宠物信息
        void showMinePetInfo(MinePetInfoBean.DataBean dataBean);

        // 修改宠物信息
        void showPutPetInfo(MinePutPetInfoBean.DataBean dataBean);

        //删除日记
        void showDeleteHealthyView(SimpleObjectBean bean);

        void showDeleteRemindView(SimpleObjectBean bean);

        // 宠物列表
        void showMinePetList(List<MinePetListBean.DataBean> dataBeans);

        void showPetDiscover(CMPetDiscoverBean.DataBean bean);
    }
    public abstract class Presenter extends IBasePresenter {

        /**
         * Accepts any BaseView, not only IView.
         */
        public Presenter(BaseView iView) {
            super(iView);
        }

        public abstract void getMinePetHealthyListData(String type, String petId);

        /**
         * 我的日记删除接口
         * @param logId
         */
        public abstract void deleteHealthy(String logId);

        /**
         * Takes its fields as a String-to-Object map, so key names and value types are not checked
         * by the compiler.
         */
        public abstract void postMinePetHealthyNote(Map<String, Object> data, boolean isFrom, int SourceType);

        public abstract void getMinePetHealthyRemind(String type, String petId);

        public abstract void patchCancelRemind(String id);

        /**
         * Has the same shape as postMinePetHealthyNote, with an isHealthy flag in place of isFrom.
         */
        public abstract void postMinePetHealthyRemind(Map<String, Object> data, boolean isHealthy, int SourceType);

        public abstract void getPetInfo(String petId);

        /**
         * Unlike the post requests, sends its fields as a single JSON string rather than a map.
         */
        public abstract void putPetInfo(String petId, String json);

        public abstract void deleteRemind(String reminderId);

        /**
         * 可添加的宠物列表
         * @param tag
         */
        public abstract void getPetList(String tag);

        public abstract void getPetDiscover(String id);
    }
}
