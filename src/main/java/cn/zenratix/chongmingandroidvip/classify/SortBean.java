/*
 * Mutable data holder for one first-level category and its second-level entries. Every field is
 * public and unchecked, and list stays null until it is assigned.
 */
package cn.zenratix.chongmingandroidvip.classify;

import java.util.List;

/**
 * 分类左侧的一级分类，list 为它的二级分类
 */
public class SortBean {
    public int bigSortId;
    public long bigTagId;
    public String bigSortName;
    public String bigImage;
    public int bigCategoryId;
    public List<ListBean> list;

    public static class ListBean {
        public int smallSortId;
        public long smallTagId;
        public String smallSortName;
        public String smallImage;
        public int smallCategoryId;
    }
}
