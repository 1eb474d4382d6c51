package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 物流轨迹（按物流单号查询）。
 */
public class MallLogisticsMessageBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String context;
        private String time;
        private String status;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }
    }
}
