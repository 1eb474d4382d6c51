/*
 * Declares the main screen's contract. The view receives errors, unread-message data, user info,
 * the outcome of a user-info update and mall tips. The abstract presenter requests unread counts,
 * user info, a device token update, a user-info update and mall tips data.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.HomeMallTipsBean;
import cn.zenratix.chongmingandroidvip.model.UnreadBean;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

public interface MainContract {

    interface MainView extends BaseView {
        void onError(String message);

        void onGetMessageUnread(UnreadBean.DataBean bean);

        void onGetUserInfo(UserInfo.DataBean data);

        void updateUserInfo(boolean success);

        //mall首页tips
        void showHomeMallView(HomeMallTipsBean.DataBean bean);
    }

    public abstract class Presenter extends IBasePresenter{

        /**
         * Accepts any BaseView, not only MainView.
         */
        public Presenter(BaseView view) {
            super(view);
        }

        public abstract void getMessageUnread();

        public abstract void getUserInfo(int id);

        public abstract void setDeviceToken(int id, String token);

        /**
         * Takes params as one String, so its content is not checked by the compiler.
         */
        public abstract void updateUserInfo(int id, String params);

        public abstract void getHomeMallData(String type);
    }

}
