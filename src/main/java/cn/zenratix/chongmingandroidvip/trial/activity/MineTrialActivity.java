/*
 * Hosts the user's own trial list as four swipeable tabs, each a MineTrailFragment created for one
 * trial status. The tab titles and fragments are paired by index through BaseVPAdapter, and the
 * "currentPosition" intent extra chooses the tab opened first. All loading happens inside the
 * fragments, so loadData here does nothing.
 */
package cn.zenratix.chongmingandroidvip.trial.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.BaseVPAdapter;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMineTrialBinding;
import cn.zenratix.chongmingandroidvip.trial.fragment.MineTrailFragment;

import java.util.ArrayList;

/**
 * 我的试用
 */
public class MineTrialActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private ActivityMineTrialBinding mViewBinding;

    /**
     * Index of the tab to open first, 0 to 3 in the order the titles are added; the default is 0,
     * the pending-review tab.
     */
    private int currentPosition = 0;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMineTrialBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("我的试用");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
    }

    @Override
    protected void setupView() {
        initView();
    }

    @Override
    protected void loadData() {

    }

    private void initView() {
        // Titles must stay in the same order as the fragments below because the adapter matches
        // them by position.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("待审核");
        titles.add("试用中");
        titles.add("已完成");
        titles.add("未通过");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each status key matches the title at the same index: INIT for pending review, TRIALING
        // for in trial, FINISHED for completed, NOT_PASS for rejected.
        addFragment(fragments, MineTrailFragment.newInstance("INIT"));
        addFragment(fragments, MineTrailFragment.newInstance("TRIALING"));
        addFragment(fragments, MineTrailFragment.newInstance("FINISHED"));
        addFragment(fragments, MineTrailFragment.newInstance("NOT_PASS"));
        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), fragments, titles);
        mViewBinding.viewPagerContent.setAdapter(adapter);
        // The start page is selected before the TabLayout is linked, so the tabs pick up the
        // pager's current item when they attach.
        mViewBinding.viewPagerContent.setCurrentItem(currentPosition);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPagerContent);
        // With four pages, a limit of 4 keeps every fragment alive, so switching tabs does not
        // rebuild them.
        mViewBinding.viewPagerContent.setOffscreenPageLimit(4);

        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this::onClick);
    }

    private void addFragment(ArrayList<Fragment> fragments, Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
