/*
 * Extends BaseQuickAdapter with a typed bindView hook, null-tolerant addData overloads, a lazily
 * built CustomLoadMoreView, and helpers that build placeholder views for empty, loading and
 * offline states. The placeholder helpers cache their views in fields and all end in setEmptyView.
 * setEmptyView delays the first display of the cached empty view by one second through
 * change2EmpView and the hasLoadEnd flag. An offline check runs before any empty or loading view
 * is built and shows a no-network view in its place.
 */
package cn.zenratix.chongmingandroidvip.base;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.view.CustomLoadMoreView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Describe： BaseRVAdapter
 */
public abstract class BaseRVAdapter<T, K extends com.chad.library.adapter.base.BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public static final String TAG = "lvsl";
    public View emptyView;
    private CustomLoadMoreView loadMoreView;
    private View loadingView, netEmpView;
    private boolean hasLoadEnd;

    public BaseRVAdapter(Context mContext, int resId, List<T> data) {
        super(resId, data);
        // mContext is the base adapter's field; the placeholder helpers inflate from it and return
        // early while it is null.
        this.mContext = mContext;
    }

    public void empClick() {
    }

    public void refreshData() {
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Object item) {
        // Unchecked casts: the holder and item the base adapter passes in are taken to be of types
        // K and T.
        bindView((K) helper, (T) item);
    }

    protected abstract void bindView(K helper, final T item);

    @Override
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        super.setOnLoadMoreListener(requestLoadMoreListener, recyclerView);
        // Installed after super so the custom view replaces the base default. Texts set through
        // setLoadEndTxt and the other setters go to the same lazily created instance, whenever
        // they are called.
        setLoadMoreView(getLoadMoreView());
    }

    @Override
    public void addData(T data) {
        super.addData(data);
    }

    @Override
    public void addData(int position, T data) {
        super.addData(position, data);
    }

    @Override
    public void setNewData(List<T> newData) {
        super.setNewData(newData);
    }

    @Override
    public void addData(Collection newData) {
        // A null collection becomes an empty list, so super always receives a list.
        super.addData(newData == null ? new ArrayList() : newData);
    }

    @Override
    public void addData(int position, Collection<? extends T> newData) {
        super.addData(position, newData == null ? new ArrayList() : newData);
    }

    /**
     * 数据清理
     *
     * @param immediately 是否应用 setNewData 获取数据
     */
    public void clearData(boolean immediately) {
        // Clears mData in place, so the list object the caller handed in is emptied too. true
        // re-applies it through setNewData; false only notifies.
        mData.clear();
        if (immediately) {
            setNewData(mData);
        } else {
            notifyDataSetChanged();
        }
    }

    public void setLoadEndTxt(String endTxt) {
        getLoadMoreView().setLoadEndTxt(endTxt);
    }

    public void setLoadingTxt(String loadingTxt) {
        getLoadMoreView().setLoadingTxt(loadingTxt);
    }

    public void setLoadingImg(int loadingImg) {
        getLoadMoreView().setLoadingImg(loadingImg);
    }

    private CustomLoadMoreView getLoadMoreView() {
        if (loadMoreView == null) {
            loadMoreView = new CustomLoadMoreView();
        }
        return loadMoreView;
    }

    public int addFooterView(View footer) {
        return super.addFooterView(footer);
    }

    /**
     * 添加水平方向的footerView至指定区域
     *
     * @param footerView footerView
     * @param n          表示在哪个区域添加
     */
    public void addFooterViewHorizontal(View footerView, int n) {
        // Passes 0 as the orientation argument, which is LinearLayout's horizontal value; n is the
        // index within the footer layout.
        addFooterView(footerView, n, 0);
    }

    @Override
    public void setEmptyView(View emptyView) {
        // The first time the cached emptyView is passed, display waits one second. change2EmpView
        // then sets hasLoadEnd and calls back here, which now takes the super branch. Any other
        // view, or emptyView after that, is shown at once.
        if (emptyView == this.emptyView && !hasLoadEnd) {
            new Handler().postDelayed(() -> change2EmpView(), 1000);
        } else {
            super.setEmptyView(emptyView);
        }
    }

    private void change2EmpView() {
        hasLoadEnd = true;
        // Skipped if the public emptyView field was cleared during the delay.
        if (ObjectUtils.isNotEmpty(emptyView)) {
            setEmptyView(emptyView);
        }
    }

    public boolean checkNetEmpVisible() {
        // When offline, shows the no-network view and returns true so callers skip their own
        // placeholder. The view is inflated once, and its refresh button calls refreshData, which
        // does nothing unless overridden.
        if (!NetworkUtils.isConnected()) {
            if (null == netEmpView) {
                netEmpView = LayoutInflater.from(mContext).inflate(R.layout.view_no_network, null);
                View btnRefresh = netEmpView.findViewById(R.id.btnRefresh);
                btnRefresh.setOnClickListener(view -> refreshData());
            }
            setEmptyView(netEmpView);
            return true;
        }
        return false;
    }

    public void setCMEmptyView(String content, int imgResId) {
        setCMEmptyView(content, imgResId, null, 0, false, false);
    }

    public void setCMEmptyView(String content, int imgResId, boolean isTopStatus) {
        setCMEmptyView(content, imgResId, null, 0, false, isTopStatus);
    }

    public void setCMEmptyView(String content, int imgResId, String btnTxt) {
        setCMEmptyView(content, imgResId, btnTxt, 0, false, false);
    }

    /**
     * 通用默认或者自定义的空数据视图
     *
     * @param content     文案信息
     * @param imgResId    图片
     * @param btnTxt      按钮文案内容,不传则不展示
     * @param bgColor     背景资源,大于0时生效
     * @param refresh     刷新
     * @param isTopStatus 顶部是否是状态栏适配
     */
    public void setCMEmptyView(String content, int imgResId, String btnTxt, int bgColor, boolean refresh, boolean isTopStatus) {
        if (mContext == null) {
            return;
        }
        if (checkNetEmpVisible()) {
            return;
        }
        // A cached view is reused unless refresh is true, so a later call with new content but
        // refresh false keeps the old text, image and button.
        if (ObjectUtils.isEmpty(emptyView) || refresh) {
            if (isTopStatus) {
                emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty_common_short, null);
            } else {
                emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty_common, null);
            }
            // bgColor is applied as a background resource id, and only when it is positive.
            if (bgColor > 0)
                emptyView.setBackgroundResource(bgColor);
            TextView tvContent = emptyView.findViewById(R.id.tvContent);
            ImageView ivEmpty = emptyView.findViewById(R.id.ivEmpty);
            Button btnJump = emptyView.findViewById(R.id.btnJump);

            if (ObjectUtils.isNotEmpty(content)) {
                tvContent.setText(content);
            } else {
                tvContent.setText("暂无内容");
            }

            // A zero or negative imgResId falls back to MainHelper.empRes().
            if (imgResId > 0) {
                ivEmpty.setImageResource(imgResId);
            } else {
                ivEmpty.setImageResource(MainHelper.empRes());
            }

            // The button shows only for non-empty btnTxt and routes clicks to empClick, a no-op
            // unless overridden.
            if (ObjectUtils.isNotEmpty(btnTxt)) {
                btnJump.setVisibility(View.VISIBLE);
                btnJump.setText(btnTxt);
                btnJump.setOnClickListener(v -> empClick());
            } else {
                btnJump.setVisibility(View.GONE);
            }
        }
        setEmptyView(emptyView);
    }

    private void setCMLoadingView(String content, int imgResId) {
        if (mContext == null) {
            return;
        }
        if (checkNetEmpVisible()) {
            return;
        }
        // Built once, so content and imgResId take effect only on the first call. An imgResId
        // above zero sets that image, zero uses icon_loading, and a negative value hides the image
        // while keeping its space.
        if (null == loadingView) {
            loadingView = LayoutInflater.from(mContext).inflate(R.layout.emp_loding, null);
            TextView tvContent = loadingView.findViewById(R.id.tv_emp);
            ImageView ivEmpty = loadingView.findViewById(R.id.img_emp);

            if (ObjectUtils.isNotEmpty(content)) {
                tvContent.setText(content);
            } else {
                tvContent.setText("");
            }

            if (imgResId > 0) {
                ivEmpty.setImageResource(imgResId);
                ivEmpty.setVisibility(View.VISIBLE);
            } else if (imgResId == 0) {
                ivEmpty.setImageResource(R.drawable.icon_loading);
                ivEmpty.setVisibility(View.VISIBLE);
            } else {
                ivEmpty.setVisibility(View.INVISIBLE);
            }
        }
        setEmptyView(loadingView);
    }

    /**
     * 顶部创建一个占据空间的头部
     *
     * @return 占位的 View
     */
    public View setCMHeaderSpaceView() {
        // Inflated without a parent and set as the base adapter's header; the returned inner
        // viewSpace lets the caller size the gap.
        View header = LayoutInflater.from(mContext).inflate(R.layout.header_baseadapter_space, null);
        setHeaderView(header);
        return header.findViewById(R.id.viewSpace);
    }

    /**
     * @param paddingLeft  item左边间距
     * @param paddingRight item右边间距
     *                     必须预先将数据跟spanCount（网格数）设置好,且是双数
     */
    protected void setGridItemHorizontalMargin(com.chad.library.adapter.base.BaseViewHolder helper, int paddingLeft, int paddingRight) {
        if (getRecyclerView() != null &&
                getRecyclerView().getLayoutManager() instanceof GridLayoutManager &&
                paddingLeft > 0 && paddingRight > 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
            // Header rows are subtracted so parity follows the data index. Even indexes take the
            // full paddingLeft on the left and half of paddingRight on the right; odd ones get the
            // mirror. For example, 16 and 10 give 16dp/5dp for index 0 and 5dp/16dp for index 1,
            // converted to pixels. Parity matches the column only when each row holds two items.
            int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
            if (layoutPosition % 2 == 0) {
                lp.leftMargin = ConvertUtils.dp2px(paddingLeft);
                lp.rightMargin = ConvertUtils.dp2px((float) paddingRight / 2);
            } else {
                lp.leftMargin = ConvertUtils.dp2px((float) paddingRight / 2);
                lp.rightMargin = ConvertUtils.dp2px(paddingLeft);
            }
        }
    }
}
