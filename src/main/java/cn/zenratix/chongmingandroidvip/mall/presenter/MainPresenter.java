/*
 * Bridges MainContract.MainView and MainProtocol. Each public method starts one request on the
 * single MainProtocol built in the constructor and passes an anonymous HttpResultHandler, whose
 * success or fail callback forwards the outcome to the view. No state is kept between requests
 * apart from the view and protocol references. destroyPresenter should be called when the view
 * goes away so that pending work is cancelled through cancelNet.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import android.util.Log;

import cn.zenratix.chongmingandroidvip.mall.constract.MainContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.MainProtocol;
import cn.zenratix.chongmingandroidvip.model.HomeMallTipsBean;
import cn.zenratix.chongmingandroidvip.model.UnreadBean;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

public class MainPresenter extends MainContract.Presenter {
    /**
     * Typed as MainView so the callbacks can reach its specific methods without casting.
     */
    private final MainContract.MainView mainView;
    private final MainProtocol mainProtocol;

    public MainPresenter(MainContract.MainView mainView) {
        super(mainView);
        this.mainView = mainView;
        mainProtocol = new MainProtocol();
    }

    @Override
    public void getUserInfo(int userId) {
        mainProtocol.getUserInfo(userId, new HttpResultHandler<UserInfo.DataBean>() {
            @Override
            public void success(UserInfo.DataBean dataBean) {
                mainView.onGetUserInfo(dataBean);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                // Only the message reaches the view; errCode is dropped.
                mainView.onError(errMsg);
            }
        });
    }

    @Override
    public void setDeviceToken(int userId, String deviceToken) {
        // The outcome only goes to the log under tag lvsl, and the view is never told whether the
        // token was stored.
        mainProtocol.setDeviceToken(userId, deviceToken, new HttpResultHandler<Object>() {
            @Override
            public void success(Object data) {
                Log.i("lvsl", "success: 友盟注册成功");
            }

            @Override
            public void fail(String errCode, String errMsg) {
                Log.e("lvsl", "errMsg: " + errMsg);
            }
        });
    }

    @Override
    public void getMessageUnread() {
        mainProtocol.getMessageUnread(new HttpResultHandler<UnreadBean.DataBean>() {
            @Override
            public void success(UnreadBean.DataBean dataBean) {

                mainView.onGetMessageUnread(dataBean);
            }

            @Override
            public void fail(String errCode, String errMsg) {

            }
        });
    }

    @Override
    public void getHomeMallData(String type) {
        mainProtocol.getHomeMallTips(type, new HttpResultHandler<HomeMallTipsBean.DataBean>() {
            @Override
            public void success(HomeMallTipsBean.DataBean dataBean) {
                mainView.showHomeMallView(dataBean);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                // Failure still calls showHomeMallView, with null, so the view must treat null as
                // the no-data case.
                mainView.showHomeMallView(null);
            }
        });
    }

    @Override
    public void updateUserInfo(int type, String params) {
        mainProtocol.updateUserInfo(type, params, new HttpResultHandler<Object>() {
            @Override
            public void success(Object data) {
                // The view receives only a true/false flag, and the server's response data is
                // discarded.
                mainView.updateUserInfo(true);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                mainView.updateUserInfo(false);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // Calls cancelNet on the protocol to stop its network work once the view is done.
        if (mainProtocol != null) {
            mainProtocol.cancelNet();
        }
    }
}
