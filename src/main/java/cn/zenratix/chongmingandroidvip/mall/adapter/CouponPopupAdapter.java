/*
 * Backs a ListView of mall coupons in a popup. Each row shows the amount or discount, an optional
 * cap, the threshold, the validity period and a claim button. getView recycles rows through a
 * tagged ViewHolder and rebinds every field from couponList at the given index. Tapping the button
 * on an available coupon calls ItemClickListener.itemClick with that index and immediately
 * restyles the button as received. The list is shared state that setCouponList can replace.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class CouponPopupAdapter extends BaseAdapter {

    private final ItemClickListener itemClickListener;

    /**
     * Replaces only the list reference. The caller must call notifyDataSetChanged for the ListView
     * to redraw with the new list.
     */
    public void setCouponList(List<MallCouponInfo.CouponsBean> couponList) {
        this.couponList = couponList;
    }

    public interface ItemClickListener {
        void itemClick(int i);
    }

    private List<MallCouponInfo.CouponsBean> couponList;

    private final Context context;

    public CouponPopupAdapter(Context context, List<MallCouponInfo.CouponsBean> mallCounpos, ItemClickListener itemClickListener) {
        this.context = context;
        this.couponList = mallCounpos;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows, so the ListView asks for no views.
        return ObjectUtils.isEmpty(couponList) ? 0 : couponList.size();
    }

    @Override
    public Object getItem(int position) {
        // Has no null guard: position must lie between 0 and getCount() - 1.
        return couponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // 获取组件对象
            viewHolder = new ViewHolder();

            // Inflated with a null parent, so layout parameters from the row's root are not
            // applied against the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_popup, null);

            viewHolder.cp_left_big_tv = convertView.findViewById(R.id.cp_left_big_tv);
            viewHolder.cp_left_second_tv = convertView.findViewById(R.id.cp_left_second_tv);
            viewHolder.cp_center_title = convertView.findViewById(R.id.cp_center_title);
            viewHolder.cp_center_second_tv = convertView.findViewById(R.id.cp_center_second_tv);
            viewHolder.cp_center_bottom_tv = convertView.findViewById(R.id.cp_center_bottom_tv);
            viewHolder.cp_confirm_btn = convertView.findViewById(R.id.cp_confirm_btn);

            // The holder is stored as the tag, so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A zero threshold shows the any-amount string. Otherwise the threshold is converted by
        // XMathUtil.getYuan and put into the over_some_amount format.
        if (couponList.get(i).getThresholdAmount() == 0) {
            viewHolder.cp_center_second_tv.setText(context.getResources().getString(R.string.over_any_amount));
        } else {
            viewHolder.cp_center_second_tv.setText(context.getResources().getString(R.string.over_some_amount, XMathUtil.getFloatStr2(XMathUtil.getYuan(couponList.get(i).getThresholdAmount()))));
        }

        //优惠方式1-直减,2-打折
        if (couponList.get(i).getPreferentialMode() == 1) {
            viewHolder.cp_left_big_tv.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(couponList.get(i).getValue()))));
        } else if (couponList.get(i).getPreferentialMode() == 2) {
            // Discount mode multiplies the value by 10 before the same getYuan conversion used for
            // money amounts, then appends 折.
            viewHolder.cp_left_big_tv.setText(String.format("%s折", XMathUtil.getFloatStr2(XMathUtil.getYuan(couponList.get(i).getValue() * 10))));
        }

        // The cap line is shown only for a non-zero cap. Otherwise it is set to GONE so a recycled
        // row does not show an old cap.
        if (couponList.get(i).getMaxDiscountAmount() != 0) {
            viewHolder.cp_left_second_tv.setText(context.getResources().getString(R.string.coupon_max_discount_amount, XMathUtil.getFloatStr2(XMathUtil.getYuan(couponList.get(i).getMaxDiscountAmount()))));
            viewHolder.cp_left_second_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cp_left_second_tv.setVisibility(View.GONE);
        }


        // A non-zero absolute end time takes priority, and the relative interval fields are
        // ignored.
        if (couponList.get(i).getAbsoluteValidEndTime() != 0) {
            //绝对有效期
            String valid_before = context.getResources().getString(R.string.valid_until) + DateUtils.longToDate1(couponList.get(i).getAbsoluteValidEndTime());
            viewHolder.cp_center_bottom_tv.setText(valid_before);
        } else {
            //相对有效期
            String time = String.valueOf(couponList.get(i).getRelativeValidTimeBeginInterval());

            // An interval of 0 or 1 is replaced by the when or next string. Any other value stays
            // numeric. For example, an interval of 3 with a duration of 7 passes "3" and "7" to
            // coupon_valid_time.
            if (couponList.get(i).getRelativeValidTimeBeginInterval() == 0) {
                time = context.getResources().getString(R.string.when);
            } else if (couponList.get(i).getRelativeValidTimeBeginInterval() == 1) {
                time = context.getResources().getString(R.string.next);
            }
            String valid = context.getResources().getString(R.string.coupon_valid_time, time, String.valueOf(couponList.get(i).getRelativeValidTimeDuration()));
            viewHolder.cp_center_bottom_tv.setText(valid);
        }

        // An available coupon gets the claim text and red background. Any other coupon gets the
        // received text and grey background.
        if (couponList.get(i).getAvailable()) {
            viewHolder.cp_confirm_btn.setText(context.getResources().getString(R.string.get_it_now));
            viewHolder.cp_confirm_btn.setBackgroundResource(R.drawable.bg_ff374e_r4);
        } else {
            viewHolder.cp_confirm_btn.setText(context.getResources().getString(R.string.received));
            viewHolder.cp_confirm_btn.setBackgroundResource(R.drawable.bg_dfdfdf_r4);
        }

        viewHolder.cp_center_title.setText(couponList.get(i).getTitle());


        ViewHolder clickHolder = viewHolder;

        // The listener is reassigned on every bind, so the captured index i always matches the
        // row's current position.
        viewHolder.cp_confirm_btn.setOnClickListener(v -> {
            if (itemClickListener != null && couponList.get(i).getAvailable()) {
                itemClickListener.itemClick(i);
                // Only the button is restyled here; the coupon's available flag is left unchanged.
                // The received look survives a later rebind only if the listener updates the list
                // data.
                clickHolder.cp_confirm_btn.setText(context.getResources().getString(R.string.received));
                clickHolder.cp_confirm_btn.setBackgroundResource(R.drawable.bg_dfdfdf_r4);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView cp_left_big_tv;
        TextView cp_left_second_tv;
        TextView cp_center_title;
        TextView cp_center_second_tv;
        TextView cp_center_bottom_tv;
        TextView cp_confirm_btn;
    }


}
