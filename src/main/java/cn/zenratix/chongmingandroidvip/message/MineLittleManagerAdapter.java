/*
 * Binds message-center entries to list rows, picking one of five layouts from each item's view
 * type and filling it from the item's content bean. convert switches on the holder's view type.
 * The five row kinds are plain notices, large image notices whose tap target depends on the
 * message type index, pet reminders, goods and order notices with express and refund details, and
 * trial-goods address confirmations. Click listeners open activities through CMIntentBuilder or H5
 * pages through MainHelper, with TriggerClickUtils dropping repeated taps. The trial row posts a
 * confirmation through CMTrialListProtocol and restyles its button when the call succeeds.
 */
package cn.zenratix.chongmingandroidvip.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.model.MineLittleManagerBean;
import cn.zenratix.chongmingandroidvip.model.MineLittleManagerMultipleBean;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.model.TrialConfirmBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.trial.protocol.CMTrialListProtocol;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.DrawableUtils;
import cn.zenratix.chongmingandroidvip.utils.GlideUtils;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Multi-type adapter whose rows are recycled between items, so every branch of convert has to set
 * each view state that can differ between items; otherwise text, visibility or listeners from an
 * earlier item stay on screen.
 */
public class MineLittleManagerAdapter extends BaseMultiItemQuickAdapter<MineLittleManagerMultipleBean, BaseViewHolder> {

    /**
     * Registers one layout per item type; the base adapter inflates the layout that matches each
     * bean's item type, and only these five types are mapped here.
     */
    public MineLittleManagerAdapter(List<MineLittleManagerMultipleBean> data) {
        super(data);
        addItemType(MineLittleManagerMultipleBean.IMG_TEXT, R.layout.item_little_manager_img_text);
        addItemType(MineLittleManagerMultipleBean.IMG_BIG_TEXT, R.layout.item_little_manager_img_big_text);
        addItemType(MineLittleManagerMultipleBean.IMG_PET_HEADER, R.layout.item_little_manager_pet_header);
        addItemType(MineLittleManagerMultipleBean.IMG_GOODS_DETAIL, R.layout.item_little_manager_goods_detail);
        addItemType(MineLittleManagerMultipleBean.TRIAL_GOODS_COMMIT, R.layout.item_trial_goods_commit);
    }

    private DiscoverDatailControl detailControl;

    /**
     * Replaced with a new instance each time a trial row is bound; the confirm click handler reads
     * this field when tapped, so it uses the instance from the latest trial bind.
     */
    private CMTrialListProtocol protocol;

    private QuestionDetailControl questionController;

    @Override
    protected void convert(BaseViewHolder helper, MineLittleManagerMultipleBean item) {
        switch (helper.getItemViewType()) {
            case MineLittleManagerMultipleBean.IMG_TEXT:
                // This layout takes its time from getSendTime, while every other branch uses
                // getDateCreated.
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getSendTime()));
                // setVisible(id, true) restores a view that a recycled row had hidden, and
                // setGone(id, false) sets it to GONE, so an empty title takes no space.
                if(ObjectUtils.isNotEmpty (item.getContentBean ().getTitle ())){
                    helper.setVisible (R.id.title,true);
                    helper.setText (R.id.title, item.getContentBean().getTitle());
                }else{
                    helper.setGone (R.id.title,false);
                }


