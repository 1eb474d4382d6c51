/*
 * Shows tracking rows for an order, a package from logisticsBean, a trial application or a gift
 * exchange, and the extra "key_logistics_message_from" chooses which. setupView reads the extras
 * and builds a two-type adapter. loadData always requests the order detail by tid; for fromType 0
 * or 1 that result starts the tracking request, while 3 and 4 start their own request at once.
 * Each path builds a header bean with setHeaderData from order info, receiver data and tracking
 * data, places it first, and appends the remaining tracks through adapter.addData. An empty result
 * shows a toast, and three of the four paths also close the screen.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.util.Log;
import android.view.View;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.databinding.ActivityLogicticsMessageBinding;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallLogisticsMessageProtocol;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallOrderDetailProtocol;
import cn.zenratix.chongmingandroidvip.model.CMViewItemTypeLogisticsMessageInfo;
import cn.zenratix.chongmingandroidvip.model.ExchangeDetailBean;
import cn.zenratix.chongmingandroidvip.model.LogisticsMessageBean;
import cn.zenratix.chongmingandroidvip.model.MallLogisticsMessageBean;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.model.RefundDetailBean;
import cn.zenratix.chongmingandroidvip.model.TrialLogisticsBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpConsumer;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.trial.protocol.CMTrialListProtocol;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class MallLogisticsMsgActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private ActivityLogicticsMessageBinding mViewBinding;
    /**
     * 0 tracks by order tid, 1 by the number in logisticsBean, 3 by trial application id, and 4 by
     * trialId through the exchange detail. Any other value leaves the order detail request with
     * nothing to start.
     */
    private int fromType;
    /**
     * Passed in for fromType 1. The trial and exchange paths replace it with one built from the
     * response's delivery address.
     */
    private RefundDetailBean.DataBean.LogisticsBean logisticsBean;
    private String tid;
    private MallLogisticsMessageProtocol protocol;
    private MallOrderDetailProtocol orderDetailProtocol;
    /**
     * Set by the order detail callback, or built from the response in the trial and exchange
     * paths; every header is built from it.
     */
    private MallOrderDetailInfo orderDetailInfo;
    private CMBaseAdapter adapter;
    //申请试用时传入的物流信息的id
    private String trialGoodsApplicationId;
    private String trialId;
    // 试用中心详情获取物流信息的接口
    private CMTrialListProtocol trialListProtocol;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityLogicticsMessageBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("物流信息");
    }

    @Override
    protected void setupView() {
        // A missing extra gives 0, the order-tid path.
        fromType = getIntent().getIntExtra("key_logistics_message_from", 0);
        logisticsBean = (RefundDetailBean.DataBean.LogisticsBean) getIntent().getSerializableExtra("key_logistics_number");
        tid = getIntent().getStringExtra("tid");
        trialGoodsApplicationId = getIntent().getStringExtra("trialGoodsApplicationId");
        trialId = getIntent().getStringExtra("trialId");
        protocol = new MallLogisticsMessageProtocol();
        orderDetailProtocol = new MallOrderDetailProtocol();
        List items = new ArrayList<>();
        // Registers view types 1 and 2, one with the track row layout and one with the header
        // layout.
        items.add(new CMViewItemTypeLogisticsMessageInfo(1, R.layout.item_mall_logistics_message));
        items.add(new CMViewItemTypeLogisticsMessageInfo(2, R.layout.item_header_mall_logistics_message));
        adapter = new CMBaseAdapter<>(items);
        mViewBinding.recyLogicticsMessage.setHasFixedSize(true);
        mViewBinding.recyLogicticsMessage.setAdapter(adapter);
        mViewBinding.recyLogicticsMessage.setItemAnimator(null);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Sent for every fromType, using tid. Only 0 and 1 act on the result, and only when it is
        // non-null, so their tracking request starts after orderDetailInfo is set.
        orderDetailProtocol.getOrderDetail(tid, new HttpConsumer<MallOrderDetailInfo>() {
            @Override
            public void onSuccess(MallOrderDetailInfo data) {
                if (data == null) return;
                orderDetailInfo = data;
                if (fromType == 0) {
                    getLogisticsDataByTid();
                } else if (fromType == 1) {
                    getLogisticsDataByLogisticsNumber();
                }
            }
        });
        // Types 3 and 4 start without waiting for the order detail.
        if(fromType == 3) {
            getLogisticsDataByTrial();
        } else if (fromType == 4) {
            trialListProtocol = new CMTrialListProtocol();
            getTrialDetailLogistics();
        }
    }

    /**
     * fromTid
     */
    private void getLogisticsDataByTid() {
        getLogisticsData();
    }

    /**
     * fromLogisticsNumber
     */
    private void getLogisticsDataByLogisticsNumber() {
        // No request is made without a logistics number.
        if (logisticsBean == null || ObjectUtils.isEmpty(logisticsBean.getLogisticsNo())) return;
        String tranting =  logisticsBean.getLogisticsNo();
        Api api = ApiFactory.getInstance().getApi(Api.class);
        // The call runs on the io scheduler and delivers to the main thread, where the adapter is
        // updated. Errors are only logged, so nothing is shown on failure.
        api.expressLogisticsById(tranting).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MallLogisticsMessageBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i("onSubscribe","onSubscribe: ");
            }

            @Override
            public void onNext(MallLogisticsMessageBean mallLogisticsMessageBean) {
                if(ObjectUtils.isEmpty(mallLogisticsMessageBean)) return;
                MallLogisticsMessageBean.DataBean title = new MallLogisticsMessageBean.DataBean();
                List<MallLogisticsMessageBean.DataBean> dataBeanList = mallLogisticsMessageBean.getData();
                // An empty data list shows a toast and leaves the screen open.
                if (dataBeanList.size() > 0) {
                    title.setHeaderData(orderDetailInfo,logisticsBean,mallLogisticsMessageBean);
                    // subList is a view of entries 1 to the end, and add(0, title) inserts into
                    // the backing list, so the view becomes the header followed by those entries.
                    // For example, e0, e1, e2 become title, e1, e2. e0 gets no row of its own, and
                    // the header receives the whole response.
                    List<MallLogisticsMessageBean.DataBean> list = dataBeanList.subList(1, dataBeanList.size());
                    list.add(0,title);
                    adapter.addData(list);
                } else {
                    ToastUtils.showToast("查不到物流信息");
                }

            }

            @Override
            public void onError(Throwable e) {
                Log.i("onError","onError: ");

            }

            @Override
            public void onComplete() {
                Log.i("onComplete","onComplete: ");
            }
        });
    }

    private void getLogisticsDataByTrial() {
        protocol.getLogisticsTrial(trialGoodsApplicationId, new HttpResultHandler<TrialLogisticsBean.DataBean>() {
            @Override
            public void success(TrialLogisticsBean.DataBean bean) {
                // A null bean or an empty track list shows a toast and closes the screen 300 ms
                // later.
                if (ObjectUtils.isEmpty(bean) || ObjectUtils.isEmpty(bean.getTracks()) ) {
                    ToastUtils.showToast("查不到物流信息");
                    mViewBinding.recyLogicticsMessage.postDelayed(() -> {
                        finish();
                    }, 300);
                    return;
                }
                List<MallLogisticsMessageBean.DataBean> dataBeanList = new ArrayList<>();
                MallLogisticsMessageBean.DataBean title = new MallLogisticsMessageBean.DataBean();
                MallLogisticsMessageBean mallLogisticsMessageBean = new MallLogisticsMessageBean();
                mallLogisticsMessageBean.setCom(bean.getCompany());
                mallLogisticsMessageBean.setNu(bean.getLogisticsNumber());
                mallLogisticsMessageBean.setState(bean.getState());
                // Track 0 goes into the header bean and is left out of the rows below.
                mallLogisticsMessageBean.setTracksBean(bean.getTracks().get(0));
                orderDetailInfo = new MallOrderDetailInfo();
                orderDetailInfo.setTrialGoodsImg(bean.getTrialGoodsApplicationInfo().getGoodsImage().getUrl());
                logisticsBean = new RefundDetailBean.DataBean.LogisticsBean();
                // Province, city, district and street are joined with no separator.
                logisticsBean.setAddress(bean.getDeliveryAddress().getProvince() + bean.getDeliveryAddress().getCity() + bean.getDeliveryAddress().getDistrict()+bean.getDeliveryAddress().getAddress());
                logisticsBean.setMobile(bean.getDeliveryAddress().getMobile());
                logisticsBean.setReceiver(bean.getDeliveryAddress().getReceiver());
                title.setHeaderData(orderDetailInfo,logisticsBean,mallLogisticsMessageBean);
                // Wraps each track in its own row bean, in the order received.
                for(int i = 0; i < bean.getTracks().size();i++){
                    MallLogisticsMessageBean.DataBean dataBean = new MallLogisticsMessageBean.DataBean();
                    dataBean.setTracksBean(bean.getTracks().get(i));
                    dataBeanList.add(i,dataBean);
                }
                // Tracks t0, t1, t2 become the rows title, t1, t2; inserting through the subList
                // view puts the header at index 0 of what addData receives.
                List<MallLogisticsMessageBean.DataBean> list = dataBeanList.subList(1, dataBeanList.size());
                list.add(0,title);
                adapter.addData(list);
            }

            @Override
            public void fail(String code, String msg) {

            }
        });
    }


    /**
     * 通过trialId获取物流信息
     */
    private void getTrialDetailLogistics(){
        // Follows the same steps as the trial path, but the gift logistics info supplies company,
        // number, state and tracks, the exchange detail supplies picture and address, and tracks
        // are stored with setExchangeTracksBean.
        trialListProtocol.getExchangeDetail(trialId, new HttpResultHandler<ExchangeDetailBean.DataBean>() {
            @Override
            public void success(ExchangeDetailBean.DataBean dataBean) {
                if (ObjectUtils.isEmpty(dataBean) || ObjectUtils.isEmpty(dataBean.getLogisticsInfoGift())
                        ||ObjectUtils.isEmpty(dataBean.getLogisticsInfoGift().getTracks()) ) {
                    ToastUtils.showToast("查不到物流信息");
                    mViewBinding.recyLogicticsMessage.postDelayed(() -> {
                        finish();
                    }, 300);
                    return;
                }

                List<MallLogisticsMessageBean.DataBean> dataBeanList = new ArrayList<>();
                MallLogisticsMessageBean.DataBean title = new MallLogisticsMessageBean.DataBean();
                MallLogisticsMessageBean mallLogisticsMessageBean = new MallLogisticsMessageBean();
                mallLogisticsMessageBean.setCom(dataBean.getLogisticsInfoGift().getCompany());
                mallLogisticsMessageBean.setNu(dataBean.getLogisticsInfoGift().getLogisticsNumber());
                mallLogisticsMessageBean.setState(dataBean.getLogisticsInfoGift().getState());
                mallLogisticsMessageBean.setExchangeTracksBean(dataBean.getLogisticsInfoGift().getTracks().get(0));
                orderDetailInfo = new MallOrderDetailInfo();
                orderDetailInfo.setTrialGoodsImg(dataBean.getGiftExchangeDetailVO().getPicture());
                logisticsBean = new RefundDetailBean.DataBean.LogisticsBean();
                logisticsBean.setAddress(dataBean.getGiftExchangeDetailVO().getProvince() + dataBean.getGiftExchangeDetailVO().getCity() + dataBean.getGiftExchangeDetailVO().getDistrict()+dataBean.getGiftExchangeDetailVO().getAddress());
                logisticsBean.setMobile(dataBean.getGiftExchangeDetailVO().getMobile());
                logisticsBean.setReceiver(dataBean.getGiftExchangeDetailVO().getReceiver());
                title.setHeaderData(orderDetailInfo,logisticsBean,mallLogisticsMessageBean);
                for(int i = 0; i < dataBean.getLogisticsInfoGift().getTracks().size();i++){
                    MallLogisticsMessageBean.DataBean dataBean1 = new MallLogisticsMessageBean.DataBean();
                    dataBean1.setExchangeTracksBean(dataBean.getLogisticsInfoGift().getTracks().get(i));
                    dataBeanList.add(i,dataBean1);
                }
                List<MallLogisticsMessageBean.DataBean> list = dataBeanList.subList(1, dataBeanList.size());
                list.add(0,title);
                adapter.addData(list);
            }

            @Override
            public void fail(String code, String msg) {

            }
        });
    }

    /**
     * 获取物流信息
     */
    private void getLogisticsData() {

        protocol.getLogistics(tid, new HttpConsumer<List<LogisticsMessageBean>>() {
            @Override
            public void onSuccess(List<LogisticsMessageBean> data) {
                // A null or empty response ends here with no toast.
                if (!ObjectUtils.isNotEmpty(data)) return;
                // Only the first package decides the empty case. If its progress info parses to
                // nothing, the screen shows a toast and closes, even when later packages have
                // tracks.
                List<MallLogisticsMessageBean.DataBean> dataBeanList = XJSONUtils.parse2List(data.get(0).getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressProgressInfo(), MallLogisticsMessageBean.DataBean.class);
                if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isEmpty(dataBeanList)) {
                    showToast("暂时没有物流信息");
                    finish();
                    return;
                }

                // An exception in any package ends the loop there. Packages already added stay in
                // the adapter, and the error is only printed.
                try {
                    // Package counter used for the labels, starting at 1.
                    int i = 1;
                    for (LogisticsMessageBean item : data) {
                        if (item != null) {
                            MallLogisticsMessageBean.DataBean title = new MallLogisticsMessageBean.DataBean();
                            // Each package's progress info is parsed on its own.
                            List<MallLogisticsMessageBean.DataBean> list = XJSONUtils.parse2List(item.getDistOrderDTOs().get(0).getExpressInfo().getExpressDetail().getExpressProgressInfo(), MallLogisticsMessageBean.DataBean.class);
                            if (ObjectUtils.isEmpty(list)) {
                                // The header takes the package's first parsed track, or null when
                                // there is none.
                                title.setHeaderData(orderDetailInfo, item, null);
                            } else {
                                title.setHeaderData(orderDetailInfo, item, list.get(0));
                            }
                            // Labels appear only when there are several packages: two packages get
                            // "包裹1" and "包裹2", and a single package's header has no label.
                            if (data.size() > 1) {
                                title.setPackageStr("包裹" + i);
                                i++;
                            }
                            // Unlike the other paths, this overwrites entry 0 with the header
                            // instead of inserting it. Tracks p0, p1, p2 become title, p1, p2, and
                            // p0 reaches the header through setHeaderData. Each package appends
                            // its header followed by its tracks.
                            list.set(0, title);
                            adapter.addData(list);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Stops both protocols' network work before the activity is torn down.
        if (protocol != null) protocol.cancelNet();
        if (orderDetailProtocol != null) orderDetailProtocol.cancelNet();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back view registers this listener, so any click closes the screen.
        finish();
    }
}
