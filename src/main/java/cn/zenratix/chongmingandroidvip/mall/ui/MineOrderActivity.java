/*
 * Hosts a tabbed order list: five MineOrderFragment pages, each built with an order-status filter,
 * sit in a view pager tied to a tab strip. initEnv reads the intent extra "currentItem" into a
 * field, and initView (reached through setupView) later uses it to pick the opening tab, so
 * initEnv has to run before setupView. The toolbar back area reuses onClick, which closes the
 * activity.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.BaseVPAdapter;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMineOrderBinding;
import cn.zenratix.chongmingandroidvip.mall.MineOrderFragment;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import java.util.ArrayList;

public class MineOrderActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private ActivityMineOrderBinding mViewBinding;
    /**
     * Index of the tab shown first; it stays 0 (全部, the empty status filter) unless the intent
     * supplies another value.
     */
    private int currentItem = 0;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineOrderBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.includeTopTitle.tvToolbarTitle.setText("我的订单");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEnv() {
        super.initEnv();
        currentItem = getIntent().getIntExtra("currentItem", 0);
    }

    @Override
    protected void setupView() {
        initView();
    }

    private void initView() {
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("已完成");

        // Fragment order must match titleList position by position, because the adapter pairs them
        // by index; for example currentItem 3 opens the 待收货 tab, whose fragment filters by
        // WAIT_BUYER_CONFIRM_GOODS.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        addFragment(fragmentList, MineOrderFragment.newInstance(""));
        addFragment(fragmentList, MineOrderFragment.newInstance("WAIT_BUYER_PAY"));
        addFragment(fragmentList, MineOrderFragment.newInstance("WAIT_SELLER_SEND_GOODS"));
        addFragment(fragmentList, MineOrderFragment.newInstance("WAIT_BUYER_CONFIRM_GOODS"));
        addFragment(fragmentList, MineOrderFragment.newInstance("TRADE_SUCCESS"));

        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewBinding.viewPagerContent.setAdapter(adapter);
        mViewBinding.viewPagerContent.setCurrentItem(currentItem);
        // A limit of 5 with five pages keeps every order list alive while switching tabs instead
        // of recreating it.
        mViewBinding.viewPagerContent.setOffscreenPageLimit(5);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPagerContent);

        //设置标题栏返回键
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener((View.OnClickListener) this::onClick);
    }

    private void addFragment(ArrayList<Fragment> fragmentList, Fragment fragment) {
        fragmentList.add(fragment);
    }

    @Override
    public void onClick(View v) {
        // Returns early, leaving the activity open, when triggerFastClick returns true for this
        // view id.
        if (TriggerClickUtils.triggerFastClick(v.getId())) return;

        finish();
    }
}
