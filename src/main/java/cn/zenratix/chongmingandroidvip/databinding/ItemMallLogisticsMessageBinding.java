/*
 * Holds typed references into the item_mall_logistics_message layout. The layout has a
 * ConstraintLayout root, a date TextView, an XSpannableTextView description, and a FrameLayout
 * plus two plain Views that form the header divider. inflate builds the layout and passes its root
 * to bind, which finds each of the five children by id in a fixed order. No child field is the
 * root itself, so every one comes from a findViewById search. The first absent id ends binding
 * with a NullPointerException that names it.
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

public final class ItemMallLogisticsMessageBinding implements ViewBinding {
    /**
     * Cast only when the holder is built. A root of another type therefore passes every lookup and
     * then fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flLogisticsItemMessageHeaderDivider;

    @NonNull
    public final TextView tvItemLogisticsMessageDate;

    @NonNull
    public final XSpannableTextView tvItemLogisticsMessageDesc;

    /**
     * This divider and the bottom divider below have separate ids, and both are required for
     * binding to succeed.
     */
    @NonNull
    public final View viewLogisticsItemMessageHeaderDivider;

    @NonNull
    public final View viewLogisticsItemMessageHeaderDividerBottom;

    private ItemMallLogisticsMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flLogisticsItemMessageHeaderDivider,
            @NonNull TextView tvItemLogisticsMessageDate,
            @NonNull XSpannableTextView tvItemLogisticsMessageDesc,
            @NonNull View viewLogisticsItemMessageHeaderDivider,
            @NonNull View viewLogisticsItemMessageHeaderDividerBottom) {
        this.rootView = rootView;
        this.flLogisticsItemMessageHeaderDivider = flLogisticsItemMessageHeaderDivider;
        this.tvItemLogisticsMessageDate = tvItemLogisticsMessageDate;
        this.tvItemLogisticsMessageDesc = tvItemLogisticsMessageDesc;
        this.viewLogisticsItemMessageHeaderDivider = viewLogisticsItemMessageHeaderDivider;
        this.viewLogisticsItemMessageHeaderDividerBottom = viewLogisticsItemMessageHeaderDividerBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. The view is added by hand when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_mall_logistics_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallLogisticsMessageBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run in field order, so the first missing id is the one reported. A layout
        // lacking all five children reports fl_logistics_item_message_header_divider.
        missingId: {
            id = R.id.fl_logistics_item_message_header_divider;
            FrameLayout flLogisticsItemMessageHeaderDivider = rootView.findViewById(id);
            if (flLogisticsItemMessageHeaderDivider == null) {
                break missingId;
            }

            id = R.id.tv_item_logistics_message_date;
            TextView tvItemLogisticsMessageDate = rootView.findViewById(id);
            if (tvItemLogisticsMessageDate == null) {
                break missingId;
            }

            id = R.id.tv_item_logistics_message_desc;
            XSpannableTextView tvItemLogisticsMessageDesc = rootView.findViewById(id);
            if (tvItemLogisticsMessageDesc == null) {
                break missingId;
            }

            id = R.id.view_logistics_item_message_header_divider;
            View viewLogisticsItemMessageHeaderDivider = rootView.findViewById(id);
            if (viewLogisticsItemMessageHeaderDivider == null) {
                break missingId;
            }

            // The bottom divider is searched last. It is reported only when all four earlier views
            // were found.
            id = R.id.view_logistics_item_message_header_divider_bottom;
            View viewLogisticsItemMessageHeaderDividerBottom = rootView.findViewById(id);
            if (viewLogisticsItemMessageHeaderDividerBottom == null) {
                break missingId;
            }

            // The only point where the root is cast. Reaching it means all five children were
            // found.
            return new ItemMallLogisticsMessageBinding((ConstraintLayout) rootView,
                    flLogisticsItemMessageHeaderDivider, tvItemLogisticsMessageDate,
                    tvItemLogisticsMessageDesc, viewLogisticsItemMessageHeaderDivider,
                    viewLogisticsItemMessageHeaderDividerBottom);
        }
        // getResourceName renders the failing id as package:type/name. For example, a layout
        // without the description reports the tv_item_logistics_message_desc entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
