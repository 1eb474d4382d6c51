/*
 * Lets the user choose between a money-only refund and a refund with goods return for one order
 * line, then opens the refund form with that choice. initEnv reads the order ids, the line passed
 * as "ids", status, version and refundId from the intent. setupView hides both choice rows and
 * fills the goods header, and loadData asks the conditionRefund API whether and how this line can
 * be refunded. Only that response reveals the allowed rows and stores refundBean, and a click on a
 * visible row forwards all the collected values to ACTIVITY_REFUND.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityApplyRefundBinding;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.ConditionRefundBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请退款页面,分为仅退款跟退货退款
 */

public class ApplyRefundActivity extends BaseSwipeBackActivity {
    private ActivityApplyRefundBinding mViewBinding;
    private MallOrderDetailInfo.FullOrderInfoBean.OrdersBean item;
    /**
     * True when the response allows returning goods; forwarded unchanged to the refund form.
     */
    private boolean isSendGoods;
    /**
     * Stored only after the special-item and zero-fee checks pass; the click handler reads its
     * refund fee.
     */
    private ConditionRefundBean refundBean;


    private String tid; //订单号
    private String oid; //商品号
    /**
     * Passed through unchanged to the next screen; it is 0 when the intent has no value.
     */
    private int status;

    private String refundId; //申请的id
    //乐观机制值
    private long version;

    /**
     * Subscription of the conditionRefund call, disposed in onDestroy so that a late response is
     * not delivered after the activity is gone.
     */
    private Disposable mDisposable;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityApplyRefundBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("\u7533\u8bf7\u9000\u6b3e");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        oid = getIntent().getStringExtra("oid");
        tid = getIntent().getStringExtra("tid");
        item = getIntent().getParcelableExtra("ids");
        status = getIntent().getIntExtra("status", 0);
        //乐观机制值
        version = getIntent().getLongExtra("version", 0L);
        //退款id
        refundId = getIntent().getStringExtra("refundId");


    }

    @Override
    protected void setupView() {
        // Both choices stay hidden until conditionRefund answers. Since refundBean is stored
        // before either row becomes visible, neither click handler can run while it is still null.
        mViewBinding.rlMoney.setVisibility(View.GONE);
        mViewBinding.rlMoneyAndGoods.setVisibility(View.GONE);
        initView();
    }

    @Override
    protected void loadData() {
        judgeApplyStatus();
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    //申请状态的判断
    private void judgeApplyStatus() {
        // The request identifies the line by oid and tid only.
        Map<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("tid", tid);
        // The call runs on the io scheduler, and its result is delivered on the main thread, where
        // the views are updated.
        ApiFactory.getInstance().getApi(Api.class).conditionRefund(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConditionRefundBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ConditionRefundBean refundBeans) {

                        if (ObjectUtils.isEmpty(refundBeans)) {
                            return;
                        }

                        //特殊商品不能退款
                        if (refundBeans.getMessage().contains("\u7279\u6b8a\u5546\u54c1")) {
                            showToast("\u7279\u6b8a\u5546\u54c1\u6682\u4e0d\u652f\u6301\uff0c\u65e0\u6cd5\u7533\u8bf7\u9000\u6b3e");
                            return;
                        }

                        //如果订单金额过小，不能退款
                        if (ObjectUtils.isNotEmpty(refundBeans.getData().getRefundFee()) && refundBeans.getData().getRefundFee().equals("0.00")) {
                            showToast("\u8ba2\u5355\u91d1\u989d\u8fc7\u5c0f\uff0c\u65e0\u6cd5\u7533\u8bf7\u9000\u6b3e");
                            return;
                        }

                        refundBean = refundBeans;
                        // If goods can be returned, both rows appear. Otherwise, only a full
                        // refund shows the money-only row. If neither flag is set, both rows stay
                        // hidden and nothing can be chosen.
                        if (refundBeans.getData().isHasRetrunGoods()) {
                            mViewBinding.rlMoney.setVisibility(View.VISIBLE);
                            mViewBinding.rlMoneyAndGoods.setVisibility(View.VISIBLE);
                            isSendGoods = true;
                        } else {
                            if (refundBeans.getData().isIsFullRefund()) {
                                mViewBinding.rlMoney.setVisibility(View.VISIBLE);
                                mViewBinding.rlMoneyAndGoods.setVisibility(View.GONE);
                                isSendGoods = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows a toast and leaves both rows hidden.
                        Log.i("onError", "onError: ");
                        showToast("\u64cd\u4f5c\u5931\u8d25!");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }

                });
    }

    private void initView() {
        // The cover image loads only when the line and its picture path are both present.
        if (ObjectUtils.isNotEmpty(item) && ObjectUtils.isNotEmpty(item.getPicPath())) {
            Glide.with((Context) mContext).load(item.getPicPath()).into(mViewBinding.ivGoodsCover);
        }
        mViewBinding.tvTitle.setText(item.getTitle());
        // skuPropertiesName is parsed from JSON into a list of k/v entries.
        List<MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName> check = XJSONUtils.parse2List(item.getSkuPropertiesName(), MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName.class);

        StringBuilder stringBuilder = new StringBuilder();
        // Builds "k:v" pairs separated by single spaces and skips entries without a key. For
        // example, entries (color, red) and (size, L) give "color:red size:L". An empty or missing
        // list leaves the description blank.
        if (ObjectUtils.isNotEmpty(check)) {  //判断不能为空加数据
            for (int i = 0; i < check.size(); i++) {  //循环遍历
                MallCouponInfo.NormalBean.ItemBean.ItemSkuBean.ItemSkuPropertiesName skuBean = check.get(i);
                if (skuBean != null && !ObjectUtils.isEmpty(skuBean.getK())) {
                    if (stringBuilder.length() == 0) {
                        stringBuilder.append(skuBean.getK()).append(":").append(skuBean.getV());
                    } else {
                        stringBuilder.append(" ").append(skuBean.getK()).append(":").append(skuBean.getV());
                    }
                }
            }
        }
        mViewBinding.tvDesc.setText(stringBuilder);

    }

    @OnClick({R.id.rlMoney, R.id.rlMoneyAndGoods})
    public void onViewClicked(View view) {
        // Both cases start the same refund screen with the same extras, except that mFrom and
        // isIsFullRefund differ between money-only and money-and-goods. refundFee comes from the
        // stored response.
        switch (view.getId()) {
            //仅退款
            case R.id.rlMoney:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND)
                        .put("mFrom", "money")
                        .put("isIsFullRefund", false)
                        .put("refundNumber", item.getNum())
                        .put("ids", item)
                        .put("tid", tid)
                        .put("oid", oid)
                        .put("isSendGoods", isSendGoods)
                        .put("refundFee", refundBean.getData().getRefundFee())
                        .put("status", status)
                        .put("version", version)
                        .put("refundId", refundId)
                        .start();
                break;
            //退款退货
            case R.id.rlMoneyAndGoods:
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND)
                        .put("mFrom", "moneyAndGoods")
                        .put("isIsFullRefund", true)
                        .put("refundNumber", item.getNum())
                        .put("ids", item)
                        .put("tid", tid)
                        .put("oid", oid)
                        .put("isSendGoods", isSendGoods)
                        .put("refundFee", refundBean.getData().getRefundFee())
                        .put("status", status)
                        .put("version", version)
                        .put("refundId", refundId)
                        .start();
                break;
            default:
                break;
        }

    }
}
