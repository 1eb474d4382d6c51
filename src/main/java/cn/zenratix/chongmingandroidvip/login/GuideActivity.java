/*
 * Shows a full-screen, three-page guide in a ViewPager that ends on a page leading into the main
 * screen. The pages are inflated once into viewArrayList, which both GuideAdapter and this
 * activity index by position. On each page change, onPageSelected sets the progress bar, calls
 * setViewStatus for the three indicator views and wires that page's buttons. The last page's login
 * button starts the main activity with an mChannel extra, and its two text links go through
 * onClick to web pages. A "from" extra of splash or logout jumps straight to the last page and
 * wires it through login().
 */
package cn.zenratix.chongmingandroidvip.login;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseActivity;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityGuideBinding;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.view.FixedSpeedScroller;

import com.blankj.utilcode.util.ObjectUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * 描述：${引导页}
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener {

    TextView btnLogin;
    private String mFrom;
    private static final String TAG = "lvsl";

    /**
     * Pages in display order, index 0 to 2. The same list object is handed to GuideAdapter, so
     * lookups by position here find the exact views the pager shows.
     */
    private ArrayList<View> viewArrayList;

    private Button btn1;
    private Button btn2;
    private TextView tvRegister;
    private TextView tvSecret;
    private ActivityGuideBinding mViewBinding;

    /**
     * Inflates the generated binding and keeps it in mViewBinding, which every later method uses
     * to reach the progress bar, the pager and the indicator views.
     */
    @Override
    protected void setupContentView() {
        mViewBinding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        //隐藏标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Read once here and used by showViewPager to choose the starting page; it is null when
        // the extra is absent.
        mFrom = getIntent().getStringExtra("from");

        // 透明状态栏
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            // Keeps the framework's own inset handling, then zeroes only the top inset so content
            // draws under the transparent status bar. For example, insets of left 0, top 72, right
            // 0, bottom 48 become 0, 0, 0, 48.
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(defaultInsets.getSystemWindowInsetLeft(), 0,
                        defaultInsets.getSystemWindowInsetRight(), defaultInsets.getSystemWindowInsetBottom());
            });
            // Asks for a new insets pass so the listener applies to the current layout rather than
            // waiting for the next inset change.
            ViewCompat.requestApplyInsets(decorView);
            window.setStatusBarColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        }
    }

    @Override
    protected void setupView() {
        // Progress is the page's share on a 0 to 100 scale: 33, 66 and 100 for pages 0, 1 and 2.
        // This first value matches page 0.
        mViewBinding.progressbar.setMax(100);
        mViewBinding.progressbar.setProgress(33);
        showViewPager();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 设置viewpage
     */
    private void showViewPager() {
        // 定义集合
        viewArrayList = new ArrayList<>();

        // Each page is inflated once without a parent and kept for the life of the activity. The
        // adapter adds and removes these same views rather than creating new ones.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view1 = inflater.inflate(R.layout.item_guide_one, null, false);
        viewArrayList.add(view1);
        View view2 = inflater.inflate(R.layout.item_guide_two, null, false);
        viewArrayList.add(view2);
        View viewLogin = inflater.inflate(R.layout.item_guide_three, null, false);
        viewArrayList.add(viewLogin);

        // 定义适配器
        GuideAdapter guideAdapter = new GuideAdapter(viewArrayList);
        mViewBinding.viewpager.setAdapter(guideAdapter);

        //控制viewpager滑动速度
        controlViewPagerSpeed(this, mViewBinding.viewpager);
        // Both "splash" and "logout" open on the last page. Any other non-empty value opens page
        // 0, and an empty or null value leaves the pager at its default page.
        if (ObjectUtils.isNotEmpty(mFrom)) {
            if ("splash".equals(mFrom)) {
                mViewBinding.viewpager.setCurrentItem(2);
                // The page listener is added only below, so this setCurrentItem does not reach
                // onPageSelected. login() therefore does the last-page setup directly.
                login();
            } else if ("logout".equals(mFrom)) {
                mViewBinding.viewpager.setCurrentItem(2);
                login();
            } else {
                mViewBinding.viewpager.setCurrentItem(0);
            }
        }

        // 按钮的点击跳转
        btn1 = viewArrayList.get(0).findViewById(R.id.btn_next_one);
        // Page 0's button is wired here because onPageSelected does not run for the page already
        // shown at start.
        btn1.setOnClickListener(view -> {
            mViewBinding.viewpager.setCurrentItem(1);
        });

        // viewPager滑动
        mViewBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch repeats the find-and-listen for the chosen page, so visiting a page
                // again just replaces its listeners.
                setViewStatus(position);
                if (position == 0) {
                    mViewBinding.progressbar.setProgress(33);
                    btn1 = (Button) viewArrayList.get(position).findViewById(R.id.btn_next_one);
                    btn1.setOnClickListener(view -> {
                        mViewBinding.viewpager.setCurrentItem(1);
                    });
                } else if (position == 1) {
                    mViewBinding.progressbar.setProgress(66);
                    btn2 = (Button) viewArrayList.get(position).findViewById(R.id.btn_next_two);
                    btn2.setOnClickListener(view -> {
                        mViewBinding.viewpager.setCurrentItem(2);
                    });
                } else if (position == 2) {
                    mViewBinding.progressbar.setProgress(100);
                    btnLogin = (TextView) viewArrayList.get(position).findViewById(R.id.btn_login);
                    btnLogin.setOnClickListener(view -> {
                        // Returns early when TriggerClickUtils reports a fast repeat click on this
                        // view id.
                        if (TriggerClickUtils.triggerFastClick(view.getId())) {
                            return;
                        }
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN)
                                .put("mChannel", "CAT").start();
                    });
                    tvRegister = (TextView) viewArrayList.get(position).findViewById(R.id.tvRegister);
                    tvSecret = (TextView) viewArrayList.get(position).findViewById(R.id.tvSecret);
                    // Both links share the activity's onClick, which tells them apart by view id.
                    tvRegister.setOnClickListener(GuideActivity.this);
                    tvSecret.setOnClickListener(GuideActivity.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Performs the same last-page setup as the position 2 branch of onPageSelected. It sets
     * progress to 100, highlights the third indicator, and wires the login button and the two text
     * links.
     */
    private void login() {
        mViewBinding.progressbar.setProgress(100);
        setViewStatus(2);
        btnLogin = (TextView) viewArrayList.get(2).findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(view -> {
            if (TriggerClickUtils.triggerFastClick(view.getId())) {
                return;
            }
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN)
                    .put("mChannel", "CAT").start();
        });
        tvRegister = (TextView) viewArrayList.get(2).findViewById(R.id.tvRegister);
        tvSecret = (TextView) viewArrayList.get(2).findViewById(R.id.tvSecret);
        tvRegister.setOnClickListener(GuideActivity.this);
        tvSecret.setOnClickListener(GuideActivity.this);
    }

    /**
     * 控制viewpager滑动速度
     */
    private void controlViewPagerSpeed(Context context, ViewPager viewPager) {
        try {
            // ViewPager keeps its scroller in a private field, so reflection swaps in a
            // FixedSpeedScroller with an accelerating curve, and page changes then animate over
            // the duration of 200 set on it. Any failure, such as the field not being found, is
            // printed and the pager keeps its own scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(
                    context, new AccelerateInterpolator());
            scroller.setmDuration(200);
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Applies the same fast-click guard as the login button, keyed on the clicked view's id.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        // tvRegister opens the URL from CMUrlConfig.getUserHide and tvSecret the one from
        // getUserPolicy, both through MainHelper.jump2H5. Any other id does nothing.
        switch (view.getId()) {
            case R.id.tvRegister:
                MainHelper.jump2H5(CMUrlConfig.getUserHide());
                break;
            case R.id.tvSecret:
                MainHelper.jump2H5(CMUrlConfig.getUserPolicy());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 用户协议弹窗
     */
    private void openPrivacyDialog(String type) {
        // Builds a CMLoginPrivacyDialog for the given type and shows it with this activity's
        // fragment manager.
        CMLoginPrivacyDialog.newInstance(type).show(getSupportFragmentManager());
    }

    /**
     * 设置tab选中状态
     */
    private void setViewStatus(int position) {

        // Sizes are in dp: the selected indicator is 12 wide by 6 high and the others are 6 by 6.
        // Each size is converted to pixels once with ScreenUtils.dip2px before the switch.
        int indicatorWidth = 12;
        int indicatorHeight = 6;
        int indicatorWidth11 = 6;
        int indicatorHeight1 = 6;
        int dip2pxWidth = ScreenUtils.dip2px(mContext, indicatorWidth);
        int dip2pxHeight = ScreenUtils.dip2px(mContext, indicatorHeight);
        int dip2pxWidth1 = ScreenUtils.dip2px(mContext, indicatorWidth11);
        int dip2pxHeight1 = ScreenUtils.dip2px(mContext, indicatorHeight1);

        // For the chosen position, the matching indicator gets the bg_ffffff_top_r3_50 background
        // and the wider size, and the other two get the unfocused background and the small size. A
        // position outside 0 to 2 changes nothing.
        switch (position) {
            case 0:
                mViewBinding.viewIndicator1.setBackgroundResource(R.drawable.bg_ffffff_top_r3_50);
                mViewBinding.viewIndicator2.setBackgroundResource(R.drawable.shape_banner_point_unfocused_login);
                mViewBinding.viewIndicator3.setBackgroundResource(R.drawable.shape_banner_point_unfocused_login);

                RelativeLayout.LayoutParams indicatorLp1 = (RelativeLayout.LayoutParams) mViewBinding.viewIndicator1.getLayoutParams();
                indicatorLp1.width = dip2pxWidth;
                indicatorLp1.height = dip2pxHeight;
                // The layout params are changed in place and then set back so the view requests a
                // new layout at its new size.
                mViewBinding.viewIndicator1.setLayoutParams(indicatorLp1);

                RelativeLayout.LayoutParams indicatorLp2 = (RelativeLayout.LayoutParams) mViewBinding.viewIndicator2.getLayoutParams();
                indicatorLp2.width = dip2pxWidth1;
                indicatorLp2.height = dip2pxHeight1;
                mViewBinding.viewIndicator2.setLayoutParams(indicatorLp2);

                RelativeLayout.LayoutParams indicatorLp3 = (RelativeLayout.LayoutParams) mViewBinding.viewIndicator3.getLayoutParams();
                indicatorLp3.width = dip2pxWidth1;
                indicatorLp3.height = dip2pxHeight1;
                mViewBinding.viewIndicator3.setLayoutParams(indicatorLp3);
                break;
            case 1:
                mViewBinding.viewIndicator1.setBackgroundResource(R.drawable.shape_banner_point_unfocused_login);
                mViewBinding.viewIndicator2.setBackgroundResource(R.drawable.bg_ffffff_top_r3_50);
                mViewBinding.viewIndicator3.setBackgroundResource(R.drawable.shape_banner_point_unfocused_login);

                RelativeLayout.LayoutParams indicatorLp4 = (RelativeLayout.LayoutParams) mViewBinding.viewIndicator1.getLayoutParams();
                indicatorLp4.width = dip2pxWidth1;
                indicatorLp4.height = dip2pxHeight1;
                mViewBinding.viewIndicator1.setLayoutParams(indicatorLp4);

                RelativeLayout.LayoutParams indicatorLp5 = (RelativeLayout.LayoutParams) mViewBinding.viewIndicator2.getLayoutParams();
                indicatorLp5.width = dip2pxWidth;
                indicatorLp5.height = dip2pxHeight;
                mViewBinding.viewIndicator2.setLayoutParams(indicatorLp5);

                RelativeLayout.LayoutParams indicatorLp6 = (RelativeLayout.LayoutParams) mViewBinding.viewIndicator3.getLayoutParams();
                indicatorLp6.width = dip2pxWidth1;
                indicatorLp6.height = dip2pxHeight1;
                mViewBinding.viewIndicator3.setLayoutParams(indicatorLp6);
                break;

            case 2:
                mViewBinding.viewIndicator1.setBackgroundResource(R.drawable.shape_banner_point_unfocused_login);
                mViewBinding.viewIndicator2.setBackgroundResource(R.drawable.shape_banner_point_unfocused_login);
                mViewBinding.viewIndicator3.setBackgroundResource(R.drawable.bg_ffffff_top_r3_50);

                RelativeLayout.LayoutParams indicatorLp7 = (RelativeLayout.LayoutParams) mViewBinding.viewIndicator1.getLayoutParams();
                indicatorLp7.width = dip2pxWidth1;
                indicatorLp7.height = dip2pxHeight1;
                mViewBinding.viewIndicator1.setLayoutParams(indicatorLp7);

                RelativeLayout.LayoutParams indicatorLp8 = (RelativeLayout.LayoutParams) mViewBinding.viewIndicator2.getLayoutParams();
                indicatorLp8.width = dip2pxWidth1;
                indicatorLp8.height = dip2pxHeight1;
                mViewBinding.viewIndicator2.setLayoutParams(indicatorLp8);

                RelativeLayout.LayoutParams indicatorLp9 = (RelativeLayout.LayoutParams) mViewBinding.viewIndicator3.getLayoutParams();
                indicatorLp9.width = dip2pxWidth;
                indicatorLp9.height = dip2pxHeight1;
                mViewBinding.viewIndicator3.setLayoutParams(indicatorLp9);
                break;
        }
    }
}
