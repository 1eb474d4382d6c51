/*
 * Paged topic list whose data and content types have no fields.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 专题页分页列表
 */
public class SpecialPageListBean {

    public static class DataBean {

        public static class ContentBean {
        }
    }
}
