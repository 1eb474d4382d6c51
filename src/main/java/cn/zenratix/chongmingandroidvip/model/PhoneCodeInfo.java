/*
 * Holds the result of requesting an SMS code: a code, a message and a data object with the verify
 * code, a long timestamp and a signature, all read-only through getters.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 获取短信验证码的返回：data 中是验证码、时间戳与签名，校验与登录时带回。
 */
public class PhoneCodeInfo {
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

    /**
     * The three values belong together; send them back as a set, since a timestamp paired with
     * another request's signature no longer matches it.
     */
    public static class DataBean {
        private String verifyCode;
        private long timestamp;
        private String signature;

        public String getVerifyCode() {
            return verifyCode;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getSignature() {
            return signature;
        }
    }
}
