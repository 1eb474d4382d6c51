/*
 * Binds each logistics progress entry as a row whose phone-like digit runs are highlighted and
 * open the dial page when tapped, with the entry's formatted time below and a bottom divider shown
 * only on the last row.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.graphics.Color;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseRVAdapter;
import cn.zenratix.chongmingandroidvip.model.MallLogisticsContentBean;
import cn.zenratix.chongmingandroidvip.utils.XPhoneUtils;
import cn.zenratix.chongmingandroidvip.view.XSpannableTextView;
import cn.zenratix.chongmingandroidvip.view.XTimeUtils;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallExpressDetailAdapter extends BaseRVAdapter<MallLogisticsContentBean, BaseViewHolder> {

    /**
     * Kept from the constructor for the dial action in the click callback.
     */
    private final Context mContext;

    public MallExpressDetailAdapter(Context context, List<MallLogisticsContentBean> homeBean) {
        super(context, R.layout.item_mall_logistics_message, homeBean);
        this.mContext = context;
    }

    @Override
    protected void bindView(BaseViewHolder holder, MallLogisticsContentBean bean) {
        XSpannableTextView textView = (XSpannableTextView) holder.getView(R.id.tv_item_logistics_message_desc);
        // The pattern matches 7 to 14 digits, optionally preceded by a parenthesized 3–4 digit
        // code, a 3–4 digit code and hyphen, or one whitespace character; the callback's second
        // argument goes to the dial page.
        textView.with(bean.getContent()).buildMathClick("(\\(\\d{3,4}\\)|\\d{3,4}-|\\s)?\\d{7,14}", Color.parseColor("#ff4c74ff"), (s, s1) -> {
            XPhoneUtils.startCallPhonePage(mContext, s1); //拨打电话
        }).apply();
        holder.setText(R.id.tv_item_logistics_message_date, XTimeUtils.getStrTime(bean.getTime()));
        int position = holder.getAdapterPosition();
        // True only for the last row: with 5 items, position 4 gives 4 + 1 == 5.
        holder.setVisible(R.id.view_logistics_item_message_header_divider_bottom, position + 1 == mData.size());
    }
}
