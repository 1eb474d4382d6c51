/*
 * Placeholder nested types with no fields or methods.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * CMFriends 页的分页列表
 */
public class CMFriendsBean {

    public static class DataBean {

        public static class ContentBean {
        }
    }
}
