/*
 * Unread message count inside a data object.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 未读消息数。
 */
public class UnreadBean {
    private String code;
    private String message;
    /**
     * No getter on the outer class, so data is reachable only through the field itself.
     */
    private DataBean data;

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
