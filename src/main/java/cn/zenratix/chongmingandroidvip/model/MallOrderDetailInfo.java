/*
 * Models one order's detail screen. FullOrderInfoBean groups the order header, its item lines,
 * payment, address, buyer remark and source. OrderPromotionBean holds the discount amounts,
 * refundOrder lists the refunds already filed against item lines, and commented and trialGoodsImg
 * sit beside them. Every amount is a String, so arithmetic needs parsing first. OrdersBean is the
 * one Parcelable type, so a single item line can be passed between screens.
 */
package cn.zenratix.chongmingandroidvip.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单详情
 */
public class MallOrderDetailInfo {
    private FullOrderInfoBean fullOrderInfo;
    private OrderPromotionBean orderPromotion;
    /**
     * Each refund lists the oids it covers. To see whether an order line already has a refund,
     * compare that line's getOid() with these oids as Strings.
     */
    private List<RefundOrderItemBean> refundOrder;
    private boolean commented;
    private String trialGoodsImg;

    public FullOrderInfoBean getFullOrderInfo() {
        return fullOrderInfo;
    }

    public OrderPromotionBean getOrderPromotion() {
        return orderPromotion;
    }

    public List<RefundOrderItemBean> getRefundOrder() {
        return refundOrder;
    }

    public boolean isCommented() {
        return commented;
    }

    public String getTrialGoodsImg() {
        return trialGoodsImg;
    }

    /**
     * trialGoodsImg is the only top-level field with a setter. The others have getters only, and
     * nothing in this class assigns them.
     */
    public void setTrialGoodsImg(String trialGoodsImg) {
        this.trialGoodsImg = trialGoodsImg;
    }

    /**
     * All three amounts are Strings. Summing or showing them as numbers means parsing each one and
     * handling a null or empty value first.
     */
    public static class OrderPromotionBean {
        private String orderDiscountFee;
        private String itemDiscountFee;
        private String adjustFee;

        public String getOrderDiscountFee() {
            return orderDiscountFee;
        }

        public String getItemDiscountFee() {
            return itemDiscountFee;
        }

        public String getAdjustFee() {
            return adjustFee;
        }
    }

    /**
     * 已申请退款的商品
     */
    public static class RefundOrderItemBean {
        private String refundId;
        private List<OidsBean> oids;

        public String getRefundId() {
            return refundId;
        }

        public List<OidsBean> getOids() {
            return oids;
        }

        public static class OidsBean {
            private String oid;

            public String getOid() {
                return oid;
            }
        }
    }

    /**
     * Every part is reached through its getter, and any of them can be null if it was never set.
     * Callers should check a part before reading into it.
     */
    public static class FullOrderInfoBean {
        private OrderInfoBean orderInfo;
        private List<OrdersBean> orders;
        private PayInfoBean payInfo;
        private AddressInfoBean addressInfo;
        private RemarkInfoBean remarkInfo;
        private SourceInfoBean sourceInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public PayInfoBean getPayInfo() {
            return payInfo;
        }

        public AddressInfoBean getAddressInfo() {
            return addressInfo;
        }

        public RemarkInfoBean getRemarkInfo() {
            return remarkInfo;
        }

        public SourceInfoBean getSourceInfo() {
            return sourceInfo;
        }

        public static class OrderInfoBean {
            private String tid;
            /**
             * status is a String while closeType and payType are int codes. Their meanings are not
             * defined in this class.
             */
            private String status;
            /**
             * An unassigned time field reads 0, which a caller cannot tell apart from a real zero
             * time.
             */
            private long expiredTime;
            private int closeType;
            private long created;
            private long payTime;
            private long consignTime;
            private int payType;

            public String getTid() {
                return tid;
            }

            public String getStatus() {
                return status;
            }

            public long getExpiredTime() {
                return expiredTime;
            }

            public int getCloseType() {
                return closeType;
            }

            public long getCreated() {
                return created;
            }

            public long getPayTime() {
                return payTime;
            }

            public long getConsignTime() {
                return consignTime;
            }

            public int getPayType() {
                return payType;
            }
        }

        public static class PayInfoBean {
            /**
             * totalFee, postFee and payment are Strings, like the other amounts in this class.
             */
            private String totalFee;
            private String postFee;
            private String payment;

            public String getTotalFee() {
                return totalFee;
            }

