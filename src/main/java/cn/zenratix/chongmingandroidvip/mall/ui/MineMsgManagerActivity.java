/*
 * Manages message settings: the socket switch follows a server config value, while the message
 * switch only mirrors whether system notifications are enabled. loadData fetches the config, sets
 * the socket switch, attaches its listener and posts a MainEvent with the flag. Toggling the
 * switch calls changeNot and stores the value in a local preference, and changeNot's reply reloads
 * the config. initSwitchBtn runs in setupView and again in onResume, so changes made in the system
 * settings screen show up on return.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMineMsgBinding;
import cn.zenratix.chongmingandroidvip.event.MainEvent;
import cn.zenratix.chongmingandroidvip.model.ChangeConfigBean;
import cn.zenratix.chongmingandroidvip.model.ConfigBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.NotificationsUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 消息管理
 */
public class MineMsgManagerActivity extends BaseSwipeBackActivity {

    private ActivityMineMsgBinding mViewBinding;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineMsgBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("消息管理");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
    }

    @Override
    protected void setupView() {
        initSwitchBtn();
    }

    @Override
    protected void loadData() {

        ApiFactory.getInstance()
                .getApi(Api.class)
                .getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ConfigBean configBean) {

                        // A null config stops here and leaves the switch untouched.
                        if (ObjectUtils.isEmpty(configBean)) return;

                        // The checked state is set before this call attaches its listener, so on
                        // the first load the server value does not trigger changeNot.
                        mViewBinding.sbSocket.setChecked(configBean.getData().isOpenAppSocket());
                        mViewBinding.sbSocket.setOnCheckedChangeListener((buttonView, isChecked) -> {

                            changeNot("OPEN_APP_SOCKET", isChecked);
                            // The choice is also kept in the cm_file_common preference file under
                            // cm_socket.
                            SPUtils.getInstance("cm_file_common").put("cm_socket", isChecked);

                        });

                        // Each successful load posts the server flag on the default EventBus,
                        // reloads after a toggle included.
                        MainEvent mainEvent = new MainEvent();
                        mainEvent.setOpenSocket(configBean.getData().isOpenAppSocket());
                        EventBus.getDefault().post(mainEvent);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failed load the switch keeps its current state.
                        Log.i("onError", "onError: ");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });

    }

    /**
     * Sends one config change as a type/value pair; any reply, whatever its content, triggers
     * loadData so the screen re-reads the server state.
     */
    private void changeNot(String key, boolean value) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("type", key);
        map.put("value", value);
        ApiFactory.getInstance()
                .getApi(Api.class)
                .changeConfig(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangeConfigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ChangeConfigBean changeConfigBean) {
                        loadData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("onError", "onError: ");
                        // Reload so the switch and preference follow the server value again.
                        loadData();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });

    }

    /**
     * 按系统通知是否开启设置消息开关
     */
    private void initSwitchBtn() {

        // The message switch reflects the system notification setting for this app.
        boolean isOpen = NotificationsUtils.isNotificationEnabled(mContext);
        mViewBinding.sbMsg.setChecked(isOpen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so returning from the system notification screen updates the
        // switch.
        initSwitchBtn();
    }

    @OnClick({R.id.rlMsgNotify, R.id.viewMsg, R.id.rl_toolbar_back})
    public void onViewClicked(View view) {

        // A true result from the fast-click check for this view id drops the click.
        if(TriggerClickUtils.triggerFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.rl_toolbar_back:
                finish();
                break;
            // Both the notify row and viewMsg open the system notification settings.
            case R.id.viewMsg:
            case R.id.rlMsgNotify:
                // 直接跳转系统通知
                NotificationsUtils.jumpSettingNotification(mContext);
                break;
        }

    }

}
