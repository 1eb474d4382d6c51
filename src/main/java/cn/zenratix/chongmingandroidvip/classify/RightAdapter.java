/*
 * Renders the right-hand category panel from a flat list of SortItem rows, each picking its layout
 * through viewType: 1 for a sub-category with image, 2 for an image banner, any other value for a
 * title. The same viewType drives both layout choice and binding, so a row always binds into views
 * its layout contains. Clicks report the bound item with its current adapter position.
 */
package cn.zenratix.chongmingandroidvip.classify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类右侧列表：一级分类标题(0)、二级分类(1)、广告(2)
 */
public class RightAdapter extends RecyclerView.Adapter<RightAdapter.ViewHolder> {
    private List<SortItem> mList = new ArrayList<>();
    private OnItemClickListener listener;

    public void setListData(List<SortItem> list) {
        // Keeps the caller's list object and redraws every row; the list must not be null.
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the item, so the data decides which layouts RecyclerView
        // creates and pools.
        return mList.get(position).viewType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 or 2, such as 5, falls back to the title layout, matching the
        // default branch in onBindViewHolder.
        int layout = viewType == 1 ? R.layout.item_classify_right_sub
                : viewType == 2 ? R.layout.item_classify_banner : R.layout.item_classify_right_title;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SortItem item = mList.get(position);
        switch (item.viewType) {
            case 1:
                holder.<TextView>get(R.id.tvSubName).setText(item.name);
                // Glide.with(itemView) ties the request to the view's host lifecycle, and loading
                // into a recycled ImageView replaces its earlier request.
                Glide.with(holder.itemView).load(item.image).into(holder.<ImageView>get(R.id.ivSubImage));
                break;
            case 2:
                Glide.with(holder.itemView).load(item.image).into(holder.<ImageView>get(R.id.ivBannerAD));
                break;
            default:
                holder.<TextView>get(R.id.tvRightTitle).setText(item.name);
                break;
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // As in LeftAdapter, the position is read at click time and may be NO_POSITION
                // (-1), while the item was captured at bind time.
                listener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        <T extends View> T get(int id) {
            // Looks the view up on every call; the holder caches nothing.
            return itemView.findViewById(id);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SortItem item, int position);
    }
}
