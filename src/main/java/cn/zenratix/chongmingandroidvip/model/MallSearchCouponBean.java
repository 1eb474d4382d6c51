/*
 * Holds a search result list. Each DataBean has an id, titles, selling point, image, int price and
 * coupon label. Only data is reachable from outside, through getData.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 商城搜索结果。
 */
public class MallSearchCouponBean {
    /**
     * code and message have no getters, so no code outside this class can read them.
     */
    private String code;
    private String message;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String title;
        private String subTitle;
        private String sellPoint;
        private String imageUrl;
        private int price;
        private CouponPriceVoBean couponPriceVo;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getSellPoint() {
            return sellPoint;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getPrice() {
            return price;
        }

        public CouponPriceVoBean getCouponPriceVo() {
            return couponPriceVo;
        }
    }

    /**
     * Same single field as MallProductBean.CouponPriceVoBean, but a separate type, so values
     * cannot be assigned across the two without copying.
     */
    public static class CouponPriceVoBean {
        private String couponLabel;

        public String getCouponLabel() {
            return couponLabel;
        }
    }
}
