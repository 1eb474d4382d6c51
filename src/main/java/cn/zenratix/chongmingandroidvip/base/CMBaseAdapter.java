/*
 * Multi-type list adapter on BaseQuickAdapter in which each item type is described by one
 * CMViewItemTypeInfo: the type comes from the item, and the matching info supplies the layout at
 * holder creation and draws the item in convert. In a StaggeredGridLayoutManager, rows whose info
 * is flagged full-span are stretched across all columns when attached.
 */
package cn.zenratix.chongmingandroidvip.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表适配器：每种条目由一个 CMViewItemTypeInfo 给出布局并绘制，数据项的类型取自 BaseAdapterInfo.getItemType()
 */
public class CMBaseAdapter<T> extends BaseQuickAdapter<T, CMBaseViewHolder> {
    private final List<? extends CMViewItemTypeInfo> typeInfos;

    public CMBaseAdapter(List<? extends CMViewItemTypeInfo> typeInfos) {
        // Starts with an empty mutable list; data arrives later through the base adapter's
        // setters.
        super(new ArrayList<>());
        this.typeInfos = typeInfos;
        for (CMViewItemTypeInfo info : typeInfos) {
            // Gives every info a back reference so its layoutView can reach the adapter.
            info.setAdapter(this);
        }
    }

    private CMViewItemTypeInfo typeInfo(int itemType) {
        // Linear search returning the first info with a matching type; later duplicates are never
        // used.
        for (CMViewItemTypeInfo info : typeInfos) {
            if (info.getItemType() == itemType) {
                return info;
            }
        }
        // An item type with no registered info fails at holder creation instead of showing a blank
        // row.
        throw new IllegalStateException("no CMViewItemTypeInfo for item type " + itemType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        // Items that are not BaseAdapterInfo use type 0, so they need an info created with type 0
        // or the one-argument constructor.
        return item instanceof BaseAdapterInfo ? ((BaseAdapterInfo) item).getItemType() : 0;
    }

    @Override
    protected CMBaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(getItemView(typeInfo(viewType).getLayoutResId(), parent));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(CMBaseViewHolder holder, T item) {
        typeInfo(holder.getItemViewType()).layoutView(holder, item);
    }

    @Override
    public void onViewAttachedToWindow(CMBaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        int type = holder.getItemViewType();
        // Only view types from 0 to 0xFFFF are matched against the infos.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && type >= 0 && type < 0x10000) {
            for (CMViewItemTypeInfo info : typeInfos) {
                if (info.getItemType() == type && info.isFullSpan()) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
            }
        }
    }
}
