/*
 * Shows a full-screen popup anchored at the bottom, with a coupon list and a promotion activity
 * list. The constructor stores the data and runs initView, which inflates the layout and hides any
 * empty section. initView also wires the close actions and builds an inner PopupWindow. showPopup,
 * hidePopup and isShowing all act on that inner window, not on this PopupWindow subclass. A tap on
 * a coupon reaches CouponItemClickListener with its index, and every dismissal of the inner window
 * reaches PopupDismissListener. setCoupons can later give new data to the existing list adapter.
 */
package cn.zenratix.chongmingandroidvip.mall.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.mall.adapter.CouponPopupAdapter;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallActivityAdapter;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class CouponPopup extends PopupWindow {
    private final Context context;
    private final String title;
    private final CouponItemClickListener itemClickListener;
    private final PopupDismissListener dismissListener;
    /**
     * The click lambda built in initView reads this field at tap time, so after setCoupons the
     * availability check looks at the new list.
     */
    private List<MallCouponInfo.CouponsBean> coupons;
    /**
     * initRecycleView edits this list in place, so group-buy entries are also removed from the
     * list the caller passed in.
     */
    private List<MallCouponInfo.UmpActivityListBean> activityList;
    private ListView listView;
    /**
     * The window that is actually shown and dismissed. It exists only after initView has run.
     */
    private PopupWindow window;
    private CouponPopupAdapter couponPopupAdapter;
    private RecyclerView rvActivityContent;

    public CouponPopup(Context context, String title,
                       List<MallCouponInfo.CouponsBean> coupons,
                       List<MallCouponInfo.UmpActivityListBean> activityList,
                       CouponItemClickListener itemClickListener,
                       PopupDismissListener dismissListener) {
        super(context);
        this.context = context;
        this.coupons = coupons;
        this.activityList = activityList;
        this.title = title;
        this.itemClickListener = itemClickListener;
        this.dismissListener = dismissListener;

        // Must run after every field above is assigned, because initView reads coupons,
        // activityList, title and both listeners.
        initView();
    }

    /**
     * initView always creates the adapter, so after construction this takes the else branch: it
     * hands the list over and refreshes the ListView. The coupon section's visibility, fixed in
     * initView, is not recomputed here.
     */
    public void setCoupons(List<MallCouponInfo.CouponsBean> coupons) {
        this.coupons = coupons;
        if (couponPopupAdapter == null) {
            couponPopupAdapter = new CouponPopupAdapter(context, this.coupons,
                    index -> {
                        if (itemClickListener != null) {
                            itemClickListener.itemClick(index);
                        }
                    });
            listView.setAdapter(couponPopupAdapter);
        } else {
            couponPopupAdapter.setCouponList(coupons);
            couponPopupAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        View contentView = LayoutInflater.from(this.context)
                .inflate(R.layout.popup_coupon_list, null);
        View viewSpace = contentView.findViewById(R.id.viewSpace);
        ImageView closeIcon = contentView.findViewById(R.id.cp_close_icon);
        TextView title = contentView.findViewById(R.id.cp_title);
        listView = contentView.findViewById(R.id.cp_coupon_list);
        LinearLayout llActivity = contentView.findViewById(R.id.llActivity);
        LinearLayout llCoupon = contentView.findViewById(R.id.llCoupon);
        rvActivityContent = contentView.findViewById(R.id.rvActivityContent);
        initRecycleView();
        // ObjectUtils.isEmpty counts both null and an empty list as empty, so either one hides the
        // whole section.
        if (ObjectUtils.isEmpty(coupons)) {
            llCoupon.setVisibility(View.GONE);
        }
        if (ObjectUtils.isEmpty(activityList)) {
            llActivity.setVisibility(View.GONE);
        }
        // Tapping the spacer area or the close icon dismisses the inner window, and that also
        // fires the dismiss listener.
        viewSpace.setOnClickListener(v -> hidePopup());
        closeIcon.setOnClickListener(v -> hidePopup());
        title.setText(this.title);

        couponPopupAdapter = new CouponPopupAdapter(this.context, this.coupons,
                index -> {
                    // Only available coupons are forwarded. index is the position in the coupons
                    // field, so tapping index 2 of [ok, ok, unavailable] does nothing.
                    if (itemClickListener != null && coupons.get(index).getAvailable()) {
                        itemClickListener.itemClick(index);
                    }
                });
        listView.setAdapter(couponPopupAdapter);

        // MATCH_PARENT in both directions makes the content cover the parent window, and showPopup
        // pins it to the bottom.
        window = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        window.setOutsideTouchable(true);
        window.setAnimationStyle(R.style.dialog_enter_from_bottom_anim);
        // Runs on every dismissal of the inner window, whether from hidePopup, the close controls
        // or an outside touch.
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
        });
    }

    /**
     * Filters the activity list, then attaches it to the RecyclerView with a vertical
     * LinearLayoutManager.
     */
    private void initRecycleView() {
        // group-buy activities are not listed here
        if (ObjectUtils.isNotEmpty(activityList) && activityList.size() > 0) {
            // After a removal, i-- makes the loop recheck the element that shifted into slot i.
            // For [GROUP_ON, GROUP_ON, X]: remove index 0, recheck 0, remove again, and only X
            // remains. Entries with an empty umpType are kept.
            for (int i = 0; i < activityList.size(); i++) {
                if (ObjectUtils.isNotEmpty(activityList.get(i).getUmpType())) {
                    if (activityList.get(i).getUmpType().equals("GROUP_ON")) {
                        activityList.remove(i);
                        i--;
                    }
                }

            }
        }
        rvActivityContent.setLayoutManager(new LinearLayoutManager(context));
        MallActivityAdapter activityAdapter = new MallActivityAdapter(context, activityList);
        rvActivityContent.setAdapter(activityAdapter);
    }

    /**
     * Shows the inner window at the bottom of parentView's window with zero offsets. initView has
     * already built the window in the constructor.
     */
    public void showPopup(View parentView) {
        window.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    public void hidePopup() {
        window.dismiss();
    }

    /**
     * Reports the inner window's state rather than this object's own, and returns false if the
     * window was never built.
     */
    @Override
    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    /**
     * index is a position in the coupons list the popup currently holds.
     */
    public interface CouponItemClickListener {
        void itemClick(int index);
    }
}
