/*
 * Lists the coupons offered for the current cart. Each coupon carries its discount mode, value,
 * threshold, cap, validity window, availability flags and the cart goods it applies to. Some
 * fields have setters (mode, value, threshold, available, and the goods' selected flag), so
 * callers can adjust a coupon after it is built. This class does no discount arithmetic.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 购物车可用的优惠券，以及每张券适用的购物车商品
 */
public class MallPreferentialBean {

    public static class DataBean {
        public int couponId;
        public String title;
        /**
         * preferentialMode, value, thresholdAmount and maxDiscountAmount are plain ints. The class
         * does not define how they combine into a discount.
         */
        public int preferentialMode;
        public int value;
        public int thresholdAmount;
        public int maxDiscountAmount;
        /**
         * Validity is given either as an absolute end time in String form or as a relative
         * duration plus a begin interval. This class does not enforce that only one is set.
         */
        public String absoluteValidEndTime;
        /**
         * This field is a boxed Integer and may be null. Assigning getRelativeValidTimeDuration()
         * to an int unboxes it and throws NullPointerException when it is null, so check for null
         * first.
         */
        public Integer relativeValidTimeDuration;
        public int relativeValidTimeBeginInterval;
        /**
         * available has a setter, so callers can override it. meet is read-only.
         */
        public boolean available;
        public int preferentialPrice;
        public boolean meet;
        public List<AvailableGoodsBean> availableGoods;

        public int getCouponId() {
            return couponId;
        }

        public String getTitle() {
            return title;
        }

        public int getPreferentialMode() {
            return preferentialMode;
        }

        public int getValue() {
            return value;
        }

        public int getThresholdAmount() {
            return thresholdAmount;
        }

        public void setPreferentialMode(int preferentialMode) {
            this.preferentialMode = preferentialMode;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setThresholdAmount(int thresholdAmount) {
            this.thresholdAmount = thresholdAmount;
        }

        public int getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        public String getAbsoluteValidEndTime() {
            return absoluteValidEndTime;
        }

        public Integer getRelativeValidTimeDuration() {
            return relativeValidTimeDuration;
        }

        public int getRelativeValidTimeBeginInterval() {
            return relativeValidTimeBeginInterval;
        }

        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public int getPreferentialPrice() {
            return preferentialPrice;
        }

        public boolean isMeet() {
            return meet;
        }

        public List<AvailableGoodsBean> getAvailableGoods() {
            return availableGoods;
        }

        /**
         * One cart line that the coupon applies to. num is the line quantity and choseCount a
         * separate count, and nothing here keeps the two in step.
         */
        public static class AvailableGoodsBean {
            public int itemId;
            public int skuId;
            public int num;
            public int price;
            public int choseCount;
            public String img;
            /**
             * selected is the only field here with a setter. Nothing in this class links it to the
             * parent's available flag.
             */
            public boolean selected;

            public int getItemId() {
                return itemId;
            }

            public int getSkuId() {
                return skuId;
            }

            public int getNum() {
                return num;
            }

            public int getPrice() {
                return price;
            }

            public int getChoseCount() {
                return choseCount;
            }

            public String getImg() {
                return img;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
