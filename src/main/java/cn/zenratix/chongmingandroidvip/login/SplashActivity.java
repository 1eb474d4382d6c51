/*
 * Launch screen that decides where the app goes next. The agreement flag, stored in the
 * "cm_file_common" preferences, picks the path. If the flag is not yet set, an agreement dialog is
 * shown and accepting it leads to the guide screen. If the flag is already set, loadData starts
 * the jump on its own. After a one-second delay the jump opens the guide when no login is stored,
 * or otherwise the main screen with any deep-link data that initApp read from a VIEW intent. The
 * splash then finishes itself.
 */
package cn.zenratix.chongmingandroidvip.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseActivity;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    /**
     * Starts empty, so the main screen receives "" when no WebPage link arrived. type and id stay
     * null unless a ContentDetailPage link set them.
     */
    private String url = "";
    private String type;
    private String id;
    private int ownerId;


    /**
     * Also decides the path: loadData jumps only when this is true, otherwise only the dialog's
     * accept callback jumps.
     */
    private boolean isConfirmAgreement = false;//是否已经同意了协议
    private AgreementDialog dialog;


    @Override
    public boolean loadBeforeOnCreate() {
        //已有任务被带到前台时直接结束，避免重复启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return true;
        }
        return super.loadBeforeOnCreate();
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Android requires this before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        //延伸显示区域到刘海
        if (Build.VERSION.SDK_INT >= 28) {
            // layoutInDisplayCutoutMode exists from API 28, so older devices skip it.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        //这里一样别忘了设置
        getWindow().setAttributes(lp);

        //内容布局延伸到系统栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        ownerId = SPUtils.getInstance().getInt("userId", 0);
        // The agreement flag lives in a separate preferences file from the token and userId, which
        // use the default SPUtils instance.
        isConfirmAgreement = SPUtils.getInstance("cm_file_common").getBoolean("agreement_confirm", false);
        if (!isConfirmAgreement) {
            dialog = AgreementDialog.newInstance();
            dialog.setOutCancel(false).setShowBottom(true).show(getSupportFragmentManager());
            // A refusal (isAgreed false) does nothing, so the user stays on the splash.
            dialog.setListener(new AgreementDialog.AgreeClickListener() {
                @Override
                public void Click(boolean isAgreed) {
                    if (isAgreed) {
                        // Passing true sends the user to the guide without any login check.
                        jumpNext(true);
                    }
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 启动App入口
     */
    private void initApp() {
        Intent intent = getIntent();
        // Only VIEW intents that carry data are parsed. The WebPage host fills url,
        // ContentDetailPage fills type and id, and any other host is ignored.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                Log.i("host", uri.getHost());
                if ("WebPage".equals(uri.getHost())) {
                    // getQueryParameter returns null when the parameter is absent, so url can
                    // become null here; onDestroy checks for that.
                    url = uri.getQueryParameter("url");
                } else if ("ContentDetailPage".equals(uri.getHost())) {
                    type = uri.getQueryParameter("type");
                    id = uri.getQueryParameter("id");
                }
            }
        }
    }

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void setupView() {
        initApp();
    }

    @Override
    protected void loadData() {
        // When the agreement is not yet confirmed, the jump waits for the dialog callback instead.
        if (isConfirmAgreement) {
            jumpNext(false);
        }
    }

    private void jumpNext(boolean isFromDialog) {
        // Emits once after one second and switches to the main thread, where the next activity is
        // started and the splash is finished.
        Observable.just(isFromDialog)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // isFromDialog is the captured parameter and has the same value as aBoolean.
                    if (isFromDialog) {
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_GUIDE)
                                .start();
                    } else {
                        String str = SPUtils.getInstance().getString("token", "");
                        int userId = SPUtils.getInstance().getInt("userId", 0);
                        // The guide opens when the token is empty or userId is 0, the stored
                        // default. For example, token "abc" with userId 0 still goes to the guide.
                        // The string check on userId + "" can never be empty.
                        if (ObjectUtils.isEmpty(str) || ObjectUtils.isEmpty(userId + "") || userId == 0) {
                            // The "from" = "splash" extra is added only on this path, which sets
                            // it apart from the dialog path that sends no extras.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_GUIDE)
                                    .put("from","splash")
                                    .start();
                        } else {
                            // url may be "" or null, and type and id may be null, when no deep
                            // link arrived.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN)
                                    .put("url", url)
                                    .put("type", type)
                                    .put("id", id)
                                    .start();
                        }
                    }
                    // The splash finishes on every path, so it does not stay behind the next
                    // screen.
                    finish();
                });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        if (url != null && !url.isEmpty()) {
            url = "";
        }
        super.onDestroy();
    }
}
