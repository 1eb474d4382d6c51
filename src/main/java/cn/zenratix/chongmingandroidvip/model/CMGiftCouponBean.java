/*
 * Holds popup gift data: an id, a type, a top image, two colour strings and a list of coupons.
 * Each coupon has an id, a title, a value, a threshold, a mode, a maximum discount and a
 * background colour. The fields are public and also have getters.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.io.Serializable;
import java.util.List;

/**
 * 首页弹窗礼包：type 3 为优惠券即将到期的倒计时弹窗
 */
public class CMGiftCouponBean {

    /**
     * Serializable together with its coupon type, so a whole popup can be serialised with its
     * coupons, provided the list itself is serialisable.
     */
    public static class DataBean implements Serializable {
        public int id;
        public int type;
        public String topImgSrc;
        public String color1;
        public String color2;
        public List<CouponsBean> coupons;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTopImgSrc() {
            return topImgSrc;
        }

        public String getColor1() {
            return color1;
        }

        public String getColor2() {
            return color2;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public static class CouponsBean implements Serializable {
            public int couponId;
            public String title;
            /**
             * value, thresholdAmount and maxDiscountAmount are ints and read 0 when absent.
             */
            public int value;
            public int thresholdAmount;
            public int preferentialMode;
            public int maxDiscountAmount;
            public String bgColor;

            public int getCouponId() {
                return couponId;
            }

            public String getTitle() {
                return title;
            }

            public int getValue() {
                return value;
            }

            public int getThresholdAmount() {
                return thresholdAmount;
            }

            public int getPreferentialMode() {
                return preferentialMode;
            }

            public int getMaxDiscountAmount() {
                return maxDiscountAmount;
            }

            public String getBgColor() {
                return bgColor;
            }

            /**
             * bgColor is the only field with a setter, so it is the only one that can be
             * reassigned through an accessor.
             */
            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }
        }
    }
}
