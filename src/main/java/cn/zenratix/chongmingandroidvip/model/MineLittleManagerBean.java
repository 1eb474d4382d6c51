/*
 * Models the little-manager message page as a read-only object tree: a top-level code and message,
 * then a DataBean page holding the message list with its total and unread counts. Each ContentBean
 * message carries display text and links plus two optional payloads: targetModule for pet,
 * reminder, badge, gift, goods, logistics and delivery details, and module for order, refund and
 * shipping data. No class here has a setter or a constructor that takes values, so the fields keep
 * Java defaults (null, 0, false) unless filled from outside by reflection. Every getter returns
 * the stored field unchanged, so callers must null-check each nested level themselves.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 小管家消息，unreadCount 为这类消息的未读数
 */
public class MineLittleManagerBean {
    /**
     * Response status and text are kept as plain strings; nothing here compares them to a success
     * value.
     */
    private String code;
    private String message;
    /**
     * Null when the payload has no data object, so getData() callers must check it before reading
     * the page.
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
     * content is only the current page while totalElements counts all messages, so content.size()
     * can be smaller; for example, a page of 10 out of 37 gives a size of 10 and a totalElements
     * of 37.
     */
    public static class DataBean {
        private List<ContentBean> content;
        private int totalElements;
        /**
         * Stays 0 when absent, which cannot be told apart from a real zero.
         */
        private int unreadCount;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        /**
         * A single message; nothing here decides which of targetModule or module is filled, so
         * either, both or neither may be null.
         */
        public static class ContentBean {
            /**
             * messageType is a free string, and this class defines no constants for its values.
             */
            private String messageType;
            private String title;
            private String text;
            private String imgUrl;
            private String url;
            private String moduleType;
            /**
             * messageTypeIndex is stored apart from messageType, and nothing keeps the two
             * consistent.
             */
            private int messageTypeIndex;
            /**
             * sendTime and dateCreated are separate long values with no conversion here; each
             * stays 0 when not supplied.
             */
            private long sendTime;
            private long dateCreated;
            /**
             * A flat set of optional fields from several message kinds (reminder, badge, goods,
             * gift, logistics, delivery); the fields a message does not fill stay null or 0.
             */
            private TargetModuleBean targetModule;
            /**
             * Order-side payload kept apart from targetModule; its nested beans hold order lines,
             * refund ids and shipping numbers.
             */
            private ModuleBean module;

            public String getMessageType() {
                return messageType;
            }

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getUrl() {
                return url;
            }

            public String getModuleType() {
                return moduleType;
            }

            public int getMessageTypeIndex() {
                return messageTypeIndex;
            }

            public long getSendTime() {
                return sendTime;
            }

            public long getDateCreated() {
                return dateCreated;
            }

            public TargetModuleBean getTargetModule() {
                return targetModule;
            }

            public ModuleBean getModule() {
                return module;
            }

            public static class TargetModuleBean {
                private int id;
                private String status;
                /**
                 * It has the same fields as the PetBean of MineLittleManagerHealthBean but is a
                 * distinct nested type, so values cannot be passed across without copying.
                 */
                private PetBean pet;
                private String badgeName;
                /**
                 * badgeName and badgeNames are separate fields, and badgeNames is still one
                 * String, so any splitting into several names happens outside this class.
                 */
                private String badgeNames;
                /**
                 * remindTime is a long; noteType and repellentType are strings whose values are
                 * not checked here.
                 */
                private long remindTime;
                private String noteType;
                private String repellentType;
                private String itemPic;
                private String title;
                /**
                 * goodsImage is an object that holds only a url, unlike itemPic and picture, which
                 * are plain strings.
                 */
                private GoodsImageBean goodsImage;
                private String goodsName;
                private String goodsIntr;
                private String picture;
                private String giftName;
                private String logisticsNumber;
                /**
                 * logisticsNumber and logisticsNum are independent fields; this class never copies
                 * one into the other.
                 */
                private String logisticsNum;
                private String logisticsCompany;
                /**
                 * The shipping address is split into receiver, mobile and region parts; it is null
                 * when the message has no address.
                 */
                private DeliveryAddressBean deliveryAddress;

                public int getId() {
                    return id;
                }

                public String getStatus() {
                    return status;
                }

                public PetBean getPet() {
                    return pet;
                }

                public String getBadgeName() {
                    return badgeName;
                }

                public String getBadgeNames() {
                    return badgeNames;
                }

                public long getRemindTime() {
                    return remindTime;
                }

                public String getNoteType() {
                    return noteType;
                }

                public String getRepellentType() {
                    return repellentType;
                }

                public String getItemPic() {
                    return itemPic;
                }

