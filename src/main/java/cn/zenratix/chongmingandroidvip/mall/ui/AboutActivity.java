/*
 * Shows the about screen: the layout is inflated through view binding, the toolbar gets a fixed
 * title, and the version label shows the app's version name. Taps on the four info rows and the
 * toolbar back button all reach onClicked. That method drops rapid repeat taps, then opens a web
 * page for one of three configured links, opens the app store for this package, or closes the
 * screen.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityAboutBinding;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.network.yeluonet.APPUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

public class AboutActivity extends BaseSwipeBackActivity {

    private ActivityAboutBinding mViewBinding;

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("关于V宠");
    }

    @Override
    protected void setupView() {
        mViewBinding.tvVersion.setText(APPUtils.getVersionName(mContext));
    }

    @OnClick({R.id.rlHide,  R.id.rl_norm, R.id.rl_protocol,R.id.rl_encourage,R.id.rl_toolbar_back})
    public void onClicked(View view){
        // When the fast-click check returns true for this view id, the tap is ignored and nothing
        // opens or closes.
        if (TriggerClickUtils.triggerFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.rlHide://用户协议
                jumpJsBridge(CMUrlConfig.getUserHide());
                break;
            case R.id.rl_norm://社区宠友行为规范
                jumpJsBridge(CMUrlConfig.getCommunityNorm());
                break;
            case R.id.rl_protocol://隐私协议
                jumpJsBridge(CMUrlConfig.getUserPolicy());
                break;
            case R.id.rl_encourage://去应用市场鼓励我们一下吧
                // Passes this app's own package name to the store helper, so the store is asked
                // about this app rather than a fixed one.
                APPUtils.goAppShop(mContext,APPUtils.getPackageName(mContext));
                break;
            case R.id.rl_toolbar_back://返回
                finish();
                break;
        }
    }

    /**
     * All three web rows go through this one helper, which hands the URL straight to
     * MainHelper.jump2H5.
     */
    private void jumpJsBridge(String url) {
        MainHelper.jump2H5(url);
    }

}
