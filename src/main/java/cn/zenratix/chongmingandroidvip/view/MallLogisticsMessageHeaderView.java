/*
 * Fills a parcel header card from one of two data shapes and, in the order-parcel case, makes the
 * card open an express detail screen with the parsed track list. setHeaderData first picks the
 * goods image from the order and then branches. A non-null parcel supplies status, company and
 * number from its first distribution order, and the address comes from the order. Otherwise
 * numberBean supplies status, company, number and newest track, and logisticsBean supplies the
 * address. setHeaderDataDetail serves the detail page. Every branch that has data ends in show,
 * which rewrites every text field, so each call replaces what an earlier call displayed.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.helper.MallHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.ExpressAddressInfoBean;
import cn.zenratix.chongmingandroidvip.model.LogisticsMessageBean;
import cn.zenratix.chongmingandroidvip.model.MallLogisticsContentBean;
import cn.zenratix.chongmingandroidvip.model.MallLogisticsMessageBean;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.model.RefundDetailBean;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.XJSONUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流包裹头：商品图、包裹名、物流状态、快递公司与单号、收货信息和最新一条轨迹。
 * 订单包裹的包裹头点按后打开该包裹的详情页
 */
public class MallLogisticsMessageHeaderView extends LinearLayout {
    private final ImageView ivGoods;
    private final TextView tvPackage, tvStatus, tvExpress, tvAddress, tvNewest, tvNewestTime;

    public MallLogisticsMessageHeaderView(Context context) {
        this(context, null);
    }

