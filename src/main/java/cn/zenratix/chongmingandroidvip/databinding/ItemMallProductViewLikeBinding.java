/*
 * Wraps the item_mall_product_view_like layout, whose top-level view is a MallProductView and is
 * the only view exposed. bind makes no id lookups. It casts the root and keeps it both as rootView
 * and as viewItemMallHomeProductLike.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.mall.MallProductView;

public final class ItemMallProductViewLikeBinding implements ViewBinding {
    @NonNull
    private final MallProductView rootView;

    /**
     * Same instance as rootView, exposed as a public field for callers.
     */
    @NonNull
    public final MallProductView viewItemMallHomeProductLike;

    private ItemMallProductViewLikeBinding(@NonNull MallProductView rootView,
            @NonNull MallProductView viewItemMallHomeProductLike) {
        this.rootView = rootView;
        this.viewItemMallHomeProductLike = viewItemMallHomeProductLike;
    }

    @Override
    @NonNull
    public MallProductView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallProductViewLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallProductViewLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand through addView, so a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_mall_product_view_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallProductViewLikeBinding bind(@NonNull View rootView) {
        // In Java, casting null succeeds, so this check is what stops a null root from producing a
        // holder with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MallProductView throws ClassCastException here.
        MallProductView viewItemMallHomeProductLike = (MallProductView) rootView;

        return new ItemMallProductViewLikeBinding((MallProductView) rootView,
                viewItemMallHomeProductLike);
    }
}
