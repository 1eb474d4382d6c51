/*
 * Response with a code, a message, and data holding one long, rearTime.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 编辑宠物的返回。
 */
public class EditPetInfoBean {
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
        /**
         * A long, so it stays 0 when absent.
         */
        private long rearTime;

        public long getRearTime() {
            return rearTime;
        }
    }
}
