/*
 * Wraps the category page's background data. Its nested DataBean declares no fields.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 分类页背景装修
 */
public class MallProductSortBGBean {

    public static class DataBean {
    }
}
