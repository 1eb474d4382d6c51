package cn.zenratix.chongmingandroidvip.model;

/**
 * 一级分类下的二级分类排序
 */
public class MallProductSortBean {

    public static class DataBean {
    }
}
