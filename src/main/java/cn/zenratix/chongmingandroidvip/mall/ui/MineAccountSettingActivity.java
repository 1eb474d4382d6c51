/*
 * Shows the account settings screen and labels the phone row as bound or unbound. initEnv reads
 * the phone number, user id and password flag from a serialized UserInfo extra, and setupView lets
 * a non-empty "bindPhone" extra replace that phone. A click on the phone row opens BindPhoneDialog
 * when no phone is known, or otherwise starts the set-phone screen with the current number. The
 * destroy-account row opens a web page. mPhone is written by initEnv, setupView, the dialog
 * callback and handleEvent, so the next phone-row click branches on whichever of them wrote last.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMineAccountBinding;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.dialog.BindPhoneDialog;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号管理
 */

public class MineAccountSettingActivity extends BaseSwipeBackActivity {
    private ActivityMineAccountBinding mViewBinding;
    private String mPhone;
    private UserInfo mUserInfo;
    private Boolean doneSetPassword;
    private int mUserId;
    /**
     * onActivityResult checks this code: only a matching result with RESULT_OK is passed up as
     * RESULT_OK, and then the screen closes.
     */
    private static final int REQUEST_REGISTER = 0x208;


    @Override
    protected void loadData() {

    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineAccountBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.includeTopTitle.tvToolbarTitle.setText("账号管理");

    }

    @Override
    protected void initEnv() {
        super.initEnv();

        // When the extra is missing or has no data, the fields keep their defaults: mPhone null,
        // mUserId 0 and doneSetPassword null.
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        if (mUserInfo != null && mUserInfo.data != null) {
            mPhone = mUserInfo.data.cellphone;
            LogUtils.d("手机号 = " + mPhone);
            mUserId = mUserInfo.data.id;
            doneSetPassword = mUserInfo.data.donePasswordSet;
        }
    }


    @Override
    protected void setupView() {
        // Only a non-empty "bindPhone" extra overrides the phone. A missing or empty one keeps the
        // value taken from UserInfo.
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("bindPhone"))) {
            mPhone = getIntent().getStringExtra("bindPhone");
        }

        // ObjectUtils.isEmpty counts both null and "" as empty, so either case shows the unbound
        // text.
        if (ObjectUtils.isEmpty(mPhone)) {
            mViewBinding.tvSetPhone.setText(R.string.set_unbound);
        } else {
            mViewBinding.tvSetPhone.setText(R.string.set_bound);
        }
    }

    @Override
    public boolean isDestroyed() {
        return super.isDestroyed();
    }

    @OnClick({R.id.rl_change_phone, R.id.rl_modify_psw,
            R.id.rl_mine_wechat, R.id.rl_mine_qq, R.id.rl_mine_sina, R.id.rlDestroyAccount, R.id.rl_toolbar_back})
    public void onViewClicked(View view) {
        // When TriggerClickUtils reports a too-fast repeat for this view id, the click is dropped
        // before any branch runs.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_change_phone:

                // With no phone, the bind dialog is shown and setOutCancel(false) is passed to it.
                // On success it stores the new number and switches the label, so the next tap
                // takes the else branch.
                if (ObjectUtils.isEmpty(mPhone)) {
                    BindPhoneDialog.newInstance("Setting")
                            .setBindPhoneSuccessListener(new BindPhoneDialog.BindPhoneSuccessListener() {
                                @Override
                                public void onSuccess(String phone) {

                                    mPhone = phone;
                                    mViewBinding.tvSetPhone.setText(R.string.set_bound);
                                }
                            })
                            .setOutCancel(false).show(getSupportFragmentManager());
                } else {
                    // The known number goes along as the "cellphone" extra.
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SET_PHONE)
                            .put("cellphone", mPhone)
                            .start();
                }
                break;
            case R.id.rl_toolbar_back:
                finish();
                break;
            case R.id.rlDestroyAccount:
                //销毁账号
                MainHelper.jump2H5(CMUrlConfig.getCmDestroy());
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only mPhone changes here and the label text is left as it was. The next phone-row click
     * still branches on the new value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String phone) {

        mPhone = phone;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results fall through with no effect beyond the super
        // call.
        if (requestCode == REQUEST_REGISTER) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
