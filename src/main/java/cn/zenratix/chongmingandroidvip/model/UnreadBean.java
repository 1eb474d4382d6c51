package cn.zenratix.chongmingandroidvip.model;

/**
 * 未读消息数。
 */
public class UnreadBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
