/*
 * Shows one pet's care reminders and care records for a single record type, and for the type
 * "WEIGHT" it also draws a weight line chart above them. init reads the type and pet id from the
 * arguments, creates the presenter, builds both adapters and attaches the reminder header to the
 * record list. fetchData asks the presenter for reminders and pet info. The reminder callback
 * stores the list and only then requests the records, so records always load after reminders, and
 * the empty view can look at both. The fragment registers on EventBus in init and unregisters in
 * onDestroy.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.LazyLoadFragment;
import cn.zenratix.chongmingandroidvip.event.PetRecordRefreshEvent;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.adapter.MinePetHealthyAdapter;
import cn.zenratix.chongmingandroidvip.mall.adapter.MinePetRemindAdapter;
import cn.zenratix.chongmingandroidvip.mall.constract.MinePetHealthyContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.MinePetHealthyPresenter;
import cn.zenratix.chongmingandroidvip.model.CMPetDiscoverBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyBean;
import cn.zenratix.chongmingandroidvip.model.MinePetHealthyRemindBean;
import cn.zenratix.chongmingandroidvip.model.MinePetInfoBean;
import cn.zenratix.chongmingandroidvip.model.MinePetListBean;
import cn.zenratix.chongmingandroidvip.model.MinePutPetInfoBean;
import cn.zenratix.chongmingandroidvip.model.SimpleObjectBean;
import cn.zenratix.chongmingandroidvip.utils.NotificationsUtils;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;
import cn.zenratix.chongmingandroidvip.view.refresh.XRefreshLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reports results back through the IView show* methods; only the reminder and record
 * callbacks do work here, and the rest are empty.
 */
