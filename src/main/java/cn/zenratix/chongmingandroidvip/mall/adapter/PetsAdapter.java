/*
 * Feeds a letter-indexed list of pets to the indexablerv IndexableAdapter. There are two view
 * types: an index header that shows the group title, and a content row that shows a pet entry's
 * name. The base class decides which create and bind methods to call, and each bind casts the
 * holder to the matching private class.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.model.PetsEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class PetsAdapter extends IndexableAdapter<PetsEntity.DataBean> {

    /**
     * Built once from the constructor's context and used for both view types.
     */
    private final LayoutInflater mInflater;

    public PetsAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false so that RecyclerView adds the view itself.
        View view = mInflater.inflate(R.layout.mine_head_item, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_pet_name, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH indexVH = (IndexVH) holder;
        // indexTitle is the group heading the base class passes for this header.
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PetsEntity.DataBean entity) {
        ContentVH contentVH = (ContentVH) holder;
        // Only the entry's name is shown, in the breed text view.
        contentVH.tvPetBreed.setText(entity.name);
    }

    /**
     * 创建一个Index ViewHolder
     */
    private static class IndexVH extends RecyclerView.ViewHolder {
        /**
         * Found once when the holder is made, then reused on every bind.
         */
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * 创建一个ContentVH ViewHolder
     */
    private static class ContentVH extends RecyclerView.ViewHolder {
        /**
         * Found once when the holder is made, then reused on every bind.
         */
        TextView tvPetBreed;

        public ContentVH(View itemView) {
            super(itemView);
            tvPetBreed = (TextView) itemView.findViewById(R.id.tv_pet_breed);
        }
    }
}
