package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 订单列表。
 */
public class OrderBean {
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
        private List<FullOrderInfoListBean> fullOrderInfoList;

        public List<FullOrderInfoListBean> getFullOrderInfoList() {
            return fullOrderInfoList;
        }
    }

    public static class FullOrderInfoListBean {
        private FullOrderInfoBean fullOrderInfo;

        public FullOrderInfoBean getFullOrderInfo() {
            return fullOrderInfo;
        }
    }

    public static class FullOrderInfoBean {
        private OrderInfoBean orderInfo;
        private List<OrdersBean> orders;
        private PayInfoBean payInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public PayInfoBean getPayInfo() {
            return payInfo;
        }
    }

    public static class OrderInfoBean {
        private String tid;
        private String status;
        private String statusStr;
        private long created;
        private int type;
        private boolean commented;

        public String getTid() {
            return tid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public long getCreated() {
            return created;
        }

        public int getType() {
            return type;
        }

        public boolean isCommented() {
            return commented;
        }
    }

    public static class OrdersBean {
        private String title;
        private String picPath;
        private int num;
        private String discountPrice;
        private String skuPropertiesName;

        public String getTitle() {
            return title;
        }

        public String getPicPath() {
            return picPath;
        }

        public int getNum() {
            return num;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getSkuPropertiesName() {
            return skuPropertiesName;
        }
    }

    public static class PayInfoBean {
        private String payment;

        public String getPayment() {
            return payment;
        }
    }
}
