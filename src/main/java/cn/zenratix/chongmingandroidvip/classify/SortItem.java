/*
 * Flat, mutable row for the right-hand list. Only position has a default, so the other fields
 * start as zero or null until they are set.
 */
package cn.zenratix.chongmingandroidvip.classify;

/**
 * 分类右侧的一项：viewType 0 一级分类标题，1 二级分类，2 广告
 */
public class SortItem {
    public int viewType;
    public int id;
    public String name;
    public long tagId;
    public String image;
    public int categoryId;
    public String url;
    /**
     * 一级分类在左侧列表中的下标，其他项为 -1
     */
    public int position = -1;
}
