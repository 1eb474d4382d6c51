/*
 * Binds one row of a logistics list to its view, choosing between a header row and a detail row by
 * the holder's view type. Detail rows show a formatted time and a description in which
 * phone-number-like runs become tappable and open a call page. Header rows hand six values from
 * the item to MallLogisticsMessageHeaderView. For detail rows the item's own time and text are
 * applied first, then replaced by its tracks entry and then by its exchange-tracks entry when
 * those are not empty.
 */
package cn.zenratix.chongmingandroidvip.model;

import android.graphics.Color;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.CMBaseViewHolder;
import cn.zenratix.chongmingandroidvip.base.CMViewItemTypeInfo;
import cn.zenratix.chongmingandroidvip.utils.XPhoneUtils;
import cn.zenratix.chongmingandroidvip.view.MallLogisticsMessageHeaderView;
import cn.zenratix.chongmingandroidvip.view.XSpannableTextView;
import cn.zenratix.chongmingandroidvip.view.XTimeUtils;

import com.blankj.utilcode.util.ObjectUtils;

public class CMViewItemTypeLogisticsMessageInfo extends CMViewItemTypeInfo<MallLogisticsMessageBean.DataBean> {
    //物流信息详情
    public final static int TYPE_LOGISTICS_MESSAGE_ITEM = 1;
    //物流信息头部信息
    public final static int TYPE_LOGISTICS_MESSAGE_ITEM_HEADER = 2;

    public CMViewItemTypeLogisticsMessageInfo(int itemType) {
        super(itemType);
    }

    public CMViewItemTypeLogisticsMessageInfo(int itemType, int layoutResId) {
        super(itemType, layoutResId);
    }

    @Override
    public void layoutView(CMBaseViewHolder helper, MallLogisticsMessageBean.DataBean item) {
        super.layoutView(helper, item);
        // Any view type other than the header constant, including TYPE_LOGISTICS_MESSAGE_ITEM, is
        // drawn as a detail row.
        if (helper.getItemViewType() != TYPE_LOGISTICS_MESSAGE_ITEM_HEADER) {
            helper.setText(R.id.tv_item_logistics_message_date, XTimeUtils.getStrTime(item.getTime()));
            // The pattern used below allows an optional prefix of a 3–4 digit group in
            // parentheses, 3–4 digits followed by a hyphen, or one whitespace character, then 7 to
            // 14 digits. "(010)12345678" and "0571-8888888" each match in full, while a run of
            // only 6 digits matches nothing.
            XSpannableTextView xSpannableTextView = helper.getView(R.id.tv_item_logistics_message_desc);
            //设置可点击"手机号"
            xSpannableTextView.with(item.getContext()).buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}", Color.parseColor("#ff4c74ff"),
                    (tv, clickedText) -> {
                        // The matched text is passed on unchanged, including any parenthesised or
                        // hyphenated prefix, together with the holder's context.
                        XPhoneUtils.startCallPhonePage(helper.getContext(), clickedText);
                    }).apply();
            // Order matters: this block and the next each overwrite the date text and apply the
            // description view again, so when both sources are non-empty the exchange-tracks
            // values are applied last.
            if (ObjectUtils.isNotEmpty(item.getTracksBean())) {
                helper.setText(R.id.tv_item_logistics_message_date, XTimeUtils.getStrTime(item.getTracksBean().getTime()));
                xSpannableTextView.with(item.getTracksBean().getContext()).buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}", Color.parseColor("#ff4c74ff"),
                        (tv, clickedText) -> {
                            XPhoneUtils.startCallPhonePage(helper.getContext(), clickedText);
                        }).apply();
            }

            if (ObjectUtils.isNotEmpty(item.getExchangeTracksBean())) {
                helper.setText(R.id.tv_item_logistics_message_date, XTimeUtils.getStrTime(item.getExchangeTracksBean().getTime()));
                xSpannableTextView.with(item.getExchangeTracksBean().getContext()).buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}", Color.parseColor("#ff4c74ff"),
                        (tv, clickedText) -> {
                            XPhoneUtils.startCallPhonePage(helper.getContext(), clickedText);
                        }).apply();
            }
            // Shows the bottom divider only on the last row. With 5 items, position 4 gives 4 + 1
            // == 5, so it is visible there and hidden on positions 0 to 3.
            helper.setVisible(R.id.view_logistics_item_message_header_divider_bottom, helper.getAdapterPosition() + 1 == getAdapter().getItemCount());
        } else {
            // The header row's layout must contain this view, and all six values are passed
            // through without checks here.
            MallLogisticsMessageHeaderView headerView = helper.getView(R.id.item_logistics_message_header);
            headerView.setHeaderData(item.getPackageStr(), item.getOrderDetailInfo(), item.getLogisticsMessageBean(), item.getNewestDataBean(), item.getLogisticsMessageNumberBean(), item.getLogisticsBean());
        }
    }
}
