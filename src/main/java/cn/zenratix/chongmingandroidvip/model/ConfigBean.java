/*
 * Response whose data holds one flag, openAppSocket.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 用户设置。
 */
public class ConfigBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive, so it reads false when the data omits it.
         */
        private boolean openAppSocket;

        public boolean isOpenAppSocket() {
            return openAppSocket;
        }
    }
}
