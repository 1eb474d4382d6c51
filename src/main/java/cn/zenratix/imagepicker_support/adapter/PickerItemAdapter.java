package cn.zenratix.imagepicker_support.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 选择器图片列表的 adapter
 */
public abstract class PickerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
