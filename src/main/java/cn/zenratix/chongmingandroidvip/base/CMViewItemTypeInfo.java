/*
 * Describes one row type for CMBaseAdapter: its item type, its layout, whether it spans a full
 * staggered row, and a drawing hook that draws nothing here.
 */
package cn.zenratix.chongmingandroidvip.base;

/**
 * CMBaseAdapter 的一种条目：itemType 对应数据项 BaseAdapterInfo.getItemType()，layoutResId 为条目布局，
 * layoutView 绘制条目。只给一个参数时它就是布局，itemType 为 0（默认的数据类型）
 */
public class CMViewItemTypeInfo<T> {
    private final int itemType;
    private final int layoutResId;
    private boolean fullSpan;
    /**
     * Null until a CMBaseAdapter is constructed with this info; that constructor is the only
     * caller of setAdapter.
     */
    private CMBaseAdapter adapter;

    public CMViewItemTypeInfo(int layoutResId) {
        // Type 0 matches items that are not BaseAdapterInfo and BaseAdapterInfo items that keep
        // the default type.
        this(0, layoutResId);
    }

    public CMViewItemTypeInfo(int itemType, int layoutResId) {
        this.itemType = itemType;
        this.layoutResId = layoutResId;
    }

    public int getItemType() {
        return itemType;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public boolean isFullSpan() {
        return fullSpan;
    }

    /**
     * 瀑布流中是否占满一行
     */
    public void setFullSpan(boolean fullSpan) {
        // Read when a row is attached, so a change affects only rows attached afterwards.
        this.fullSpan = fullSpan;
    }

    public CMBaseAdapter getAdapter() {
        return adapter;
    }

    void setAdapter(CMBaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void layoutView(CMBaseViewHolder holder, T data) {
    }
}
