/*
 * Wraps the item_mall_product_view layout, whose top-level view is a MallProductView and is the
 * only view exposed. bind makes no id lookups. It casts the root and stores it twice, as rootView
 * and as viewItemMallHomeProduct.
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

public final class ItemMallProductViewBinding implements ViewBinding {
    @NonNull
    private final MallProductView rootView;

    /**
     * Same instance as rootView, exposed as a public field for callers.
     */
    @NonNull
    public final MallProductView viewItemMallHomeProduct;

    private ItemMallProductViewBinding(@NonNull MallProductView rootView,
            @NonNull MallProductView viewItemMallHomeProduct) {
        this.rootView = rootView;
        this.viewItemMallHomeProduct = viewItemMallHomeProduct;
    }

    @Override
    @NonNull
    public MallProductView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallProductViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mall_product_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallProductViewBinding bind(@NonNull View rootView) {
        // In Java, casting null succeeds. Without this check a null root would yield a holder
        // whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MallProductView throws ClassCastException here.
        MallProductView viewItemMallHomeProduct = (MallProductView) rootView;

        return new ItemMallProductViewBinding((MallProductView) rootView,
                viewItemMallHomeProduct);
    }
}
