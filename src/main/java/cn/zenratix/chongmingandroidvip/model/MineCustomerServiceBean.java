/*
 * Holds a page of customer-service messages with the unread count for this kind of message. Only
 * text and dateCreated of each message can be read from outside.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 客服消息，unreadCount 为这类消息的未读数
 */
public class MineCustomerServiceBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ContentBean> content;
        /**
         * totalElements has no getter, so only the page content and unreadCount can be read.
         */
        private int totalElements;
        private int unreadCount;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public static class ContentBean {
            /**
             * title has no getter, so only text and dateCreated are readable.
             */
            private String title;
            private String text;
            private long dateCreated;

            public String getText() {
                return text;
            }

            public long getDateCreated() {
                return dateCreated;
            }
        }
    }
}
