/*
 * Holds typed references to the views of the item_mall_home_category layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates that layout and hands the new
 * root to bind. bind finds each required child by id and builds the holder only when all of them
 * are present. The root must be a LinearLayout, and it is returned by getRoot() and also exposed
 * as llCategory. If a child is absent, binding stops with a NullPointerException that names that
 * child's id.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.MallHomeCategoryView;
import cn.zenratix.chongmingandroidvip.view.ObserverScrollView;
import cn.zenratix.chongmingandroidvip.view.roundlayout.RCRelativeLayout;

/**
 * 商城首页分类视图
 */
public final class ItemMallHomeCategoryBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot(). It is the same object as llCategory.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MallHomeCategoryView categoryViewMallHomeItem;

    @NonNull
    public final RCRelativeLayout cvCategory;

    /**
     * Not searched for: bind casts the root into this field, so it is always the same instance as
     * rootView.
     */
    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final ObserverScrollView svMall;

    @NonNull
    public final View viewIndicator1;

    private ItemMallHomeCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull MallHomeCategoryView categoryViewMallHomeItem,
            @NonNull RCRelativeLayout cvCategory, @NonNull LinearLayout llCategory,
            @NonNull LinearLayout llIndicator, @NonNull ObserverScrollView svMall,
            @NonNull View viewIndicator1) {
        this.rootView = rootView;
        this.categoryViewMallHomeItem = categoryViewMallHomeItem;
        this.cvCategory = cvCategory;
        this.llCategory = llCategory;
        this.llIndicator = llIndicator;
        this.svMall = svMall;
        this.viewIndicator1 = viewIndicator1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's XML layout params
        // against, so those params are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and then adds the view by hand. parent is
        // still passed so that the root's layout params are generated from it. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_mall_home_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallHomeCategoryBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block with id still set to the view it was looking
        // for. Falling through to the end is the only failure path.
        missingId: {
            id = R.id.category_view_mall_home_item;
            MallHomeCategoryView categoryViewMallHomeItem = rootView.findViewById(id);
            if (categoryViewMallHomeItem == null) {
                break missingId;
            }

            id = R.id.cvCategory;
            RCRelativeLayout cvCategory = rootView.findViewById(id);
            if (cvCategory == null) {
                break missingId;
            }

            // The root stands in as llCategory. A root that is not a LinearLayout throws
            // ClassCastException here, after the first two lookups have already succeeded.
            LinearLayout llCategory = (LinearLayout) rootView;

            id = R.id.llIndicator;
            LinearLayout llIndicator = rootView.findViewById(id);
            if (llIndicator == null) {
                break missingId;
            }

            id = R.id.svMall;
            ObserverScrollView svMall = rootView.findViewById(id);
            if (svMall == null) {
                break missingId;
            }

            id = R.id.viewIndicator1;
            View viewIndicator1 = rootView.findViewById(id);
            if (viewIndicator1 == null) {
                break missingId;
            }

            return new ItemMallHomeCategoryBinding((LinearLayout) rootView,
                    categoryViewMallHomeItem, cvCategory, llCategory, llIndicator, svMall,
                    viewIndicator1);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message. For example, if svMall is absent, the message
        // names the svMall id, and viewIndicator1 is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
