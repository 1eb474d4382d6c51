/*
 * Base activity that sets up edge swipe-to-go-back, a white status bar with dark icons,
 * ButterKnife binding, EventBus registration and an optional presenter, then hands layout, view
 * setup and data loading to subclasses. onCreate fixes the order: swipe helper first, then
 * initEnv, setupContentView, binding, setupView and loadData. onDestroy undoes the dialog,
 * EventBus, presenter and binding. The setContentView overloads fill a shared toolbar layout. Back
 * presses and completed swipes both leave through the swipe helper.
 */
package cn.zenratix.chongmingandroidvip.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.event.SocketEvent;
import cn.zenratix.chongmingandroidvip.utils.KeyBoardUtil;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.jaeger.library.StatusBarUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe：BaseSwipeBackActivity
 */
public abstract class BaseSwipeBackActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView, BGASwipeBackHelper.Delegate {
    public Context mContext;
    private Unbinder mBinder;
    private ProgressDialog dialog;

    private RelativeLayout toolbarBack;
    protected TextView toolbarTitle;//标题文字
    protected TextView toolbarRightMenu;//菜单文字
    protected ImageView toolbarImageRightMenu;//菜单图片
    protected BGASwipeBackHelper mSwipeBackHelper;

    protected T mPresenter;
    protected int mPageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so mSwipeBackHelper is non-null for onBackPressed and the
        // swipe callbacks.
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);
        mContext = this;
        // Portrait is requested only when the activity has no requested orientation; on Android
        // 8.0 (API 26) exactly, the request is put back to unspecified.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFF"));
        initEnv();
        setupContentView();
        // Binding follows setupContentView because ButterKnife looks views up in the layout that
        // call installed.
        mBinder = ButterKnife.bind(this);
        setupView();
        loadData();
        // Runs after the white bar color is set, so the status bar icons turn dark on it.
        setAndroidNativeLightStatusBar(this, true);
        // Registered last; onDestroy unregisters, and onHandlerSocketMsg gives the class the
        // subscriber method that register looks for.
        EventBus.getDefault().register(this);
    }

    /*****
     * 快速设置内容，利用预定义styles
     *
     * @param layoutResID
     * @param title
     * @param menu
     * @param back
     */
    protected void setContentView(int layoutResID, int title, int menu, int back) {
        super.setContentView(layoutResID);
        // The layout must contain the toolbar views, since the title, menu and back steps below
        // use them without null checks.
        toolbarBack = (RelativeLayout) findViewById(2131297282);
        toolbarTitle = (TextView) findViewById(2131297816);
        toolbarRightMenu = (TextView) findViewById(R.id.tv_toolbar_menu);
        toolbarImageRightMenu = (ImageView) findViewById(2131296803);
        // Zero means no resource, so the title or menu text is left as in the layout.
        if (title != 0) toolbarTitle.setText(title);
        if (menu != 0) toolbarRightMenu.setText(menu);
        ///////////right menu//////////////////
        if (back == 1) {
            toolbarBack.setVisibility(View.VISIBLE);
            toolbarBack.setOnClickListener(v -> finish());
        } else if (back == 0) {
            toolbarBack.setVisibility(View.GONE);
        }
    }

    /*****
     * 快速设置内容
     *
     * @param layoutResID
     * @param title
     * @param menu
     * @param back
     */
    protected void setContentView(int layoutResID, String title, String menu, int back) {
        super.setContentView(layoutResID);
        toolbarBack = (RelativeLayout) findViewById(2131297282);
        toolbarTitle = (TextView) findViewById(2131297816);
        toolbarRightMenu = (TextView) findViewById(R.id.tv_toolbar_menu);
        toolbarImageRightMenu = (ImageView) findViewById(2131296803);
        // Null or empty strings leave the layout's text; only the hide branch checks toolbarBack
        // for null.
        if (ObjectUtils.isNotEmpty(title)) toolbarTitle.setText(title);
        if (ObjectUtils.isNotEmpty(menu)) toolbarRightMenu.setText(menu);
        ///////////right menu//////////////////
        if (back == 1) {
            toolbarBack.setVisibility(View.VISIBLE);
            toolbarBack.setOnClickListener(v -> finish());
        } else if (back == 0) {
            if (null != toolbarBack) toolbarBack.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题
     *
     * @param titleView
     */
    protected void setTitleView(String titleView) {
        if (ObjectUtils.isNotEmpty(titleView)) toolbarTitle.setText(titleView);
    }

    protected abstract void setupContentView();

    protected abstract void setupView();

    protected abstract void loadData();

    protected void initEnv() {
    }

    /**
     * The BaseView loading hooks do nothing here; visible loading comes from showLoading(String).
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void showLoading(String msg) {
        // The dialog is created once and its message is set only then, so a later msg is ignored.
        // It cannot be cancelled by touch or back, and onDestroy dismisses it.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage(msg);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    public void onBackPressed() {
        // A press during a slide is ignored; otherwise the helper closes the activity in place of
        // super.onBackPressed.
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        mSwipeBackHelper.backward();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, since a dialog still showing would leak it.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // The presenter is detached after super.onDestroy; mBinder is non-null only if onCreate
        // reached the bind step.
        if (mPresenter != null) mPresenter.detachView();
        mBinder.unbind();
    }

    public Activity getBaseActivity() {
        return this;
    }

    /**
     * 设置是否支持右滑返回
     * true支持，默认支持
     */
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Called once a swipe passes the threshold; closing the activity is handed to the helper.
        mSwipeBackHelper.swipeBackward();
    }

    public boolean isActivityFinished() {
        // isDestroyed is called only at KitKat and above; older versions check isFinishing alone.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return isFinishing() || isDestroyed();
        } else {
            return isFinishing();
        }
    }

    protected void showToast(String msg) {
        // Toasts are dropped once the activity is finishing or destroyed.
        if (isActivityFinished()) return;
        ToastUtils.showToast(this, msg);
    }

    protected void showToast(int msg) {
        if (isActivityFinished()) return;
        ToastUtils.showToast(this, msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button hides the keyboard, then finishes.
            KeyBoardUtil.hideInputMethod(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 修改状态栏文字和图标的颜色，适用于 Android 6.0+
     *
     * @param activity    Activity
     * @param statusBarIs 状态栏是否高亮
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean statusBarIs) {
        View decor = activity.getWindow().getDecorView();
        if (statusBarIs) {
            // Replaces all system UI flags; LIGHT_STATUS_BAR gives dark icons on Android 6.0+,
            // matching the white bar set in onCreate.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    private void initSwipeBackFinish() {
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        // 设置滑动返回是否可用
        mSwipeBackHelper.setSwipeBackEnable(true);
        // 设置是否仅仅跟踪左侧边缘的滑动返回
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        // 设置是否是微信滑动返回样式
        mSwipeBackHelper.setIsWeChatStyle(true);
        // 设置阴影资源 id
        mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        // 设置是否显示滑动返回的阴影效果
        mSwipeBackHelper.setIsNeedShowShadow(true);
        // 设置阴影区域的透明度是否根据滑动的距离渐变
        mSwipeBackHelper.setIsShadowAlphaGradient(true);
        // 设置触发释放后自动滑动返回的阈值
        mSwipeBackHelper.setSwipeBackThreshold(0.3f);
        // 设置底部导航条是否悬浮在内容上
        mSwipeBackHelper.setIsNavigationBarOverlap(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerSocketMsg(SocketEvent socketEvent) {
        // Only the empty check exists here, so events are received and dropped unless a subclass
        // overrides this.
        if (ObjectUtils.isEmpty(socketEvent)) {
            return;
        }
    }
}
