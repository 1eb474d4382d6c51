/*
 * Builds a grid of category icons from either top-level categories plus ads or second-level
 * categories. Each call clears the earlier items and rebuilds the rows. Every cell is as wide as
 * the screen divided by spanCount. More than spanCount items are split across two rows, so the
 * rows can be wider than the screen; the click handler for each item gets that item's bean.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.zenratix.chongmingandroidvip.databinding.ViewItemMallHomeCategoryBinding;
import cn.zenratix.chongmingandroidvip.model.MallCategoryListBean;
import cn.zenratix.chongmingandroidvip.model.MallProductTypeBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页/分类页的分类图标区：一屏 spanCount 列，多于 spanCount 个时排成两行并可左右滑动
 */
public class MallHomeCategoryView extends LinearLayout {
    /**
     * Must be greater than 0 because it divides the screen width. Changing it affects only the
     * next setData or setTopData.
     */
    private int spanCount = 5;
    private OnItemClick onItemClick;
    private OnTopItemClick onTopItemClick;

    public MallHomeCategoryView(Context context) {
        this(context, null);
    }

    public MallHomeCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnTopItemClick(OnTopItemClick onTopItemClick) {
        this.onTopItemClick = onTopItemClick;
    }

    /**
     * 首页一级分类，分类在前、广告在后
     */
    public void setData(MallCategoryListBean bean) {
        // Categories are copied first and ads are appended after them. getContent must not be
        // null; getAds may be null.
        List<MallCategoryListBean.MallCategoryBean> list = new ArrayList<>(bean.getContent());
        if (bean.getAds() != null) {
            list.addAll(bean.getAds());
        }
        List<View> views = new ArrayList<>();
        for (MallCategoryListBean.MallCategoryBean content : list) {
            // Each click passes the bean captured for that cell, so the right item is reported
            // whatever its position in the rows.
            views.add(item(content.getCategoryName(), content.getCategoryImage(), v -> {
                if (onItemClick != null) onItemClick.onClick(content);
            }));
        }
        layoutItems(views);
    }

    /**
     * 一级分类页的二级分类
     */
    public void setTopData(Context context, List<MallProductTypeBean.DataBean.AppTwoCategoryListBean> list) {
        List<View> views = new ArrayList<>();
        for (MallProductTypeBean.DataBean.AppTwoCategoryListBean content : list) {
            // Second-level entries have no image, so the icon is left as the layout defines it.
            views.add(item(content.getTwoCategoryName(), null, v -> {
                if (onTopItemClick != null) onTopItemClick.onClick(content);
            }));
        }
        layoutItems(views);
    }

    private View item(String name, String image, OnClickListener listener) {
        // Inflating against this view with attachToRoot false resolves the root's layout params
        // without adding the view yet; layoutItems adds it later.
        ViewItemMallHomeCategoryBinding binding = ViewItemMallHomeCategoryBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.tvMallHomeCategoryTitle.setText(name);
        if (image != null) {
            Glide.with(this).load(image).into(binding.ivMallHomeCategoryTitle);
        }
        binding.getRoot().setOnClickListener(listener);
        return binding.getRoot();
    }

    private void layoutItems(List<View> views) {
        // Clearing first means repeated calls replace the grid instead of adding to it.
        removeAllViews();
        // The cell width comes from the screen width, not from this view's width.
        int itemWidth = getResources().getDisplayMetrics().widthPixels / spanCount;
        // With more than spanCount items, each row holds half the items rounded up, so there are
        // two rows. For example, spanCount 5 and 7 items give 4 columns: a row of 4 and a row of
        // 3. Otherwise all items share one row.
        int columns = views.size() > spanCount ? (views.size() + 1) / 2 : views.size();
        LinearLayout row = null;
        for (int i = 0; i < views.size(); i++) {
            // A new horizontal row starts each time i reaches a multiple of columns. Math.max
            // keeps the modulus from being zero.
            if (i % Math.max(columns, 1) == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            row.addView(views.get(i), new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));
        }
    }

    public interface OnItemClick {
        void onClick(MallCategoryListBean.MallCategoryBean content);
    }

    public interface OnTopItemClick {
        void onClick(MallProductTypeBean.DataBean.AppTwoCategoryListBean content);
    }
}
