/*
 * Holds one page of the order list as returned by the server: a code and message, then a data
 * object with a list of full orders. Each list element wraps one order's header info, its item
 * lines and its payment info. List elements extend BaseAdapterInfo and report a constant item
 * type, so they can share one list with other row kinds such as the empty placeholder in
 * OrderEmpBean. Apart from the order status, every value is read-only through getters.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.chongmingandroidvip.base.BaseAdapterInfo;

import java.util.List;

/**
 * 订单列表。
 */
public class OrderBean {
    /**
     * Result code kept as a String, so compare it with equals rather than ==.
     */
    private String code;
    private String message;
    /**
     * Null when the response carries no data, so check it before calling getFullOrderInfoList.
     */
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
     * Wrapper whose only content is the list of orders; the list may be null or empty.
     */
    public static class DataBean {
        private List<FullOrderInfoListBean> fullOrderInfoList;

        public List<FullOrderInfoListBean> getFullOrderInfoList() {
            return fullOrderInfoList;
        }

        /**
         * 列表中的一个订单（订单列表的第 1 种行）
         */
        public static class FullOrderInfoListBean extends BaseAdapterInfo {
            private FullOrderInfoBean fullOrderInfo;

            public FullOrderInfoBean getFullOrderInfo() {
                return fullOrderInfo;
            }

            /**
             * Returns a constant, so every instance is the same row kind whatever order it holds.
             */
            @Override
            public int getItemType() {
                return 1;
            }

            /**
             * Groups the three parts of one order; any part may be null if the response omits it.
             */
            public static class FullOrderInfoBean {
                private OrderInfoBean orderInfo;
                /**
                 * One entry per item line in the order; with several lines, each has its own oid
                 * under the shared order tid.
                 */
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

                public static class OrderInfoBean {
                    private String tid;
                    /**
                     * Raw status value, kept apart from statusStr, which is the display text.
                     */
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

                    /**
                     * The only setter in this tree, so status is the one value callers can change
                     * in place, for example after acting on an order in the list.
                     */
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
                    private String oid;
                    private long itemId;
                    private String title;
                    private String picPath;
                    private int num;
                    /**
                     * Stored as a float, so the price is a binary approximation; format it before
                     * showing it.
                     */
                    private float discountPrice;
                    private String skuPropertiesName;

                    public String getOid() {
                        return oid;
                    }

                    public long getItemId() {
                        return itemId;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getPicPath() {
                        return picPath;
                    }

                    public int getNum() {
                        return num;
                    }

                    public float getDiscountPrice() {
                        return discountPrice;
                    }

                    public String getSkuPropertiesName() {
                        return skuPropertiesName;
                    }
                }

                public static class PayInfoBean {
                    /**
                     * Amount paid, kept as a String, so any number formatting is left to the
                     * caller.
                     */
                    private String payment;

                    public String getPayment() {
                        return payment;
                    }
                }
            }
        }
    }
}
