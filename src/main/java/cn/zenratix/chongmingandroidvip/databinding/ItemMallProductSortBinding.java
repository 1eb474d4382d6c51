/*
 * Holds typed references into the item_mall_product_sort layout: a ConstraintLayout root, also
 * exposed as ctBg, an ImageView and a title TextView. inflate builds the layout and passes its
 * root to bind. bind casts the root, finds ivSelect and then tvTitle by id, and throws a
 * NullPointerException naming whichever is absent first.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ItemMallProductSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind casts the root into it rather than searching for a child.
     */
    @NonNull
    public final ConstraintLayout ctBg;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvTitle;

    private ItemMallProductSortBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ctBg, @NonNull ImageView ivSelect, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ctBg = ctBg;
        this.ivSelect = ivSelect;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallProductSortBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are dropped and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallProductSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attachment is done by hand below and needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.item_mall_product_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallProductSortBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            // The cast runs before the lookups, so a root of the wrong type throws
            // ClassCastException before an id is searched.
            ConstraintLayout ctBg = (ConstraintLayout) rootView;

            id = R.id.ivSelect;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMallProductSortBinding((ConstraintLayout) rootView, ctBg, ivSelect,
                    tvTitle);
        }
        // If both children are absent, only ivSelect is reported, because the block exits at the
        // first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
