/*
 * Confirmation dialog for logging out. The token given to newInstance goes into the arguments and
 * is read in convertView. Confirm calls the logout endpoint. On "200" it logs out of the Youzan
 * SDK when ready, opens the guide screen marked from=logout, finishes all tracked activities,
 * clears the default prefs, blanks the token header, removes web cookies and posts
 * CMUserIdEvent(0, false). Transport errors show a retry toast, and other codes do nothing.
 */
package cn.zenratix.chongmingandroidvip.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.event.CMUserIdEvent;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.yeluonet.NetInstance;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.mylibrary.AppActivityManager;

import com.blankj.utilcode.util.SPUtils;
import com.youzan.androidsdk.YouzanSDK;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class LogoutDialog extends BaseAwesomeDialog implements View.OnClickListener{
    /**
     * The token goes through the arguments Bundle so it is still there if the fragment is
     * recreated.
     */
    public static LogoutDialog newInstance(String token){
        Bundle bundle = new Bundle();
        bundle.putString("token",token);
        LogoutDialog dialog = new LogoutDialog();
        dialog.setArguments(bundle);
        return dialog;
    }
    @Override
    public int intLayoutId() {
        return R.layout.dialog_logout;
    }

    private String mToken;
    private TextView tvCancel,tvConfirm;
    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        // Assumes the dialog was made through newInstance; any other construction leaves no
        // arguments to read.
        mToken = getArguments().getString("token");

        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }

    private void logout(){
        ApiFactory.getInstance().getApi(Api.class).logout(mToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleBean simpleBean) {
                        if ("200".equals(simpleBean.getCode())){
                            if (YouzanSDK.isReady()) YouzanSDK.userLogout(mContext);

                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_GUIDE).put("from","logout").start();
                            dismiss();
                            SPUtils.getInstance().put("cellphone","");
                            AppActivityManager.getInstance().finishAllActivity();
                            // Wipes every key the login screen saved, including userId, token and
                            // VIP flag.
                            SPUtils.getInstance().clear();
                            // Sets the shared client's token header to empty so later requests
                            // stop carrying the old token.
                            NetInstance.getFsClient().addDefaultCommonHeaderParams("token", "");
                            removeCookie(mContext);
                            // Posts the same event type the login screen posts, this time with id
                            // 0 and VIP false.
                            EventBus.getDefault().post(new CMUserIdEvent(0,false));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("退出登录失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * createInstance has to run before CookieSyncManager.getInstance(), which throws otherwise;
     * the sync then flushes the cleared cookies.
     */
    private void removeCookie(Context mContext) {
        CookieSyncManager.createInstance(mContext);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            // The dialog stays open during the request; only a "200" reply dismisses it.
            case R.id.tv_confirm:
                logout();
                break;
                default:
        }
    }
}