                // The target module is checked before its badge name so that a message without a
                // module hides the badge instead of reading through null.
                if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule ()) && ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getBadgeName())){
                    helper.setVisible (R.id.tv_title,true);
                    helper.setText (R.id.tv_title, item.getContentBean().getTargetModule().getBadgeName());
                }else{
                    helper.setGone (R.id.tv_title,false);
                }

                if(ObjectUtils.isNotEmpty (item.getContentBean ().getText ())){
                    helper.setVisible (R.id.tv_content,true);
                    helper.setText (R.id.tv_content,item.getContentBean().getText());
                }else{
                    helper.setGone (R.id.tv_content,false);
                }
                // The image is loaded whether or not a URL is present; unlike the large-image
                // layout, this one has no hide path for it.
                GlideUtils.displayNoConnerSquareImg(mContext,item.getContentBean().getImgUrl(), (ImageView) helper.getView(R.id.image));

                // For index 804, title and badge are forced visible even when the checks above hid
                // them, and the badge text comes from getBadgeNames instead of getBadgeName; the
                // target module is read without a check, so these messages must carry one.
                if (item.getContentBean().getMessageTypeIndex() == 804) {
                    helper.setVisible (R.id.title,true);
                    helper.setText (R.id.title, item.getContentBean().getTitle());
                    helper.setVisible (R.id.tv_title,true);
                    helper.setText (R.id.tv_title, item.getContentBean().getTargetModule().getBadgeNames());
                }
                break;
            case MineLittleManagerMultipleBean.IMG_BIG_TEXT:
                // The large-image layout follows the same empty-means-GONE pattern as the plain
                // layout for title, image and content.
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getDateCreated()));


                if(ObjectUtils.isNotEmpty (item.getContentBean ().getTitle ())){
                    helper.setVisible (R.id.title,true);
                    helper.setText (R.id.title, item.getContentBean().getTitle());
                }else{
                    helper.setGone (R.id.title,false);
                }


                if(ObjectUtils.isNotEmpty (item.getContentBean ().getImgUrl ())){
                    helper.setVisible (R.id.image,true);
                    GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getImgUrl(), (ImageView) helper.getView(R.id.image));
                }else{
                    helper.setGone (R.id.image,false);
                }


                if(ObjectUtils.isNotEmpty (item.getContentBean ().getText ())){
                    helper.setVisible (R.id.content,true);
                    helper.setText (R.id.content,item.getContentBean().getText());
                }else{
                    helper.setGone (R.id.content,false);
                }

                // Rule for the "look" row: index 307 hides it, 402 shows it, and any other index
                // shows it only when a URL exists; for example, index 501 with an empty URL is
                // hidden.
                if (item.getContentBean().getMessageTypeIndex() == 307) {
                    helper.setGone (R.id.ll_look,false);
                }else if(item.getContentBean ().getMessageTypeIndex () == 402){
                    helper.setVisible (R.id.ll_look,true);
                }else{
                    if(ObjectUtils.isNotEmpty (item.getContentBean ().getUrl ())){
                        helper.setVisible (R.id.ll_look,true);
                    }else{
                        helper.setGone (R.id.ll_look,false);
                    }
                }

                // The listener is reassigned on every bind so a recycled row never runs the
                // previous item's action.
                helper.itemView.setOnClickListener(v -> {
                    // A tap that TriggerClickUtils reports as a fast repeat for this view id is
                    // ignored.
                    if (TriggerClickUtils.triggerFastClick(v.getId())) {
                        return;
                    }
                    // Routing by index: 102, 501 and 502 open the community-norms page, 233 opens
                    // the coupon screen, 504 and 505 open the page from getDarenRenzheng, 307 goes
                    // by module type or URL, and any other index does nothing.
                    switch (item.getContentBean().getMessageTypeIndex()) {
                        case 102:
                        case 502:
                        case 501:
                            // 社区规范
                            MainHelper.jump2H5(CMUrlConfig.getCommunityNorm());
                            break;
                        case 233:
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COUPON).start();
                            break;
                        case 504:
                        case 505:
                            MainHelper.jump2H5(CMUrlConfig.getDarenRenzheng());
                            break;
                        case 307:
                            // 带有module的优惠券，
                            if (ObjectUtils.isNotEmpty(item.getContentBean().getModuleType())) {
                                // A non-empty module type wins over the URL: only "COUPON" opens
                                // the coupon screen, and any other module type does nothing even
                                // when a URL is present.
                                switch (item.getContentBean().getModuleType()) {
                                    case "COUPON":
                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COUPON).start();
                                        break;
                                }
                            } else {
                                // The URL is only a fallback for 307 messages without a module
                                // type, and an empty URL leaves the tap with no effect.
                                if (ObjectUtils.isNotEmpty(item.getContentBean().getUrl())) {
                                    MainHelper.jump2H5(item.getContentBean().getUrl());
                                }
                            }
                            break;
                        default:


                    }
                });
                break;
            case MineLittleManagerMultipleBean.IMG_PET_HEADER:
                // Both time fields are filled; the reminder time comes from the target module,
                // which this branch reads without a check, so pet reminder rows need one.
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getDateCreated()));
                helper.setText (R.id.tv_time,DateUtils.longToYearMonthDayAndAMPM( item.getContentBean().getTargetModule().getRemindTime()));

                if(ObjectUtils.isNotEmpty (item.getContentBean ().getTitle ())){
                    helper.setVisible (R.id.name,true);
                    helper.setText (R.id.name, item.getContentBean().getTitle());
                }else{
                    helper.setGone (R.id.name,false);
                }


                if(ObjectUtils.isNotEmpty (item.getContentBean ().getText ())){
                    helper.setVisible (R.id.content,true);
                    helper.setText (R.id.content,item.getContentBean().getText());
                }else{
                    helper.setGone (R.id.content,false);
                }



                // With no pet, only the name text is replaced by the deleted-pet notice; the
                // avatar and gender icon are not touched.
                if (item.getContentBean().getTargetModule().getPet() != null) {
                    GlideUtils.displayCircleImg(mContext, item.getContentBean().getTargetModule().getPet().getImgUrl(),
                            (ImageView) helper.getView(R.id.ic_header));

                    if(ObjectUtils.isNotEmpty (item.getContentBean ().getTargetModule ().getPet ().getName ())){
                        helper.setVisible (R.id.tv_name,true);
                        helper.setText(R.id.tv_name, item.getContentBean().getTargetModule().getPet().getName());
                    }else{
                        helper.setGone (R.id.tv_name,false);
                    }

                    // MALE or FEMALE puts the matching icon on the right of the name; any other
                    // non-empty value sets no icon, and an empty value calls setTextDrawableLeft
                    // with resource 0.
                    if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getPet().getGender())) {
                        switch (item.getContentBean().getTargetModule().getPet().getGender()) {
                            case "MALE":
                                DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_male,
                                        (TextView) helper.getView(R.id.tv_name), mContext);
                                break;
                            case "FEMALE":
                                DrawableUtils.setTextDrawableRight(R.drawable.ic_pet_sex_female,
                                        (TextView) helper.getView(R.id.tv_name), mContext);
                                break;
                        }
                    } else {
                        DrawableUtils.setTextDrawableLeft(0,(TextView) helper.getView(R.id.tv_name),mContext);
                    }
                } else {
                    helper.setText(R.id.tv_name, "该宠物已删除");
                }
                // Maps the note type to a label: WEIGHT, REPELLENT (refined by repellent type),
                // VACCINE and OTHER; an unknown type leaves tv_type as it was.
                if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule()) && ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getNoteType())) {

                    switch (item.getContentBean().getTargetModule().getNoteType()) {
                        case "WEIGHT": {
                            helper.setText(R.id.tv_type, "记录称重");
                            break;
                        }
                        case "REPELLENT": {
                            // A Java switch on a String throws NullPointerException for null, so
                            // REPELLENT notes need a non-null repellent type; unknown values leave
                            // the label unchanged.
                            switch (item.getContentBean().getTargetModule().getRepellentType()) {
                                case "INTERNAL":
                                    helper.setText(R.id.tv_type, "内驱");
                                    break;
                                case "EXTERNAL":
                                    helper.setText(R.id.tv_type, "外驱");
                                    break;
                                case "INTERNAL_AND_EXTERNAL":
                                    helper.setText(R.id.tv_type, "内驱+外驱");
                                    break;
                            }
                            break;
                        }
                        case "VACCINE": {
                            helper.setText(R.id.tv_type, "记录疫苗");
                            break;
                        }
                        case "OTHER": {
                            helper.setText(R.id.tv_type, "其他");
                            break;
                        }
                    }
                }

                // equals is called on the status, so it must be non-null; FINISHED gives a grey
                // "done" button, and any other status gives the yellow "confirm" style. Both paths
                // set color, background and text so recycled rows stay consistent.
                if (item.getContentBean().getTargetModule().getStatus().equals ("FINISHED")) {
                    helper.setTextColor (R.id.confirm1, mContext.getResources ().getColor (R.color.color_AAAAAA));
                    helper.getView (R.id.confirm1).setBackgroundResource (R.drawable.bg_eaeaea_r4);
                    helper.setText (R.id.confirm1, "已完成");
                } else {
                    helper.setTextColor (R.id.confirm1,mContext.getResources ().getColor (R.color.color_151D27));
                    helper.getView (R.id.confirm1).setBackgroundResource (R.drawable.btn_message_fans_yellow);
                helper.setText (R.id.confirm1,"确认");
                }

                break;
            case MineLittleManagerMultipleBean.IMG_GOODS_DETAIL:
                // The header fields are set first, then the order module, then the target module,
                // then index 911; each later block can overwrite the goods image, name and express
                // views set by an earlier one.
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getDateCreated()));
                helper.setText(R.id.name, item.getContentBean().getTitle());
                helper.setText(R.id.content, item.getContentBean().getText());
                GlideUtils.displayNoConnerSquareImg(mContext, item.getContentBean().getImgUrl(), (ImageView) helper.getView(R.id.goods_img));



                // Order-based messages carry a module with delivery, refund and order data;
                // messages without one skip straight to the target-module block.
                if (item.getContentBean().getModule() != null) {
                    MineLittleManagerBean.DataBean.ContentBean.ModuleBean moduleBean = item.getContentBean().getModule();
                    // The express row shows only when the first delivery order has a first dist
                    // with express info, and the express number comes from that dist; every other
                    // case hides the row and its divider.
                    if (moduleBean.getDeliveryOrder() != null && moduleBean.getDeliveryOrder().size() >= 1) {
                        if (moduleBean.getDeliveryOrder().get(0).getDists() != null && moduleBean.getDeliveryOrder().get(0).getDists().size() >= 1 && moduleBean.getDeliveryOrder().get(0).getDists().get(0).getExpressInfo() != null) {
                            helper.setText(R.id.goods_express_code, moduleBean.getDeliveryOrder().get(0).getDists().get(0).getExpressInfo().getExpressNo());
                            helper.setGone(R.id.goods_express_ly, true);
                            helper.setGone(R.id.goods_express_line, true);
                        } else {
                            helper.setGone(R.id.goods_express_ly, false);
                            helper.setGone(R.id.goods_express_line, false);
                        }
                    } else {
                        helper.setGone(R.id.goods_express_ly, false);
                        helper.setGone(R.id.goods_express_line, false);
                    }

                    // A refund with an id switches the row to refund mode: the order line whose
                    // oid equals the refund's oid supplies the name, picture and tap target. The
                    // loop reads the order and its full order info without null checks.
                    if (moduleBean.getRefund() != null && moduleBean.getRefund().getRefundId() != null) {
                        //    一个订单里面多个商品
                        for (int i = 0; i < moduleBean.getOrder().getFullOrderInfo().getOrders().size(); i++) {
                            // equals is called on the refund's oid, so it must be non-null; each
                            // matching line rebinds the views and listeners, so the last match is
                            // the one that sticks.
                            if (moduleBean.getRefund().getOid().equals(moduleBean.getOrder().getFullOrderInfo().getOrders().get(i).getOid())) {
                                helper.setText(R.id.goods_name, moduleBean.getOrder().getFullOrderInfo().getOrders().get(i).getTitle());
                                GlideUtils.displayNoConnerSquareImg(mContext, moduleBean.getOrder().getFullOrderInfo().getOrders().get(i).getPicPath(), (ImageView) helper.getView(R.id.goods_img));
                                helper.getView(R.id.goods_express_ly).setOnClickListener(v -> {
                                    if (TriggerClickUtils.triggerFastClick(v.getId())) {

                                    }

                                });
                                // Lambdas can capture only effectively final locals, and i keeps
                                // changing, so the matched index is copied for the click handler.
                                int finalI = i;
                                helper.itemView.setOnClickListener(v -> {
                                    if (TriggerClickUtils.triggerFastClick(v.getId())) {
                                        return;
                                    }
                                    // The refund detail screen receives the refund id and a fresh
                                    // OrdersBean that copies the matched line's picture, prices,
                                    // title, quantity, SKU text and item id under the key "ids".
                                    if (moduleBean.getRefund() != null && moduleBean.getOrder() != null && moduleBean.getOrder().getFullOrderInfo() != null && moduleBean.getOrder().getFullOrderInfo().getOrders() != null && moduleBean.getOrder().getFullOrderInfo().getOrders().size() > 0) {
                                        MallOrderDetailInfo.FullOrderInfoBean.OrdersBean ordersBeans = new MallOrderDetailInfo.FullOrderInfoBean.OrdersBean();
                                        ordersBeans.setPicPath(moduleBean.getOrder().getFullOrderInfo().getOrders().get(finalI).getPicPath());
                                        ordersBeans.setPrice(moduleBean.getOrder().getFullOrderInfo().getOrders().get(finalI).getPrice());
                                        ordersBeans.setTotalFee(moduleBean.getOrder().getFullOrderInfo().getOrders().get(finalI).getTotalFee());
                                        ordersBeans.setTitle(moduleBean.getOrder().getFullOrderInfo().getOrders().get(finalI).getTitle());
                                        ordersBeans.setDiscountPrice(moduleBean.getOrder().getFullOrderInfo().getOrders().get(finalI).getDiscountPrice());
                                        ordersBeans.setNum(moduleBean.getOrder().getFullOrderInfo().getOrders().get(finalI).getNum());
                                        ordersBeans.setSkuPropertiesName(moduleBean.getOrder().getFullOrderInfo().getOrders().get(finalI).getSkuPropertiesName());
                                        ordersBeans.setItemId(moduleBean.getOrder().getFullOrderInfo().getOrders().get(finalI).getItemId());

                                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_REFUND_DETAIL)
                                                .put("refundId", moduleBean.getRefund().getRefundId())
                                                .put("ids", ordersBeans)
                                                .start();
                                    }
                                });
                            }
                        }
                    } else if (moduleBean.getFullOrderInfo() != null && moduleBean.getFullOrderInfo().getOrders() != null && moduleBean.getFullOrderInfo().getOrders().size() >= 1) {
                        // Without a refund, the first order line supplies the name and picture,
                        // and the enclosing check guarantees that this line exists.
                        helper.setText(R.id.goods_name, moduleBean.getFullOrderInfo().getOrders().get(0).getTitle());
                        GlideUtils.displayNoConnerSquareImg(mContext, moduleBean.getFullOrderInfo().getOrders().get(0).getPicPath(), (ImageView) helper.getView(R.id.goods_img));
                        helper.getView(R.id.goods_express_ly).setOnClickListener(v -> {
                            if (TriggerClickUtils.triggerFastClick(v.getId())) {

                            }

                        });
                        helper.itemView.setOnClickListener(v -> {
                            if (TriggerClickUtils.triggerFastClick(v.getId())) {
                                return;
                            }
                            // The order detail screen receives the order's tid and the first
                            // line's oid; without orderInfo the tap does nothing.
                            if (moduleBean.getFullOrderInfo() != null && moduleBean.getFullOrderInfo().getOrderInfo() != null) {
                                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ORDER_DETAIL)
                                        .put("tid", moduleBean.getFullOrderInfo().getOrderInfo().getTid())
                                        .put("oid", moduleBean.getFullOrderInfo().getOrders().get(0).getOid())
                                        .start();
                            }
                        });
                    }
                }

                // When a target module is present, its data is applied after the order data and
                // takes over the image, name, express row and tap handler.
                if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule())) {

                    // An item picture takes priority and shows the module title. Otherwise the
                    // goods image is used with the goods name, and the description is made visible
                    // only on that second path.
                    if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getItemPic())) {
                        Glide.with(mContext).load(item.getContentBean().getTargetModule().getItemPic()).into((ImageView) helper.getView(R.id.goods_img));
                        helper.setText(R.id.goods_name, item.getContentBean().getTargetModule().getTitle());
                        helper.getView(R.id.goods_name).setVisibility(View.VISIBLE);
                    } else if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getGoodsImage())) {
                        Glide.with(mContext).load(item.getContentBean().getTargetModule().getGoodsImage().getUrl()).into((ImageView) helper.getView(R.id.goods_img));
                        helper.setText(R.id.goods_name, item.getContentBean().getTargetModule().getGoodsName());
                        helper.getView(R.id.goods_content).setVisibility(View.VISIBLE);
                        helper.setText(R.id.goods_content, item.getContentBean().getTargetModule().getGoodsIntr());
                    }

                    // The express row's visibility depends on the logistics number alone and
                    // replaces whatever the order block decided above.
                    helper.getView(R.id.goods_express_ly).setVisibility(ObjectUtils.isEmpty(item.getContentBean().getTargetModule().getLogisticsNumber()) ? View.GONE : View.VISIBLE);
                    if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getLogisticsCompany())) {
                        // The express text joins company and number with a full-width colon, for
                        // example company "X" and number "123" give "X：123"; without a company the
                        // text keeps its earlier value.
                        helper.setText(R.id.goods_express_code, item.getContentBean().getTargetModule().getLogisticsCompany() + "：" + item.getContentBean().getTargetModule().getLogisticsNumber());
                        helper.getView(R.id.goods_express_ly).setOnClickListener(v -> {
                            if (TriggerClickUtils.triggerFastClick(v.getId())) {

                            }

                        });
                    }

                    // This replaces the item-view listener set earlier in this branch, so for rows
                    // with a target module only this handler runs on tap.
                    helper.itemView.setOnClickListener(v -> {
                        if (TriggerClickUtils.triggerFastClick(v.getId())) {
                            return;
                        }
                        switch (item.getContentBean().getMessageType()) {
                            case "COUPON":

                                break;
                            case "CONFIRM_SHOP":

                                break;
                            default:
                        }
                    });

                }

                // Index 911 rows take picture, gift name, fixed description and express text from
                // the target module; the express text uses getLogisticsNum with an ASCII colon,
                // and the express row is forced visible.
                if (item.getContentBean().getMessageTypeIndex() == 911) {
                    Glide.with(mContext).load(item.getContentBean().getTargetModule().getPicture()).into((ImageView) helper.getView(R.id.goods_img));
                    helper.setText(R.id.goods_name, item.getContentBean().getTargetModule().getGiftName());
                    helper.getView(R.id.goods_content).setVisibility(View.VISIBLE);
                    helper.setText(R.id.goods_content, "全面测评，客观评价，做所有铲屎官的导购风向标！");
                    helper.setText(R.id.goods_express_code, item.getContentBean().getTargetModule().getLogisticsCompany() + ": " + item.getContentBean().getTargetModule().getLogisticsNum());
                    helper.getView(R.id.goods_express_ly).setVisibility(View.VISIBLE);
                }
                break;
            case MineLittleManagerMultipleBean.TRIAL_GOODS_COMMIT:

                // A trial row without a target module returns before any view is set, so none of
                // its fields are bound for this item.
                if (ObjectUtils.isEmpty(item.getContentBean().getTargetModule())) {
                    return;
                }
                // The protocol instance is created here and stored in the shared field that the
                // confirm handler uses.
                protocol = new CMTrialListProtocol();
                helper.setText(R.id.time, DateUtils.longToDate(item.getContentBean().getDateCreated()));
                helper.setText(R.id.title, item.getContentBean().getTitle());
                helper.setText(R.id.content, item.getContentBean().getText());
                helper.setText(R.id.tvTrialTitle, item.getContentBean().getTargetModule().getGoodsName());
                helper.setText(R.id.tvTrialContent, item.getContentBean().getTargetModule().getGoodsIntr());
                // Receiver, phone and address all read getDeliveryAddress directly, so trial
                // messages need a non-null delivery address.
                helper.setText(R.id.tvReceiver, item.getContentBean().getTargetModule().getDeliveryAddress().getReceiver());
                helper.setText(R.id.tvPhone, item.getContentBean().getTargetModule().getDeliveryAddress().getMobile());
                // The four address parts are joined with no separator, for example province "A",
                // city "B", district "C" and address "D" give "ABCD".
                helper.setText(R.id.tvAddress, item.getContentBean().getTargetModule().getDeliveryAddress().getProvince() + item.getContentBean().getTargetModule().getDeliveryAddress().getCity() + item.getContentBean().getTargetModule().getDeliveryAddress().getDistrict() + item.getContentBean().getTargetModule().getDeliveryAddress().getAddress());

                // An empty status leaves both buttons' text, colors and listeners as the layout or
                // an earlier bind set them.
                if (ObjectUtils.isNotEmpty(item.getContentBean().getTargetModule().getStatus())) {
                    // Only TO_BE_CONFIRM shows active buttons with click handling; any other
                    // status shows grey "modify" and "confirmed" buttons without setting
                    // listeners.
                    if (item.getContentBean().getTargetModule().getStatus().equals("TO_BE_CONFIRM")) {
                        helper.setText(R.id.tvChange, "修改");
                        helper.setTextColor(R.id.tvChange, mContext.getResources().getColor(R.color.color_151D27));
                        helper.getView(R.id.tvChange).setBackground(mContext.getResources().getDrawable(R.drawable.bg_eaeaea_r4));
                        helper.setText(R.id.tvCommit, "确认");
                        helper.setTextColor(R.id.tvCommit, mContext.getResources().getColor(R.color.color_151D27));
                        helper.getView(R.id.tvCommit).setBackground(mContext.getResources().getDrawable(R.drawable.bg_ffc571_r4));
                        helper.getView(R.id.tvChange).setOnClickListener(v -> {
                            if (TriggerClickUtils.triggerFastClick(v.getId())) {
                                return;
                            }
                        });
                        // On confirm, the current delivery address fields are copied into a
                        // TrialConfirmBean and sent together with the target module id.
                        helper.getView(R.id.tvCommit).setOnClickListener(v -> {
                            if (TriggerClickUtils.triggerFastClick(v.getId())) {
                                return;
                            }
                            // The id is turned into its decimal text, for example 42 becomes "42",
                            // as the order id argument of the request.
                            String orderId = String.valueOf(item.getContentBean().getTargetModule().getId());
                            TrialConfirmBean trialConfirmBean = new TrialConfirmBean();
                            trialConfirmBean.setReceiver(item.getContentBean().getTargetModule().getDeliveryAddress().getReceiver());
                            trialConfirmBean.setMobile(item.getContentBean().getTargetModule().getDeliveryAddress().getMobile());
                            trialConfirmBean.setProvince(item.getContentBean().getTargetModule().getDeliveryAddress().getProvince());
                            trialConfirmBean.setCity(item.getContentBean().getTargetModule().getDeliveryAddress().getCity());
                            trialConfirmBean.setDistrict(item.getContentBean().getTargetModule().getDeliveryAddress().getDistrict());
                            trialConfirmBean.setAddress(item.getContentBean().getTargetModule().getDeliveryAddress().getAddress());
                            // The request reads the protocol field when the tap happens, not when
                            // the row was bound.
                            protocol.confirmTrialOrder(orderId, trialConfirmBean, new HttpResultHandler<SimpleBean>() {
                                @Override
                                public void success(SimpleBean result) {
                                    ToastUtils.showToast("确认成功");
                                    // On success the commit button is restyled in place as grey
                                    // "confirmed", and setEnabled(false) stops it from taking more
                                    // taps on this view.
                                    helper.setText(R.id.tvCommit, "已确认");
                                    helper.setTextColor(R.id.tvCommit, mContext.getResources().getColor(R.color.color_AAAAAA));
                                    helper.getView(R.id.tvCommit).setBackground(mContext.getResources().getDrawable(R.drawable.bg_eaeaea_r4));
                                    helper.getView(R.id.tvCommit).setEnabled(false);
                                }

                                @Override
                                public void fail(String code, String message) {
                                    // On failure only the server message is shown; the button
                                    // keeps its active style and listener, so the user can tap
                                    // again.
                                    ToastUtils.showToast(message);
                                }
                            });
                        });
                    } else {
                        helper.setText(R.id.tvChange, "修改");
                        helper.setTextColor(R.id.tvChange, mContext.getResources().getColor(R.color.color_AAAAAA));
                        helper.getView(R.id.tvChange).setBackground(mContext.getResources().getDrawable(R.drawable.bg_eaeaea_r4));
                        helper.setText(R.id.tvCommit, "已确认");
                        helper.setTextColor(R.id.tvCommit, mContext.getResources().getColor(R.color.color_AAAAAA));
                        helper.getView(R.id.tvCommit).setBackground(mContext.getResources().getDrawable(R.drawable.bg_eaeaea_r4));
                    }
                }
                // The goods picture is loaded last, after the status handling; getGoodsImage is
                // read without a check, so trial modules must carry one.
                Glide.with(mContext).load(item.getContentBean().getTargetModule().getGoodsImage().getUrl()).into((ImageView) helper.getView(R.id.image));
                break;
        }
    }
}
