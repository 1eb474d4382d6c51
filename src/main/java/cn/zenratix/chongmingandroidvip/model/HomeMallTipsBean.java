/*
 * DataBean wraps the tip text; content stays null when unset.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 商城 tab 上的气泡提示
 */
public class HomeMallTipsBean {

    public static class DataBean {
        public String content;
    }
}
