/*
 * Holds typed references into the item_mall_logistics_message_newest layout. The layout has a
 * ConstraintLayout root, a FrameLayout and two Views for the header divider, and text views for
 * date, description and status. inflate builds the layout and hands its root to bind. bind looks
 * up all six children by id, in an order that differs from the field order, and builds the holder
 * only if every one is present. Otherwise it throws a NullPointerException naming the first absent
 * id. The root is cast only after the lookups, when the holder is constructed.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XSpannableTextView;

public final class ItemMallLogisticsMessageNewestBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It is not exposed as a public field, unlike the roots in some sibling
     * bindings.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flLogisticsItemMessageHeaderDividerNewest;

    @NonNull
    public final TextView tvItemLogisticsMessageDateNewest;

    @NonNull
    public final XSpannableTextView tvItemLogisticsMessageDescNewest;

    /**
     * Status text view. The plain logistics message binding in this package has no counterpart to
     * it.
     */
    @NonNull
    public final TextView tvItemLogisticsMessageStatusNewest;

    @NonNull
    public final View viewLogisticsItemMessageHeaderDividerBottomNewest;

    /**
     * Declared after the bottom divider and also searched after it. A maintainer reordering
     * lookups changes which id is reported when both dividers are missing.
     */
    @NonNull
    public final View viewLogisticsItemMessageHeaderDividerNewest;

    private ItemMallLogisticsMessageNewestBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flLogisticsItemMessageHeaderDividerNewest,
            @NonNull TextView tvItemLogisticsMessageDateNewest,
            @NonNull XSpannableTextView tvItemLogisticsMessageDescNewest,
            @NonNull TextView tvItemLogisticsMessageStatusNewest,
            @NonNull View viewLogisticsItemMessageHeaderDividerBottomNewest,
            @NonNull View viewLogisticsItemMessageHeaderDividerNewest) {
        this.rootView = rootView;
        this.flLogisticsItemMessageHeaderDividerNewest = flLogisticsItemMessageHeaderDividerNewest;
        this.tvItemLogisticsMessageDateNewest = tvItemLogisticsMessageDateNewest;
        this.tvItemLogisticsMessageDescNewest = tvItemLogisticsMessageDescNewest;
        this.tvItemLogisticsMessageStatusNewest = tvItemLogisticsMessageStatusNewest;
        this.viewLogisticsItemMessageHeaderDividerBottomNewest = viewLogisticsItemMessageHeaderDividerBottomNewest;
        this.viewLogisticsItemMessageHeaderDividerNewest = viewLogisticsItemMessageHeaderDividerNewest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallLogisticsMessageNewestBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attachment, so XML layout params on the root are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallLogisticsMessageNewestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. Attachment happens through addView below, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_mall_logistics_message_newest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallLogisticsMessageNewestBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Search order is divider frame, date, description, status, bottom divider, top divider.
        // The first null ends the block with id still set to that view's id.
        missingId: {
            id = R.id.fl_logistics_item_message_header_divider_newest;
            FrameLayout flLogisticsItemMessageHeaderDividerNewest = rootView.findViewById(id);
            if (flLogisticsItemMessageHeaderDividerNewest == null) {
                break missingId;
            }

            id = R.id.tv_item_logistics_message_date_newest;
            TextView tvItemLogisticsMessageDateNewest = rootView.findViewById(id);
            if (tvItemLogisticsMessageDateNewest == null) {
                break missingId;
            }

            id = R.id.tv_item_logistics_message_desc_newest;
            XSpannableTextView tvItemLogisticsMessageDescNewest = rootView.findViewById(id);
            if (tvItemLogisticsMessageDescNewest == null) {
                break missingId;
            }

            id = R.id.tv_item_logistics_message_status_newest;
            TextView tvItemLogisticsMessageStatusNewest = rootView.findViewById(id);
            if (tvItemLogisticsMessageStatusNewest == null) {
                break missingId;
            }

            // The bottom divider is searched before the upper one. When both are missing, the
            // error names the _bottom_newest id.
            id = R.id.view_logistics_item_message_header_divider_bottom_newest;
            View viewLogisticsItemMessageHeaderDividerBottomNewest = rootView.findViewById(id);
            if (viewLogisticsItemMessageHeaderDividerBottomNewest == null) {
                break missingId;
            }

            id = R.id.view_logistics_item_message_header_divider_newest;
            View viewLogisticsItemMessageHeaderDividerNewest = rootView.findViewById(id);
            if (viewLogisticsItemMessageHeaderDividerNewest == null) {
                break missingId;
            }

            // All six lookups succeeded. A root that is not a ConstraintLayout still throws
            // ClassCastException at this cast.
            return new ItemMallLogisticsMessageNewestBinding((ConstraintLayout) rootView,
                    flLogisticsItemMessageHeaderDividerNewest, tvItemLogisticsMessageDateNewest,
                    tvItemLogisticsMessageDescNewest, tvItemLogisticsMessageStatusNewest,
                    viewLogisticsItemMessageHeaderDividerBottomNewest,
                    viewLogisticsItemMessageHeaderDividerNewest);
        }
        // For example, a layout that has every view except the status text produces a message
        // naming tv_item_logistics_message_status_newest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
