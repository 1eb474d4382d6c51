/*
 * Holds the logged-in user's profile, Serializable at both levels so the whole response can be put
 * into an Intent or Bundle.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.io.Serializable;

/**
 * 用户信息（/v1.4/api/users/info）。
 */
public class UserInfo implements Serializable {
    public String code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {
        public int id;
        public String cellphone;
        public String city;
        /**
         * Gender is an int here but a String in PetsListBean, so the two cannot be compared
         * directly.
         */
        public int gender;
        public String imgUrl;
        public String nickname;
        public String personalizedSignature;
        /**
         * Boxed Boolean, so it can be null when absent; check for null before unboxing.
         */
        public Boolean donePasswordSet;
        /**
         * The membership fields are private and read-only through getters, while the profile
         * fields above are public.
         */
        private boolean vip;
        private int vipScore;
        private int couponNumber;
        private int totalVipDiscount;

        public boolean isVip() {
            return vip;
        }

        public int getVipScore() {
            return vipScore;
        }

        public int getCouponNumber() {
            return couponNumber;
        }

        public int getTotalVipDiscount() {
            return totalVipDiscount;
        }
    }
}
