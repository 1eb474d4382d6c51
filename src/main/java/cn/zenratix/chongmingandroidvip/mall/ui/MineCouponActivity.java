/*
 * Shows the user's coupons in three tabs. Each tab is a MineCouponFragment built with status "1",
 * "2" or "3", listed in the same order as the titles unused, used and expired. The tabs sit in a
 * ViewPager through BaseVPAdapter, and setupWithViewPager mirrors them in the TabLayout. The
 * toolbar menu opens a coupon web page. A CMWebToMallEvent of type "coupon" posts a CMWebEvent
 * with main position 1 and closes this screen.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.BaseVPAdapter;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMineCouponBinding;
import cn.zenratix.chongmingandroidvip.event.CMWebEvent;
import cn.zenratix.chongmingandroidvip.event.CMWebToMallEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠券
 */
public class MineCouponActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private ActivityMineCouponBinding mViewBinding;

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupContentView() {

        mViewBinding = ActivityMineCouponBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("优惠券");
    }

    @Override
    protected void setupView() {
        initView();
    }

    private void initView() {

        // These three titles line up by index with the three fragments added below, so adding or
        // reordering a tab means changing both lists together.
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add("未使用");
        mTitles.add("已使用");
        mTitles.add("已过期");

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        //添加Fragment
        addFragment(fragmentList, MineCouponFragment.newInstance("1"));
        addFragment(fragmentList, MineCouponFragment.newInstance("2"));
        addFragment(fragmentList, MineCouponFragment.newInstance("3"));
        //适配
        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        mViewBinding.viewPagerContent.setAdapter(adapter);
        mViewBinding.viewPagerContent.setCurrentItem(0);

        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPagerContent);

        // A limit of 3 with only three pages keeps every page within range of any other. Fragments
        // are therefore not torn down when switching tabs.
        mViewBinding.viewPagerContent.setOffscreenPageLimit(3);

        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);

        mViewBinding.includeTopTitle.tvToolbarMenu.setOnClickListener(this);

    }

    /**
     * Only appends to the list, so fragment order is the call order.
     */
    private void addFragment(ArrayList<Fragment> fragmentList, Fragment fragment) {

        fragmentList.add(fragment);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandlerEvent(CMWebToMallEvent cmWebToMallEvent) {

        // A null event or an empty type is ignored.
        if (ObjectUtils.isEmpty(cmWebToMallEvent) || ObjectUtils.isEmpty(cmWebToMallEvent.getType())) {
            return;
        }

        // Any other type is ignored. Only "coupon" posts position 1 and then finishes.
        if (cmWebToMallEvent.getType().equals("coupon")) {
            CMWebEvent cmWebEvent = new CMWebEvent();
            cmWebEvent.setMainPosition(1);
            EventBus.getDefault().post(cmWebEvent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (TriggerClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_toolbar_back:

                finish();

                break;
            case R.id.tv_toolbar_menu:
                // Opens the web page from CMUrlConfig.getCmCouponReceive through MainHelper.
                MainHelper.jump2H5(CMUrlConfig.getCmCouponReceive());
                break;
        }
    }
}
