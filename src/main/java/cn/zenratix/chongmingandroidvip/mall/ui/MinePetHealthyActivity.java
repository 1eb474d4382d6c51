/*
 * Shows one pet's health records as five category tabs, with a toolbar menu that opens a web page
 * for the pet. initEnv reads petName, petHead, petId and remindStatus from the intent and creates
 * the presenter with this activity as its view. setupView builds the toolbar and pager from those
 * values, and loadData asks the presenter for pet info by petId. The answer arrives in
 * showMinePetInfo, which stores dataBean for onClickRight to read. Clicks on the two toolbar views
 * reach onClickRight through MinePetHealthyActivity_ViewBinding.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.BaseVPAdapter;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMinePetHealthyBinding;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.mall.constract.MinePetHealthyContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.MinePetHealthyPresenter;
import cn.zenratix.chongmingandroidvip.model.CMPetDiscoverBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroidvip.model.MinePetInfoBean;
import cn.zenratix.chongmingandroidvip.model.MinePetListBean;
import cn.zenratix.chongmingandroidvip.model.MinePutPetInfoBean;
import cn.zenratix.chongmingandroidvip.model.SimpleObjectBean;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MinePetHealthyActivity extends BaseSwipeBackActivity implements MinePetHealthyContract.IView {

    private ActivityMinePetHealthyBinding mViewBinding;
    private MinePetHealthyPresenter presenter;

    private String petName = "";
    private String petHead = "";
    private String petId = "";
    /**
     * Category key passed in by the caller; it only chooses which tab opens first, via
     * initRecordView.
     */
    private String remindStatus;

    private final List<String> titleList = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds the experience URL that the toolbar menu opens; only a non-empty result in
     * showMinePetInfo sets it.
     */
    private MinePetInfoBean.DataBean dataBean;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMinePetHealthyBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // getStringExtra returns null for a missing extra, so when the caller omits one of these,
        // null replaces the "" default.
        petName = getIntent().getStringExtra("petName");
        petHead = getIntent().getStringExtra("petHead");
        petId = getIntent().getStringExtra("petId");
        remindStatus = getIntent().getStringExtra("remindStatus");

        presenter = new MinePetHealthyPresenter(this);
    }

    @Override
    protected void setupView() {
        initView();
    }

    @Override
    protected void loadData() {
        presenter.getPetInfo(petId);
    }

    private void initView(){

        //设置Title
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(petName);
        // Glide loads the head image from petHead asynchronously into the toolbar head view, using
        // mContext cast to Context.
        Glide.with((Context) mContext).load(petHead).into(mViewBinding.includeTopTitle.ivToolbarHead);
        //设置右边图标
        mViewBinding.includeTopTitle.ivToolbarMenu.setBackgroundResource(R.drawable.icon_healthy_more);
        mViewBinding.includeTopTitle.ivToolbarHead.setVisibility(View.VISIBLE);
        mViewBinding.includeTopTitle.ivToolbarMenu.setVisibility(View.VISIBLE);

        titleList.add("体重");
        titleList.add("驱虫");
        titleList.add("疫苗");
        titleList.add("洗澡");
        titleList.add("其他");

        // Each fragment gets a category key and the same petId; their order must match titleList
        // and the indexes returned by initRecordView.
        fragmentList.add(MinePetHealthyFragment.newInstance("WEIGHT", petId));
        fragmentList.add(MinePetHealthyFragment.newInstance("REPELLENT", petId));
        fragmentList.add(MinePetHealthyFragment.newInstance("VACCINE", petId));
        fragmentList.add(MinePetHealthyFragment.newInstance("BATH", petId));
        fragmentList.add(MinePetHealthyFragment.newInstance("OTHER", petId));

        BaseVPAdapter adapter = new BaseVPAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewBinding.vpContent.setAdapter(adapter);
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.vpContent);
        mViewBinding.vpContent.setOffscreenPageLimit(5);
        // For example, remindStatus "VACCINE" makes initRecordView return 2, so the pager opens on
        // the 疫苗 tab.
        mViewBinding.vpContent.setCurrentItem(initRecordView(remindStatus));
        mViewBinding.vpContent.setScrollble(false);
    }

    /**
     * Maps a category key to its tab index; a null, empty or unrecognised key yields 0, the weight
     * tab, and "BATH" yields 3.
     */
    private int initRecordView(String remindStatus){
        int currentItem = 0;
        if (ObjectUtils.isEmpty(remindStatus)) return currentItem;
        switch (remindStatus) {
            case "WEIGHT":
                currentItem = 0;
                break;
            case "REPELLENT":
                currentItem = 1;
                break;
            case "VACCINE":
                currentItem = 2;
                break;
            case "BATH":
                currentItem = 3;
                break;
            case "OTHER":
                currentItem = 4;
                break;
            default:
                break;
        }

        return currentItem;
    }

    @OnClick({R.id.ivToolbarMenu, R.id.rl_toolbar_back})
    public void onClickRight(View view) {

        // When triggerFastClick returns true, this returns before the switch, so neither the menu
        // nor the back action runs.
        if (TriggerClickUtils.triggerFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.ivToolbarMenu:
                // The menu does nothing until pet info has loaded.
                if (ObjectUtils.isEmpty(dataBean)) break;
                // Passes the loaded experience URL to MainHelper.jump2H5.
                MainHelper.jump2H5(dataBean.getExperienceUrl());
                break;
            case R.id.rl_toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void showMinePetInfo(MinePetInfoBean.DataBean data) {

        // An empty response keeps the previous dataBean, which starts as null, so toolbar menu
        // clicks stay ignored.
        if (ObjectUtils.isEmpty(data)) return;

        dataBean = data;

    }

    @Override
    public void showMinePetHealthyListView(MinePetHealthyBean.DataBean data) {

    }

    @Override
    public void showMinePetHealthyRemindView(List<MinePetHealthyRemindBean.DataBean> list) {

    }

    @Override
    public void showPostMinePetHealthyNoteView(SimpleObjectBean data) {

    }

    @Override
    public void showPostMinePetHealthyRemindView(SimpleObjectBean data) {

    }

    @Override
    public void showDeleteHealthyView(SimpleObjectBean data) {

    }

    @Override
    public void showDeleteRemindView(SimpleObjectBean data) {

    }

    @Override
    public void showPatchCancelRemindView(SimpleObjectBean data) {

    }

    @Override
    public void showMinePetList(List<MinePetListBean.DataBean> list) {

    }

    @Override
    public void showPutPetInfo(MinePutPetInfoBean.DataBean data) {

    }

    @Override
    public void showPetDiscover(CMPetDiscoverBean.DataBean data) {

    }
}
