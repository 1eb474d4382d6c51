/*
 * RecyclerView holder that routes a click on the whole item to onItemClick and leaves binding to
 * the subclass's onBindViewHolder(int).
 */
package cn.zenratix.chongmingandroidvip.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseListAdapter 的 ViewHolder：点击整项时回调 onItemClick（位置为去掉头部后的数据下标）
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        // The cast requires the holder to be bound by a BaseListAdapter; under any other adapter a
        // click throws ClassCastException.
        itemView.setOnClickListener(v -> onItemClick(v, ((BaseListAdapter) getBindingAdapter()).getRealPosition(this)));
    }

    public abstract void onBindViewHolder(int position);

    public void onItemClick(View view, int position) {
    }
}
