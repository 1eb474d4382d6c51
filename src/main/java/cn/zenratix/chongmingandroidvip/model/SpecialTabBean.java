/*
 * Topic tab response whose data type has no fields.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 专题页的分类标签
 */
public class SpecialTabBean {

    public static class DataBean {
    }
}
