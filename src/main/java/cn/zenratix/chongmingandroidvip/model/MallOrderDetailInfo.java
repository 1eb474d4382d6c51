package cn.zenratix.chongmingandroidvip.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单详情
 */
public class MallOrderDetailInfo {

    public static class FullOrderInfoBean {

        /**
         * 订单中的一件商品，经 Intent 传给退款页（"ids"）
         */
        public static class OrdersBean implements Parcelable {
            private String oid;
            private long itemId;
            private String title;
            private String picPath;
            private String skuPropertiesName;
            private int num;
            private String price;
            private String discountPrice;
            private String totalFee;

            public OrdersBean() {
            }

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
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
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
        }
    }
}