public class MinePetHealthyFragment extends LazyLoadFragment implements MinePetHealthyContract.IView {
    @BindView(R.id.refreshLayout)
    XRefreshLayout refreshLayout;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.rlMsgOpen)
    RelativeLayout rlMsgOpen;
    @BindView(R.id.viewEmp)
    ConstraintLayout viewEmp;
    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * type and petId come from the fragment arguments; petId must be a decimal integer string,
     * because Integer.parseInt is applied to it in init, in the header setup and in onClick.
     */
    private String type = "";
    private String petId = "";
    private TextView tvTip;
    private RecyclerView rvRemindContent;
    private MinePetRemindAdapter remindAdapter;
    private MinePetHealthyAdapter healthyAdapter;
    private MinePetHealthyPresenter presenter;

    /**
     * Holds the last reminder list so showMinePetHealthyListView can tell whether the page is
     * wholly empty.
     */
    private List<MinePetHealthyRemindBean.DataBean> remindBeanList = new ArrayList<>();
    private LineChart lineChart;
    private TextView tvDesc;
    /**
     * Note times in epoch milliseconds, one per chart entry in the same order, so entry x value i
     * is labelled from timeList.get(i).
     */
    List<Long> timeList = new ArrayList<>();
    /**
     * The two Bundle keys written here are the ones init reads back.
     */
    public static MinePetHealthyFragment newInstance(String type,String petId) {
        MinePetHealthyFragment minePetHealthyFragment = new MinePetHealthyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("petId", petId);
        minePetHealthyFragment.setArguments(bundle);
        return minePetHealthyFragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_pet_healthy;
    }


    @Override
    public void init() {
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        petId = getArguments().getString("petId");
        presenter=new MinePetHealthyPresenter(this);
        // The record adapter must exist before initRemindHeadView runs, because that method
        // attaches its header to this adapter; it starts with no data.
        healthyAdapter= new MinePetHealthyAdapter(mContext, null,
                presenter,type,Integer.parseInt(petId));
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(healthyAdapter);
        refreshLayout.setEnableLoadMore(false);
        // The spinner is stopped at once rather than when the reload ends, so it does not wait for
        // the network.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            fetchData();
        });
        initRemindHeadView();
        // The banner asking the user to turn on notifications shows only while they are disabled.
        rlMsgOpen.setVisibility(NotificationsUtils.isNotificationEnabled(mContext)?View.GONE:View.VISIBLE);
        viewEmp.setVisibility(View.GONE);
    }

    /**
     * 初始化提醒头部
     */
    private void initRemindHeadView() {
        // Inflated without a parent because the record adapter adds it as its header view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_mine_pet_healthy_weight, null);
        rvRemindContent = (RecyclerView) view.findViewById(R.id.rvRemindContent);
        view.findViewById(R.id.viewCover).setOnClickListener((View.OnClickListener) v -> {
            Log.i("devtag", "onClick: ");
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvRemindContent.setLayoutManager(linearLayoutManager);
        tvTip = (TextView) view.findViewById(R.id.tvTip);
        // The reminder adapter gets the presenter and its own RecyclerView, along with the type
        // and the parsed pet id.
        remindAdapter = new MinePetRemindAdapter(mContext, null,
                presenter,type,rvRemindContent,Integer.parseInt(petId));
        rvRemindContent.setAdapter(remindAdapter);
        healthyAdapter.setHeaderView(view);
        lineChart = view.findViewById(R.id.lineChart);
        tvDesc = view.findViewById(R.id.tvDesc);
        // The chart and its caption stay hidden until setWeightLineChartView finds at least two
        // records.
        lineChart.setVisibility(View.GONE);
        tvDesc.setVisibility(View.GONE);
        initLineChartView();
    }

    @Override
    public void fetchData() {
        // Only reminders and pet info are requested here; the record list follows from
        // showMinePetHealthyRemindView.
        presenter.getMinePetHealthyRemind(petId,type);
        presenter.getPetInfo(petId);
    }

    @Override
    public void showMinePetHealthyRemindView(List<MinePetHealthyRemindBean.DataBean> list) {
        remindBeanList = list;
        // Both checks together mean the list is non-null and has at least one item; otherwise the
        // tip and the reminder list are hidden.
        if (ObjectUtils.isNotEmpty(list) && ObjectUtils.isNotEmpty(list) && list.size() > 0) {
            tvTip.setVisibility(View.VISIBLE);
            remindAdapter.setNewData(list);
            rvRemindContent.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
            rvRemindContent.setVisibility(View.GONE);
        }

        // Chaining the record request here guarantees remindBeanList is set before
        // showMinePetHealthyListView reads it.
        presenter.getMinePetHealthyListData(petId,type);
    }

    @Override
    public void showMinePetHealthyListView(MinePetHealthyBean.DataBean dataBean) {
        // The empty view appears only when there are no records and no reminders; reminders alone
        // are enough to keep it hidden.
        if ((ObjectUtils.isEmpty(dataBean) || ObjectUtils.isEmpty(dataBean.getContent())) &&
                (ObjectUtils.isEmpty(remindBeanList) || remindBeanList.size() == 0)){
            viewEmp.setVisibility(View.VISIBLE);
            tvContent.setText("这里还没有留下记录哦~");
            ivEmpty.setImageResource(MainHelper.empRes());
        }else {
            viewEmp.setVisibility(View.GONE);
        }
        // A null dataBean clears the adapter by passing null instead of a list.
        healthyAdapter.setNewData(ObjectUtils.isEmpty(dataBean) ? null : dataBean.getContent());
        if (ObjectUtils.isNotEmpty(type) && type.equals("WEIGHT")) {
            setWeightLineChartView(dataBean);
        }
    }

    private void initLineChartView() {
        // The condition is true only when type is non-empty and equals "WEIGHT"; for any other
        // type the chart is left unstyled, and it stays hidden.
        if (!(ObjectUtils.isEmpty(type) || !type.equals("WEIGHT"))) {
            // 图表的一些基本属性设置
            lineChart.getDescription().setEnabled(false);
            lineChart.setTouchEnabled(true);
            lineChart.setDragEnabled(true);

            // 设置图表动画效果
            lineChart.animateX(200);

            // 设置 X 轴的样式
            XAxis xAxis = lineChart.getXAxis();
            YAxis yAxis;
            YAxis leftAxis = lineChart.getAxisLeft();
            YAxis rightAxis = lineChart.getAxisRight();
            rightAxis.setEnabled(false);
            // Both Y axes are disabled, and the left-axis settings below are still applied to that
            // axis.
            lineChart.getAxisLeft().setEnabled(false);
            // Asks for about seven X labels; false lets the chart choose the exact positions.
            xAxis.setLabelCount(7, false); // 设置 X 轴标签数量
            xAxis.setDrawGridLines(false); // 不显示网格线
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置 X 轴位置在底部
            xAxis.setAxisLineWidth(1f); // 设置 X 轴轴线的宽度
            xAxis.setTextColor(Color.parseColor("#AAAAAA")); // 设置 X 轴标签的颜色
            xAxis.setTextSize(10f); // 设置 X 轴标签的字体大小
            xAxis.setAxisLineColor(Color.parseColor("#AAAAAA"));
            // Turns an X value back into a date: x 2.0 gives index 2, which is timeList.get(2)
            // shown as "MM-dd"; a fractional value is truncated, so 1.5 uses index 1, and a
            // negative or too-large index gives a blank label.
            xAxis.setValueFormatter((value, axis) -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
                int index = (int) value;
                if (index >= 0 && index < timeList.size()) {
                    return simpleDateFormat.format(timeList.get(index)); // 格式化 X 轴标签为月-日
                }
                return ""; // 若索引超出范围，返回空字符串
            });
            // 设置 Y 轴的样式
            yAxis = leftAxis; // 获取左侧 Y 轴
            yAxis.setTextColor(Color.parseColor("#F9F9F9")); // 设置左侧 Y 轴标签的颜色
            yAxis.setTextSize(10f);
            yAxis.setGridColor(Color.parseColor("#F9F9F9"));
            yAxis.setGridLineWidth(1f);
            yAxis.setAxisLineColor(Color.parseColor("#F9F9F9"));
            yAxis.setSpaceTop(ScreenUtils.dip2px(mContext, 30F));
            yAxis.setSpaceBottom(ScreenUtils.dip2px(mContext, 20F));
        }

    }

    private void setWeightLineChartView(MinePetHealthyBean.DataBean dataBean) {
        // 少于两条记录时不绘制折线
        if ((ObjectUtils.isEmpty(dataBean) || ObjectUtils.isEmpty(dataBean.getContent())) || dataBean.getContent().size() == 0 || dataBean.getContent().size() == 1) {
            lineChart.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            return;
        }
        List<Float> valueList = new ArrayList<>();
        // A new list is assigned so the X formatter reads this data set's times.
        timeList = new ArrayList<>();
        try {
            // Walks the records backwards, so the last record becomes x = 0: content [a, b, c]
            // gives values [c, b, a]. Parsing stops at the first value or time that is not a
            // number, and pairs added before it are kept.
            for (int i = dataBean.getContent().size() - 1; i >= 0; i--) {
                valueList.add(Float.valueOf(dataBean.getContent().get(i).getContent()));
                timeList.add(Long.valueOf(dataBean.getContent().get(i).getNoteTime()));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        lineChart.setVisibility(View.VISIBLE);
        tvDesc.setVisibility(View.VISIBLE);
        List<Entry> entryList = new ArrayList<>();
        // X is the position in the list, not the time, so points are evenly spaced however far
        // apart their dates are.
        for (int i = 0; i < valueList.size(); i++) {
            entryList.add(new Entry(i, valueList.get(i)));
        }

        // 创建数据集
        LineDataSet dataSet = new LineDataSet(entryList, "体重");
        dataSet.setCircleColor(Color.parseColor("#FF9700")); // 设置数据点的颜色
        dataSet.setColor(Color.parseColor("#FF9700")); // 设置折线的颜色
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 设置曲线模式
        dataSet.setDrawCircleHole(false); // 不绘制数据点的圆心
        dataSet.setCircleHoleRadius(0.5f);
        dataSet.setLineWidth(2f);
        dataSet.setValueTextColor(Color.parseColor("#000000")); // 设置数据点上方文本的颜色
        dataSet.setValueTextSize(10f); // 设置数据点上方文本的字体大小
        // A label is drawn only when the entry's Y equals the value being formatted; any other
        // case gets an empty string.
        dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            // 自定义数据点上方显示的文本
            if (entry.getY() == value) { // 判断是否为数据点
                return XMathUtil.getFloatStr2(String.valueOf(value)); // 返回数据点上方显示的文本
            }
            return "";
        });
        // 创建折线图表数据
        LineData lineData = new LineData(dataSet);

        // 设置图表数据
        lineChart.setData(lineData);
    }

    @OnClick({R.id.tvRemind, R.id.tvRecord, R.id.tvMsgOpen})
    public void onClick(View view) {
        // A repeated click on the same view id that TriggerClickUtils flags is dropped before any
        // navigation.
        if (TriggerClickUtils.triggerFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvMsgOpen:
                NotificationsUtils.jumpSettingNotification(mContext);
                break;
            case R.id.tvRecord:
                // Records and reminders open the same activity; "status" and "mTitle" tell the two
                // modes apart, and "remindStatus" passes on this fragment's type.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD).put("petId",Integer.parseInt(petId))
                        .put("mTitle","养护记录").put("status","record").put("remindStatus",type)
                        .put("imgList",null).put("repellentType","").start();
                break;
            case R.id.tvRemind:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD).put("petId",Integer.parseInt(petId))
                        .put("mTitle","养护提醒").put("status","remind").put("remindStatus",type)
                        .put("imgList",null).put("repellentType","").start();
                break;

        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it the bus would keep calling this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void showMinePetList(List<MinePetListBean.DataBean> dataBean) {

    }

    @Override
    public void showPostMinePetHealthyRemindView(SimpleObjectBean data) {

    }

    @Override
    public void showPostMinePetHealthyNoteView(SimpleObjectBean data) {

    }

    @Override
    public void showDeleteHealthyView(SimpleObjectBean data) {

    }
    @Override
    public void showDeleteRemindView(SimpleObjectBean data) { }

    @Override
    public void showPatchCancelRemindView(SimpleObjectBean data) {

    }

    @Override
    public void showPetDiscover(CMPetDiscoverBean.DataBean data) {

    }

    @Override
    public void showMinePetInfo(MinePetInfoBean.DataBean data) {

    }

    @Override
    public void showPutPetInfo(MinePutPetInfoBean.DataBean data) {

    }

    /**
     * Events for other record types are ignored; for a matching type, reloading the reminders also
     * reloads the records through the chain in showMinePetHealthyRemindView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelChangeEvent(PetRecordRefreshEvent petRecordRefreshEvent){
        if (ObjectUtils.isEmpty(petRecordRefreshEvent)){
            return;
        }
        if (ObjectUtils.isNotEmpty(petRecordRefreshEvent.getType())  && petRecordRefreshEvent.getType().equals(type)){
            presenter.getMinePetHealthyRemind(petId,type);
        }
    }
}
