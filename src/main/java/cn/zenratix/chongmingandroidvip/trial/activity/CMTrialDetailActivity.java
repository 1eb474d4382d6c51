/*
 * Shows one trial product's detail page. It reads "id" and "status" from the launching intent,
 * then asks the presenter for three things: the detail, the applicant list and a paged list of
 * reports. Each result fills its own part of the screen as its callback arrives: the header, the
 * HTML description, the people grid or the report grid. The intent status styles the bottom button
 * before any data arrives, and setView restyles it from the server's status and applied flag.
 * Scrolling fades in the top bar and moves its tab to the section in view, while tapping a tab
 * scrolls there, using the same sums of section heights.
 */
package cn.zenratix.chongmingandroidvip.trial.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.databinding.ActivityTrialDetailBinding;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.ApplyTrialBean;
import cn.zenratix.chongmingandroidvip.model.CMConfirmAddressBean;
import cn.zenratix.chongmingandroidvip.model.CMTrialLisBean;
import cn.zenratix.chongmingandroidvip.model.ExchangeDetailBean;
import cn.zenratix.chongmingandroidvip.model.MineTrialBean;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.model.SimpleIntBean;
import cn.zenratix.chongmingandroidvip.model.TrialAddressBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailReportBean;
import cn.zenratix.chongmingandroidvip.model.TrialPeopleBean;
import cn.zenratix.chongmingandroidvip.trial.adapter.CMTrialDetailPeopleAdapter;
import cn.zenratix.chongmingandroidvip.trial.adapter.CMTrialDetailReportAdapter;
import cn.zenratix.chongmingandroidvip.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroidvip.trial.presenter.CMTrialListPresenter;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CMTrialDetailActivity extends BaseSwipeBackActivity implements CMTrialListContract.IView {

    private ActivityTrialDetailBinding mViewBinding;
    /**
     * Last non-empty detail from the server; it stays null until showTrialDetailView runs, which
     * is why the click handlers return early when it is empty.
     */
    private TrialDetailBean.DataBean detailBean;
    /**
     * Status from the intent, not from the server; it picks the first button styling in initView
     * and whether setView counts down to the start or to the end.
     */
    private String status;
    private String id;
    private CMTrialListPresenter presenter;
    /**
     * Next report page to request: reqData resets it to 1, and it only advances after a full page
     * of 15 arrives.
     */
    private int page = 1;
    private CMTrialDetailReportAdapter reportAdapter;
    private CMTrialDetailPeopleAdapter peopleAdapter;


    @Override
    protected void setupContentView() {
        mViewBinding = ActivityTrialDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        mViewBinding.topBarView.setStatusBarHolderVisibility(View.VISIBLE);
        // The menu text's click handler is attached in setupView and opens the same rules page as
        // tvRule.
        mViewBinding.topBarView.setMenu("试用规则");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        id = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        presenter = new CMTrialListPresenter(this);
    }

    @Override
    protected void setupView() {
        // initView must come before the listeners below, because it creates reportAdapter, which
        // the load-more listener is attached to.
        initView();
        // Pull-to-refresh stops the spinner at once and re-runs all three requests, so report
        // paging starts again from page 1.
        mViewBinding.refreshProductDetail.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            reqData();
        });

        // Load-more asks for the current value of page, which showTrialDetailReportView already
        // advanced after the previous full page.
        reportAdapter.setOnLoadMoreListener(() -> presenter.getTrialDetailReport(id, page), mViewBinding.rlReport.rvReportContent);

        mViewBinding.topBarView.getTvMenu().setOnClickListener(v -> MainHelper.jump2H5(CMUrlConfig.getCmTrial()));
    }

    @Override
    protected void loadData() {
        reqData();
    }

    /**
     * Fires three independent requests whose callbacks may arrive in any order; page is reset
     * before the report request so its result replaces the list instead of appending.
     */
    private void reqData() {
        presenter.getTrialDetail(id);
        presenter.getTrialDetailPeople(id);
        page = 1;
        presenter.getTrialDetailReport(id, page);
    }

    @Override
    public void showTrialDetailView(TrialDetailBean.DataBean data) {
        // An empty result is ignored, leaving any previously shown detail on screen.
        if (ObjectUtils.isNotEmpty(data)) {
            detailBean = data;
            setView();
        }
    }

    @Override
    public void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> data) {
        // An empty report list shows the empty-state view and returns without touching page or the
        // load-more state.
        if (ObjectUtils.isEmpty(data) || data.size() == 0) {
            reportAdapter.setCMEmptyView("一大波测评报告正在赶来", MainHelper.empRes(), true);
            return;
        }

        // Page 1 (first load or refresh) replaces the list; later pages append to it.
        if (page == 1) {
            reportAdapter.setNewData(data);
        } else {
            reportAdapter.addData(data);
        }

        // 不足一页说明已加载完
        if (data.size() < 15) {
            reportAdapter.loadMoreEnd();
        } else {
            reportAdapter.loadMoreComplete();
            page ++;
        }
    }

    @Override
    public void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> data) {
        // With no applicants the grid and the "more" row are hidden and the empty text shown; with
        // data it is the reverse.
        if (ObjectUtils.isEmpty(data)) {
            mViewBinding.rlPeople.tvPeopleEmp.setVisibility(View.VISIBLE);
            mViewBinding.rlPeople.rvPeople.setVisibility(View.GONE);
            mViewBinding.rlPeople.rlSplitPeopleMore.setVisibility(View.GONE);
        } else {
            mViewBinding.rlPeople.rlSplitPeopleMore.setVisibility(View.VISIBLE);
            mViewBinding.rlPeople.rvPeople.setVisibility(View.VISIBLE);
            mViewBinding.rlPeople.tvPeopleEmp.setVisibility(View.GONE);

            peopleAdapter.setNewData(data);
        }
    }

    private void initView() {
        //根据试用状态设置底部按钮
        if (ObjectUtils.isNotEmpty(status)) {
            // Any status not listed leaves the button as the layout defines it; TO_BE_CONFIRM and
            // APPLYING share one styling and differ only in text.
            switch (status) {
                case "NOT_START":
                    mViewBinding.clTrialHead.tvTimeDesc.setText("即将开始：");
                    mViewBinding.tvCommit.setText("即将开始");
                    mViewBinding.tvCommit.setEnabled(false);
                    mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r4));
                    mViewBinding.clTrialHead.llTime.setVisibility(View.VISIBLE);
                    break;
                case "TO_BE_CONFIRM":
                case "APPLYING":
                    mViewBinding.clTrialHead.tvTimeDesc.setText("倒计时：");
                    mViewBinding.tvCommit.setText(status.equals("TO_BE_CONFIRM") ? "已申请" : "申请试用");
                    mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                    mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                    mViewBinding.clTrialHead.llTime.setVisibility(View.VISIBLE);
                    break;
                case "END":
                    mViewBinding.tvCommit.setText("已截止");
                    mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r4));
                    mViewBinding.tvCommit.setEnabled(false);
                    mViewBinding.clTrialHead.llTime.setVisibility(View.GONE);
                    break;
            }
        }
        mViewBinding.rlDesc.webHeaderProductDetailDesc.getSettings().setLoadsImagesAutomatically(true);
        mViewBinding.rlDesc.webHeaderProductDetailDesc.getSettings().setLoadWithOverviewMode(true);

        // The top bar starts with a transparent background, a transparent title and the light back
        // icon; addTopBarAlphaListener fades these in as the page scrolls.
        mViewBinding.topBarView.setBgAlpha(0);
        mViewBinding.topBarView.setBackImageRes(R.drawable.ic_back_video_edit);
        mViewBinding.topBarView.setTabLayoutTitle(getSupportFragmentManager());
        mViewBinding.topBarView.tabLayout.setVisibility(View.GONE);
        mViewBinding.topBarView.setTitleColor(Color.argb(0, 23, 29, 38));

        mViewBinding.topBarView.setBackClick(v -> finish());

        addTabSelectListener();
        // The cast picks NestedScrollView's listener type over View's, so the lambda gets the
        // scroll offsets on every change.
        mViewBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //滑动过程顶部导航栏的透明度处理
            addTopBarAlphaListener(scrollY);

            //滑动过程对应Tab滑动
            addScrollToPosition(scrollY);
        });

        // Applicants use a 3-column grid and reports a 2-column one; nested scrolling is off so
        // the outer NestedScrollView does all the scrolling.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mViewBinding.rlPeople.rvPeople.setHasFixedSize(true);
        mViewBinding.rlPeople.rvPeople.setNestedScrollingEnabled(false);
        mViewBinding.rlPeople.rvPeople.setLayoutManager(manager);
        // Both adapters start with no data; the presenter callbacks fill them later.
        peopleAdapter = new CMTrialDetailPeopleAdapter(mContext, null);
        mViewBinding.rlPeople.rvPeople.setAdapter(peopleAdapter);


        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mViewBinding.rlReport.rvReportContent.setHasFixedSize(true);
        mViewBinding.rlReport.rvReportContent.setNestedScrollingEnabled(false);
        mViewBinding.rlReport.rvReportContent.setLayoutManager(manager2);
        reportAdapter = new CMTrialDetailReportAdapter(mContext, null, this);
        mViewBinding.rlReport.rvReportContent.setAdapter(reportAdapter);

        reportAdapter.setLoadEndTxt("到底线啦，大人别处逛逛~");
    }

    private void setView() {
        if (ObjectUtils.isEmpty(detailBean)) {
            return;
        }

        // Glide loads the cover image; getGoodsImage() is dereferenced directly here.
        Glide.with((Context) mContext).load(detailBean.getGoodsImage().getUrl()).into(mViewBinding.clTrialHead.ivCover);
        mViewBinding.clTrialHead.tvTitle.setText(detailBean.getGoodsName());
        mViewBinding.topBarView.setTitle(detailBean.getGoodsName());
        mViewBinding.clTrialHead.tvNum.setText(String.format("数量：%d件", detailBean.getGoodsNum()));

        long time;
        // Only the intent's NOT_START selects this path. The countdown shows time until the start,
        // and a one-shot Timer fires at that moment. Example: a start 60 000 ms away fires after
        // 60 s, enables the button and restarts the countdown to the end time.
        if (ObjectUtils.isNotEmpty(status) && status.equals("NOT_START")) {
            time = detailBean.getStartTime() - System.currentTimeMillis();

            // 到开始时间后切换为可申请状态
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the view changes are posted to
                    // the UI thread.
                    runOnUiThread(() -> {
                        mViewBinding.clTrialHead.tvTimeDesc.setText("倒计时：");
                        mViewBinding.tvCommit.setText("申请试用");
                        mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                        mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                        mViewBinding.tvCommit.setEnabled(true);
                        long leftTime = detailBean.getEndTime() - System.currentTimeMillis();
                        mViewBinding.clTrialHead.timeView.setView(leftTime);
                    });
                }
            }, time);
        } else {
            // In every other case the countdown runs to the end time.
            time = detailBean.getEndTime() - System.currentTimeMillis();
        }

        mViewBinding.clTrialHead.timeView.setView(time);

        String html = detailBean.getGoodsContent();
        // The HTML is loaded with no base URL as UTF-8 text/html, so relative links in it have no
        // base to resolve against.
        mViewBinding.rlDesc.webHeaderProductDetailDesc.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        mViewBinding.rlDesc.webHeaderProductDetailDesc.getSettings().setTextZoom(105);

        // The server status overrides the intent styling. END greys the button, hides the
        // countdown and shows the stop label, with "applied" text if the user applied. NOT_START
        // only hides the stop label. APPLYING picks its text from the applied flag and uses the
        // yellow style. Other values change nothing.
        switch (detailBean.getStatus()) {
            case "END":
                mViewBinding.tvCommit.setText("已截止");
                if(detailBean.isApplied()){
                    mViewBinding.tvCommit.setText("已申请");
                }
                mViewBinding.clTrialHead.llTime.setVisibility(View.GONE);
                mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dfdfdf_r4));
                mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                mViewBinding.clTrialHead.tvStop.setVisibility(View.VISIBLE);
                break;
            case "NOT_START":
                mViewBinding.clTrialHead.tvStop.setVisibility(View.GONE);
                break;
            case "APPLYING":
                if(detailBean.isApplied()){
                    mViewBinding.tvCommit.setText("已申请");
                }else{
                    mViewBinding.tvCommit.setText("申请试用");
                }
                mViewBinding.tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                mViewBinding.tvCommit.setTextColor(mContext.getResources().getColor(R.color.color_171D26));
                mViewBinding.clTrialHead.tvStop.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.tvRule, R.id.tvCommit, R.id.rlSplitPeopleMore})
    public void onClickView(View view) {
        // A repeated fast tap on the same view id is dropped here.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvRule:
                MainHelper.jump2H5(CMUrlConfig.getCmTrial());
                break;
            case R.id.tvCommit:
                if(ObjectUtils.isEmpty(detailBean)){
                    return;
                }
                // A user who already applied opens the apply screen with their own application id.
                // Otherwise it opens with the trial id and isFromDetail set.
                if (detailBean.isApplied()) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_APPLY)
                            .put("id", String.valueOf(detailBean.getCurrentUserApplicationId()))
                            .put("goodsImg", detailBean.getGoodsImage().getUrl())
                            .put("goodsTitle", detailBean.getGoodsName())
                            .start();
                } else {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_APPLY)
                            .put("id", String.valueOf(detailBean.getId()))
                            .put("isFromDetail", true)
                            .put("goodsImg", detailBean.getGoodsImage().getUrl())
                            .put("goodsTitle", detailBean.getGoodsName())
                            .start();
                }
                break;
            case R.id.rlSplitPeopleMore:
                if(ObjectUtils.isEmpty(detailBean)){
                    return;
                }
                // Opens the full applicant list for this trial, keyed by "goodId".
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_TRIAL_PEOPLE)
                        .put("goodId", String.valueOf(detailBean.getId()))
                        .start();
                break;
            default:
                break;
        }
    }

    /**
     * 顶部导航栏上的文字根据Scrollview滑动进行切换
     */
    private void addTopBarAlphaListener(int scrollY) {
        // Fade range is twice the top bar's bottom. Example: bottom 200 gives distance 400;
        // scrollY 100 gives alpha (100/400)*255 = 63; past 200 the back icon turns black; beyond
        // 400 the bar is fully opaque.
        int distance = mViewBinding.topBarView.getBottom() * 2;

        // Tabs appear only once the page has scrolled more than 100 px.
        mViewBinding.topBarView.tabLayout.setVisibility(scrollY > 100 ? View.VISIBLE : View.GONE);

        //滑动的位置在规定的范围内
        if (scrollY <= distance) {
            mViewBinding.topBarView.setBgAlpha((int) (((float) scrollY / distance) * 255));
            mViewBinding.topBarView.setTitleColor(Color.argb((int) (((float) scrollY / distance) * 255), 23, 29, 38));
            //滑动过半
            if (scrollY > distance / 2) {
                mViewBinding.topBarView.setBackImageRes(R.drawable.ic_comm_black);
            } else {
                mViewBinding.topBarView.setBackImageRes(R.drawable.ic_back_video_edit);
            }
        } else {
            //滑动的位置不在规定的范围内
            mViewBinding.topBarView.setBackImageRes(R.drawable.ic_comm_black);
            mViewBinding.topBarView.setBgAlpha(255);
            mViewBinding.topBarView.setTitleColor(Color.argb(255, 23, 29, 38));
        }
    }

    /**
     * 滑动过程中tab文字切换
     */
    private void addScrollToPosition(int scrollY) {
        // Each threshold is the sum of the section heights above a section, minus the top bar
        // height, so a section becomes current when its top reaches the bar's bottom. Example:
        // head 600, rule 200 and bar 150 select tab 0 while scrollY < 650.
        int topBarBottomH = mViewBinding.topBarView.getHeight();
        if (scrollY < mViewBinding.clTrialHead.getRoot().getHeight() + mViewBinding.clRule.getRoot().getHeight() - topBarBottomH) {
            mViewBinding.topBarView.viewContent.setCurrentItem(0);
        } else if (scrollY < (mViewBinding.clTrialHead.getRoot().getHeight() + mViewBinding.clRule.getRoot().getHeight() + mViewBinding.rlDesc.getRoot().getHeight() - topBarBottomH)) {
            mViewBinding.topBarView.viewContent.setCurrentItem(1);
        } else if (scrollY < (mViewBinding.clTrialHead.getRoot().getHeight() + mViewBinding.clRule.getRoot().getHeight() + mViewBinding.rlDesc.getRoot().getHeight() + mViewBinding.rlPeople.getRoot().getHeight() - topBarBottomH)) {
            mViewBinding.topBarView.viewContent.setCurrentItem(2);
        } else {
            mViewBinding.topBarView.viewContent.setCurrentItem(3);
        }
    }

    /**
     * 点击Tab滚动到对应区域
     */
    private void addTabSelectListener() {
        // Tab clicks scroll to the same offsets that addScrollToPosition uses. The tab is set
        // again 300 ms later, because the scroll listener switches tabs while the smooth scroll
        // passes other sections.
        mViewBinding.topBarView.setClickPositionListener(p -> {
            switch (p) {
                case 0:
                    mViewBinding.scrollView.smoothScrollTo(0, 0);
                    mViewBinding.topBarView.postDelayed(() -> {
                        mViewBinding.topBarView.viewContent.setCurrentItem(0);
                    }, 300L);
                    break;
                case 1:
                    mViewBinding.scrollView.smoothScrollTo(0, mViewBinding.clTrialHead.getRoot().getHeight() + mViewBinding.clRule.getRoot().getHeight() - mViewBinding.topBarView.getHeight());
                    mViewBinding.topBarView.postDelayed(() -> {
                        mViewBinding.topBarView.viewContent.setCurrentItem(1);
                    }, 300L);
                    break;
                case 2:
                    mViewBinding.scrollView.smoothScrollTo(0, mViewBinding.clTrialHead.getRoot().getHeight() + mViewBinding.clRule.getRoot().getHeight() + mViewBinding.rlDesc.getRoot().getHeight() - mViewBinding.topBarView.getHeight());
                    mViewBinding.topBarView.postDelayed(() -> {
                        mViewBinding.topBarView.viewContent.setCurrentItem(2);
                    }, 300L);
                    break;
                case 3:
                    mViewBinding.scrollView.smoothScrollTo(0, mViewBinding.clTrialHead.getRoot().getHeight() + mViewBinding.clRule.getRoot().getHeight() + mViewBinding.rlDesc.getRoot().getHeight() + mViewBinding.rlPeople.getRoot().getHeight() - mViewBinding.topBarView.getHeight());
                    mViewBinding.topBarView.postDelayed(() -> {
                        mViewBinding.topBarView.viewContent.setCurrentItem(3);
                    }, 300L);
                    break;
                default:
                    break;

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the WebView's history, removes its child views and destroys it, so it is not used
        // after this.
        super.onDestroy();
        mViewBinding.rlDesc.webHeaderProductDetailDesc.clearHistory();
        mViewBinding.rlDesc.webHeaderProductDetailDesc.removeAllViews();
        mViewBinding.rlDesc.webHeaderProductDetailDesc.destroy();
    }

    /**
     * The IView callbacks from here down have empty bodies; this page only uses detail, people and
     * report results.
     */
    @Override
    public void showIntegralView(SimpleIntBean simpleIntBean) {

    }

    @Override
    public void showCMTrialListView(List<CMTrialLisBean.DataBean> data) {

    }

    @Override
    public void showTrialPeopleView(List<TrialPeopleBean.DataBean> data) {

    }

    @Override
    public void showApplyTrialView(ApplyTrialBean.DataBean data) {

    }

    @Override
    public void showTrialAddressView(TrialAddressBean.DataBean data) {

    }

    @Override
    public void showPostAddressDataView(SimpleBean data) {

    }

    @Override
    public void showConfirmAddressDataView(CMConfirmAddressBean.DataBean data) {

    }

    @Override
    public void showConfirmTrialView(SimpleBean data) {

    }

    @Override
    public void showPostApplyView(SimpleBean data) {

    }

    @Override
    public void showMineTrialView(List<MineTrialBean.DataBean> data) {

    }

    @Override
    public void showExchangeDetailView(ExchangeDetailBean.DataBean data) {

    }

    @Override
    public void showApplyExchangeView(SimpleBean simpleBean) {

    }
}