            public String getPostFee() {
                return postFee;
            }

            public String getPayment() {
                return payment;
            }
        }

        /**
         * The address is kept in parts. Showing it in full means joining province, city, district
         * and deliveryAddress in that order.
         */
        public static class AddressInfoBean {
            private String receiverName;
            private String receiverTel;
            private String deliveryProvince;
            private String deliveryCity;
            private String deliveryDistrict;
            private String deliveryAddress;

            public String getReceiverName() {
                return receiverName;
            }

            public String getReceiverTel() {
                return receiverTel;
            }

            public String getDeliveryProvince() {
                return deliveryProvince;
            }

            public String getDeliveryCity() {
                return deliveryCity;
            }

            public String getDeliveryDistrict() {
                return deliveryDistrict;
            }

            public String getDeliveryAddress() {
                return deliveryAddress;
            }
        }

        public static class RemarkInfoBean {
            private String buyerMessage;

            public String getBuyerMessage() {
                return buyerMessage;
            }
        }

        /**
         * source has no getter, so no code outside this class can read it.
         */
        public static class SourceInfoBean {
            private String source;
        }

        /**
         * 订单中的一件商品，经 Intent 传给退款页（"ids"）
         */
        public static class OrdersBean implements Parcelable {
            /**
             * The Parcelable part covers only the nine fields from oid to totalFee. Anything else
             * set on the sender is lost when the object crosses a Parcel.
             */
            private String oid;
            private long itemId;
            private String title;
            private String picPath;
            private String skuPropertiesName;
            private int num;
            /**
             * num is an int but price, discountPrice and totalFee are Strings. A line total such
             * as 2 × "19.90" needs price parsed before multiplying.
             */
            private String price;
            private String discountPrice;
            private String totalFee;
            // 评价时填写的内容、星级与图片
            private String content;
            private int star;
            private List<ImgUrlsBean> imgUrls;

            /**
             * Builds an empty line that the setters then fill. The other constructor is only for
             * rebuilding from a Parcel.
             */
            public OrdersBean() {
            }

            /**
             * Reads must follow writeToParcel's order and types exactly: String, long, three
             * Strings, int, three Strings. For example, if itemId were read with readInt, every
             * later value would be shifted and garbled.
             */
            protected OrdersBean(Parcel in) {
                oid = in.readString();
                itemId = in.readLong();
                title = in.readString();
                picPath = in.readString();
                skuPropertiesName = in.readString();
                num = in.readInt();
                price = in.readString();
                discountPrice = in.readString();
                totalFee = in.readString();
            }

            /**
             * Android looks for a public static field named CREATOR to rebuild the object.
             * Renaming it or making it non-static breaks unparcelling.
             */
            public static final Creator<OrdersBean> CREATOR = new Creator<OrdersBean>() {
                @Override
                public OrdersBean createFromParcel(Parcel in) {
                    return new OrdersBean(in);
                }

                @Override
                public OrdersBean[] newArray(int size) {
                    return new OrdersBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order is the contract for the Parcel constructor. Adding a field means
                // adding it at the same position in both places.
                dest.writeString(oid);
                dest.writeLong(itemId);
                dest.writeString(title);
                dest.writeString(picPath);
                dest.writeString(skuPropertiesName);
                dest.writeInt(num);
                dest.writeString(price);
                dest.writeString(discountPrice);
                dest.writeString(totalFee);
            }

            public String getOid() {
                return oid;
            }

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicPath() {
                return picPath;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public String getSkuPropertiesName() {
                return skuPropertiesName;
            }

            public void setSkuPropertiesName(String skuPropertiesName) {
                this.skuPropertiesName = skuPropertiesName;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getTotalFee() {
                return totalFee;
            }

            public void setTotalFee(String totalFee) {
                this.totalFee = totalFee;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            /**
             * Returns the list itself, not a copy, so changing it changes this bean. There is no
             * setter for imgUrls.
             */
            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            /**
             * Unlike the ImgUrlsBean types in the review beans, this one also carries the image's
             * height and width.
             */
            public static class ImgUrlsBean {
                private String url;
                private int height;
                private int width;

                public String getUrl() {
                    return url;
                }

                public int getHeight() {
                    return height;
                }

                public int getWidth() {
                    return width;
                }
            }
        }
    }
}
