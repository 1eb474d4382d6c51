/*
 * Shows first-level category names, drawing the row at selectedPosition with its own text and
 * background colours and reporting clicks with the item and its current position. setListData
 * replaces the whole list, while setSelectedPosition rebinds only the rows whose highlight
 * changed.
 */
package cn.zenratix.chongmingandroidvip.classify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类左侧一级分类列表，选中项高亮
 */
public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount works before data arrives; setListData stores the caller's list
     * object itself, which must not be null.
     */
    private List<SortBean> mList = new ArrayList<>();
    /**
     * Defaults to 0, so the first row is highlighted until told otherwise.
     */
    private int selectedPosition;
    private OnItemClickListener listener;

    public void setListData(List<SortBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        // Rebinding both the previous and the new row moves the highlight; choosing the same row
        // rebinds it twice.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_left, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SortBean item = mList.get(position);
        boolean selected = position == selectedPosition;
        holder.tvName.setText(item.bigSortName);
        // setSelected also lets selector drawables in the row react.
        holder.tvName.setSelected(selected);
        holder.tvName.setTextColor(selected ? 0xFFFF2442 : 0xFF6D6D6D);
        holder.tvName.setBackgroundColor(selected ? 0xFFFFFFFF : 0x00000000);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                // while the row is being removed; the item is the one captured at bind time.
                listener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvLeftName);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SortBean item, int position);
    }
}