    public MallLogisticsMessageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 16 dp to pixels. With density 2.0 this gives 32 px on each side, and the int
        // cast truncates, so density 1.5 gives 24.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // Inflates with this as the attached parent, so the layout's views become children of this
        // view; this must run before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.view_logistics_message_header, this);
        ivGoods = findViewById(R.id.ivLogisticsGoods);
        tvPackage = findViewById(R.id.tvLogisticsPackage);
        tvStatus = findViewById(R.id.tvLogisticsStatus);
        tvExpress = findViewById(R.id.tvLogisticsExpress);
        tvAddress = findViewById(R.id.tvLogisticsAddress);
        tvNewest = findViewById(R.id.tvLogisticsNewest);
        tvNewestTime = findViewById(R.id.tvLogisticsNewestTime);
    }

    /**
     * parcel 不为空时是订单的一个包裹（newest 为它最新的轨迹）；否则按单号、试用或兑换查询，信息在 numberBean 与 logisticsBean 里
     */
    public void setHeaderData(String packageStr, MallOrderDetailInfo orderDetailInfo, LogisticsMessageBean parcel,
                              MallLogisticsMessageBean.DataBean newest, MallLogisticsMessageBean numberBean,
                              RefundDetailBean.DataBean.LogisticsBean logisticsBean) {
        // The trial goods image wins. The picture of the first order line is used only when that
        // image is null, so an empty string does not trigger the fallback.
        String img = orderDetailInfo == null ? null : orderDetailInfo.getTrialGoodsImg();
        if (img == null && orderDetailInfo != null && orderDetailInfo.getFullOrderInfo() != null
                && ObjectUtils.isNotEmpty(orderDetailInfo.getFullOrderInfo().getOrders())) {
            img = orderDetailInfo.getFullOrderInfo().getOrders().get(0).getPicPath();
        }
        // This branch expects orderDetailInfo with full order info and at least one distribution
        // order, because it dereferences both without checks.
        if (parcel != null) {
            LogisticsMessageBean.DistOrderDTOsBean.ExpressInfoBean express = parcel.getDistOrderDTOs().get(0).getExpressInfo();
            // Uses the server's status text when it is non-empty; otherwise the numeric status
            // code is turned into a string and mapped through MallHelper.
            String status = ObjectUtils.isNotEmpty(express.getExpressDetail().getExpressStatus()) ? express.getExpressDetail().getExpressStatus()
                    : MallHelper.getExpressStatusStr(String.valueOf(express.getExpressDetail().getExpressStatusCode()));
            MallOrderDetailInfo.FullOrderInfoBean.AddressInfoBean address = orderDetailInfo.getFullOrderInfo().getAddressInfo();
            // The four address parts are joined with no separator, for example province + city +
            // district + street run together. A missing address object yields no address line at
            // all.
            ExpressAddressInfoBean addressInfo = address == null ? null : new ExpressAddressInfoBean(address.getReceiverName(), address.getReceiverTel(),
                    address.getDeliveryProvince() + address.getDeliveryCity() + address.getDeliveryDistrict() + address.getDeliveryAddress());
            // With no newest track, the text is null and the time is 0, which XTimeUtils turns
            // into an empty string.
            show(packageStr, img, status, express.getExpressDetail().getExpressCompanyName(), express.getExpressNo(), addressInfo,
                    newest == null ? null : newest.getContext(), newest == null ? 0 : newest.getTime());
            ArrayList<MallLogisticsContentBean> contentList = new ArrayList<>();
            // The progress field is JSON parsed into track beans. A null result is treated like an
            // empty list by the loop guard.
            List<MallLogisticsMessageBean.DataBean> tracks = XJSONUtils.parse2List(express.getExpressDetail().getExpressProgressInfo(), MallLogisticsMessageBean.DataBean.class);
            for (int i = 0; tracks != null && i < tracks.size(); i++) {
                MallLogisticsContentBean content = new MallLogisticsContentBean();
                content.setContent(tracks.get(i).getContext());
                content.setDesc(tracks.get(i).getStatus());
                content.setTime(tracks.get(i).getTime());
                contentList.add(content);
            }
            // Copied into an effectively final local because img is reassigned above and the
            // lambda cannot capture it.
            String imgUrl = img;
            // A listener is set only when at least one track was parsed; passing null removes any
            // listener from an earlier call. The content and time extras come from the first
            // parsed track, and statusCode carries the same text as statusStr.
            setOnClickListener(contentList.isEmpty() ? null : v -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MALL_EXPRESS_DETAIL)
                    .put("tid", parcel.getTid())
                    .put("imgUrl", imgUrl)
                    .put("statusStr", status)
                    .put("expressStr", express.getExpressDetail().getExpressCompanyName())
                    .put("expressCode", express.getExpressNo())
                    .put("addressInfo", addressInfo)
                    .put("contentList", contentList)
                    .put("statusCode", status)
                    .put("content", contentList.get(0).getContent())
                    .put("time", contentList.get(0).getTime())
                    .start());
        } else if (numberBean != null) {
            // Newest-track priority is tracksBean, then exchangeTracksBean, then the first element
            // of data. If none is present, the text stays null and the time stays 0.
            String newestText = null;
            long newestTime = 0;
            if (numberBean.getTracksBean() != null) {
                newestText = numberBean.getTracksBean().getContext();
                newestTime = numberBean.getTracksBean().getTime();
            } else if (numberBean.getExchangeTracksBean() != null) {
                newestText = numberBean.getExchangeTracksBean().getContext();
                newestTime = numberBean.getExchangeTracksBean().getTime();
            } else if (ObjectUtils.isNotEmpty(numberBean.getData())) {
                newestText = numberBean.getData().get(0).getContext();
                newestTime = numberBean.getData().get(0).getTime();
            }
            // Unlike the parcel branch, no click listener is set or cleared here, so a listener
            // left by an earlier parcel call stays active.
            show(packageStr, img, numberBean.getState(), numberBean.getCom(), numberBean.getNu(), logisticsBean == null ? null
                    : new ExpressAddressInfoBean(logisticsBean.getReceiver(), logisticsBean.getMobile(), logisticsBean.getAddress()), newestText, newestTime);
        }
    }

    /**
     * 包裹详情页的包裹头
     */
    public void setHeaderDataDetail(String imgUrl, String statusStr, String expressStr, String expressCode, ExpressAddressInfoBean addressInfo,
                                    String statusCode, String content, long time) {
        // No package name is passed, so show hides the package label. When statusStr is null or
        // empty, statusCode is displayed in its place.
        show(null, imgUrl, ObjectUtils.isNotEmpty(statusStr) ? statusStr : statusCode, expressStr, expressCode, addressInfo, content, time);
    }

    private void show(String packageStr, String img, String status, String company, String number, ExpressAddressInfoBean address,
                      String newest, long newestTime) {
        tvPackage.setText(packageStr);
        // The package label is hidden for both null and empty text.
        tvPackage.setVisibility(ObjectUtils.isEmpty(packageStr) ? GONE : VISIBLE);
        GlideUtils.displayRoundConnerSquareImg(getContext(), img, ivGoods);
        tvStatus.setText(status);
        tvExpress.setText(company + "：" + number);
        // Without an address, the line is set to an empty string rather than hidden.
        tvAddress.setText(address == null ? "" : "收货信息：" + address.getReceiverName() + " " + address.getReceiverTel() + " " + address.getAddress());
        tvNewest.setText(newest);
        // A time of 0 shows as empty text.
        tvNewestTime.setText(XTimeUtils.getStrTime(newestTime));
    }
}
