/*
 * A load-more footer for the adapter library. It binds the view_custom_load_more layout's loading,
 * failed and end views and fills in its texts and loading image.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.widget.ImageView;

import cn.zenratix.chongmingandroidvip.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 列表底部的加载更多，可设置加载中/加载完的文字与加载中图片
 */
public class CustomLoadMoreView extends LoadMoreView {
    /**
     * Defaults used until a constructor or setter replaces them.
     */
    private String loadEndTxt = "没有更多了";
    private String loadingTxt = "正在加载…";
    private int loadingImg = R.drawable.icon_loading;

    public CustomLoadMoreView() {
    }

    public CustomLoadMoreView(String loadEndTxt) {
        this.loadEndTxt = loadEndTxt;
    }

    /**
     * The setters only change fields. The new values show when convert next runs, which is when
     * the footer is bound again.
     */
    public void setLoadEndTxt(String loadEndTxt) {
        this.loadEndTxt = loadEndTxt;
    }

    public void setLoadingTxt(String loadingTxt) {
        this.loadingTxt = loadingTxt;
    }

    public void setLoadingImg(int loadingImg) {
        this.loadingImg = loadingImg;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // super.convert switches which of the loading, failed and end views is visible for the
        // current state. The texts and image below are then written into those views.
        super.convert(holder);
        holder.setText(R.id.tvLoadMoreEnd, loadEndTxt);
        holder.setText(R.id.tvLoadMoreLoading, loadingTxt);
        ((ImageView) holder.getView(R.id.ivLoadMoreLoading)).setImageResource(loadingImg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        // These ids must exist in view_custom_load_more, since the base class shows and hides the
        // views they point to.
        return R.id.llLoadMoreLoading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tvLoadMoreFail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tvLoadMoreEnd;
    }
}
