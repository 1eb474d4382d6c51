/*
 * Drives the settings screen. It inflates the view binding and title, reads the saved token and
 * the UserInfo from the starting intent, and shows the current cache size. Taps lead to the
 * account, message, about and address screens, a logout dialog, or a clear-cache confirmation.
 * Clicks arrive through the ButterKnife binder, and fast repeats reported by TriggerClickUtils are
 * dropped. A REQUEST_REGISTER result with RESULT_OK finishes this screen with RESULT_OK.
 */
package cn.zenratix.chongmingandroidvip.setting;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMineSetBinding;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.login.LogoutDialog;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import java.text.MessageFormat;

/**
 * 设置主页
 */

public class CMSettingActivity extends BaseSwipeBackActivity {

    /**
     * Request code that onActivityResult matches before closing this screen with RESULT_OK.
     */
    private static final int REQUEST_REGISTER = 520;

    private ActivityMineSetBinding mViewBinding;

    private String mToken;

    private UserInfo mUserInfo;

    @Override
    protected void setupContentView() {
      mViewBinding = ActivityMineSetBinding.inflate(getLayoutInflater());
      setContentView(mViewBinding.getRoot());

      mViewBinding.includeTopTitle.tvToolbarTitle.setText("设置");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Falls back to an empty string when no token was saved. The value is passed to
        // LogoutDialog as is.
        mToken = SPUtils.getInstance().getString("token", "");
        // May be null when the intent has no userInfo extra. It is forwarded unchanged to the
        // account screen.
        mUserInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");

    }

    @Override
    protected void setupView() {
        try {
            // Splits the size text into a number and a unit made of the last two characters, so
            // "12.5MB" shows as "12.5 MB". Text shorter than two characters throws, and the catch
            // leaves the label unchanged. This step uses mViewBinding, so setupContentView must
            // have run first.
            String cacheSize = DataClearManager.getTotalCacheSize(this);
            String num = cacheSize.substring(0, cacheSize.length() - 2);
            String symble = cacheSize.substring(cacheSize.length() - 2);
            if (ObjectUtils.isNotEmpty(mViewBinding.tvCache)) {
                mViewBinding.tvCache.setText(MessageFormat.format("{0} {1}", num, symble));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initNewView() {
      // Each new-badge stays visible until its flag in the "cm_file_common" preferences is set to
      // true.
      mViewBinding.ivAccountNew.setVisibility(SPUtils.getInstance("cm_file_common").getBoolean("set_account", false) ? View.GONE : View.VISIBLE);
      mViewBinding.ivAddressNew.setVisibility(SPUtils.getInstance("cm_file_common").getBoolean("set_address", false) ? View.GONE : View.VISIBLE);
      mViewBinding.ivMsgNew.setVisibility(SPUtils.getInstance("cm_file_common").getBoolean("set_msg", false) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.message_notify, R.id.rlAccount, R.id.tv_about_app, R.id.tv_logout,
            R.id.rl_auto_play, R.id.rl_clear_cache, R.id.tv_feedback, R.id.rlMineAddress, R.id.ivBackArrow})
    public void onClick(View view) {
        // A repeat tap caught by the fast-click check is ignored before any navigation happens.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.message_notify:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_MSG).start();
                break;
            case R.id.rlAccount:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ACCOUNT).put("userInfo", mUserInfo).start();
                break;
            //关于APP
            case R.id.tv_about_app:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ABOUT).start();
                 break;
            case R.id.rlMineAddress:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS).start();
                break;
            case R.id.tv_logout:
                //退出登录
                LogoutDialog.newInstance(mToken).setOutCancel(false)
                        .show(getSupportFragmentManager());
                break;
            case R.id.rl_clear_cache:
                // The cache is cleared only after the user confirms, using the application
                // context. The label is then reset to "0 KB" without measuring the size again.
                CommonDialog.newInstance("是否清除缓存?").setListener(() -> {
                    DataClearManager.clearAllCache(getApplicationContext());
                    if (ObjectUtils.isNotEmpty(mViewBinding.tvCache)) {
                        mViewBinding.tvCache.setText("0 KB");
                    }
                    showToast("清除成功");
                }).setOutCancel(false).show(getSupportFragmentManager());
                break;
            //返回
            case R.id.ivBackArrow:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match. Any other result leaves the screen open.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
