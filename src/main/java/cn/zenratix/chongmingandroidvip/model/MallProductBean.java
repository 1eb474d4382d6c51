/*
 * Describes a product card: id, image, titles, selling point, price, coupon label and group-buy
 * activity with its price. It can also carry category data through categoryList, the one private
 * field, which only its setter fills. It plugs into list adapters through BaseAdapterInfo by
 * reporting a fixed item type.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.chongmingandroidvip.base.BaseAdapterInfo;

/**
 * 商品卡片；首页也用它带着分类数据（categoryList）
 */
public class MallProductBean extends BaseAdapterInfo {
    public long id;
    public String imageUrl;
    public String title;
    public String subTitle;
    public String sellPoint;
    /**
     * price is an int while activityPrice is a long. Comparing or subtracting them widens price to
     * long automatically, but storing the result back in an int needs a cast.
     */
    public int price;
    public CouponPriceVoBean couponPriceVo;
    public long activityPrice;
    public ActivityBean activity;
    /**
     * Unlike the public fields, categoryList can only be set through setCategoryList.
     */
    private MallCategoryListBean categoryList;

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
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

    public int getPrice() {
        return price;
    }

    public CouponPriceVoBean getCouponPriceVo() {
        return couponPriceVo;
    }

    public long getActivityPrice() {
        return activityPrice;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public MallCategoryListBean getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(MallCategoryListBean categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * 详情页、购物车、订单里“更多商品”那一行的条目类型
     */
    @Override
    public int getItemType() {
        // Every instance reports 4, whether or not categoryList is set.
        return 4;
    }

    public static class CouponPriceVoBean {
        public String couponLabel;

        public String getCouponLabel() {
            return couponLabel;
        }
    }

    /**
     * 活动（拼团）信息
     */
    public static class ActivityBean {
        public String priceCopy;

        public String getPriceCopy() {
            return priceCopy;
        }
    }
}
