/*
 * Whole response of a phone-number login: code and message as strings, plus a DataBean with user
 * id, token, phone number and channel. data is null when nothing was mapped into it, so check code
 * or data before reading the token.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 手机号登录的返回：用户 id、token、手机号与频道。
 */
public class LoginByPhoneInfo {
    /**
     * code is a String, so compare it with equals, not ==.
     */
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
        private int userId;
        private String token;
        private String cellphone;
        private String channel;

        public int getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getChannel() {
            return channel;
        }
    }
}