                public String getTitle() {
                    return title;
                }

                public GoodsImageBean getGoodsImage() {
                    return goodsImage;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsIntr() {
                    return goodsIntr;
                }

                public String getPicture() {
                    return picture;
                }

                public String getGiftName() {
                    return giftName;
                }

                public String getLogisticsNumber() {
                    return logisticsNumber;
                }

                public String getLogisticsNum() {
                    return logisticsNum;
                }

                public String getLogisticsCompany() {
                    return logisticsCompany;
                }

                public DeliveryAddressBean getDeliveryAddress() {
                    return deliveryAddress;
                }

                public static class PetBean {
                    private int id;
                    private String name;
                    private String gender;
                    private String imgUrl;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getGender() {
                        return gender;
                    }

                    public String getImgUrl() {
                        return imgUrl;
                    }
                }

                public static class GoodsImageBean {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }

                public static class DeliveryAddressBean {
                    private String receiver;
                    private String mobile;
                    private String province;
                    private String city;
                    private String district;
                    private String address;

                    public String getReceiver() {
                        return receiver;
                    }

                    public String getMobile() {
                        return mobile;
                    }

                    public String getProvince() {
                        return province;
                    }

                    public String getCity() {
                        return city;
                    }

                    public String getDistrict() {
                        return district;
                    }

                    public String getAddress() {
                        return address;
                    }
                }
            }

            public static class ModuleBean {
                /**
                 * Reaching an expressNo means walking deliveryOrder, then each dists list, then
                 * expressInfo, and checking every list and object along the way for null or
                 * emptiness.
                 */
                private List<DeliveryOrderBean> deliveryOrder;
                private RefundBean refund;
                private OrderBean order;
                /**
                 * The same FullOrderInfoBean type is reachable here directly and through
                 * order.getFullOrderInfo(); the two fields are filled independently, so a reader
                 * has to choose one or fall back between them.
                 */
                private FullOrderInfoBean fullOrderInfo;

                public List<DeliveryOrderBean> getDeliveryOrder() {
                    return deliveryOrder;
                }

                public RefundBean getRefund() {
                    return refund;
                }

                public OrderBean getOrder() {
                    return order;
                }

                public FullOrderInfoBean getFullOrderInfo() {
                    return fullOrderInfo;
                }

                public static class DeliveryOrderBean {
                    private List<DistsBean> dists;

                    public List<DistsBean> getDists() {
                        return dists;
                    }
                }

                public static class DistsBean {
                    private ExpressInfoBean expressInfo;

                    public ExpressInfoBean getExpressInfo() {
                        return expressInfo;
                    }
                }

                public static class ExpressInfoBean {
                    private String expressNo;

                    public String getExpressNo() {
                        return expressNo;
                    }
                }

                /**
                 * oid shares its name with OrdersBean.oid, but no code here links a refund to an
                 * order line.
                 */
                public static class RefundBean {
                    private String refundId;
                    private String oid;

                    public String getRefundId() {
                        return refundId;
                    }

                    public String getOid() {
                        return oid;
                    }
                }

                public static class OrderBean {
                    private FullOrderInfoBean fullOrderInfo;

                    public FullOrderInfoBean getFullOrderInfo() {
                        return fullOrderInfo;
                    }
                }

                /**
                 * orders holds the line items and orderInfo the order-level data, of which only
                 * tid is kept.
                 */
                public static class FullOrderInfoBean {
                    private List<OrdersBean> orders;
                    private OrderInfoBean orderInfo;

                    public List<OrdersBean> getOrders() {
                        return orders;
                    }

                    public OrderInfoBean getOrderInfo() {
                        return orderInfo;
                    }
                }

                public static class OrderInfoBean {
                    private String tid;

                    public String getTid() {
                        return tid;
                    }
                }

                /**
                 * One order line: price, totalFee and discountPrice are strings, so any arithmetic
                 * needs parsing first, while num is an int count and itemId a long.
                 */
                public static class OrdersBean {
                    private String oid;
                    private String title;
                    private String picPath;
                    private String price;
                    private String totalFee;
                    private String discountPrice;
                    private int num;
                    private String skuPropertiesName;
                    private long itemId;

                    public String getOid() {
                        return oid;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getPicPath() {
                        return picPath;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getTotalFee() {
                        return totalFee;
                    }

                    public String getDiscountPrice() {
                        return discountPrice;
                    }

                    public int getNum() {
                        return num;
                    }

                    public String getSkuPropertiesName() {
                        return skuPropertiesName;
                    }

                    public long getItemId() {
                        return itemId;
                    }
                }
            }
        }
    }
}
