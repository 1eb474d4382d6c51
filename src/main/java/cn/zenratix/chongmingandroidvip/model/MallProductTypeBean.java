/*
 * Holds the layout data for a first-level category page. It contains the second-level category
 * groups with their recommended sub-categories, a hot-sale product list, two jump switches for
 * those sections, and an activity category id. The sub-category entries reuse
 * MallProductSortBean's RecommendSubCategoriesBean, so selection state set through setSelect
 * behaves the same in both screens.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 一级分类页的装修数据
 */
public class MallProductTypeBean {

    public static class DataBean {
        public List<AppTwoCategoryListBean> appTwoCategoryList;
        public List<AppHotPurchaseDiscountListBean> appHotPurchaseDiscountList;
        /**
         * Both sections use the same JumpConfigBean shape, which holds only a jumpFlag.
         */
        public JumpConfigBean appHotPurchaseDiscountConfig;
        public JumpConfigBean appListConfig;
        public int mallActivityListCategoryId;

        public List<AppTwoCategoryListBean> getAppTwoCategoryList() {
            return appTwoCategoryList;
        }

        public List<AppHotPurchaseDiscountListBean> getAppHotPurchaseDiscountList() {
            return appHotPurchaseDiscountList;
        }

        public JumpConfigBean getAppHotPurchaseDiscountConfig() {
            return appHotPurchaseDiscountConfig;
        }

        public JumpConfigBean getAppListConfig() {
            return appListConfig;
        }

        public int getMallActivityListCategoryId() {
            return mallActivityListCategoryId;
        }

        public static class AppTwoCategoryListBean {
            public int twoCategoryId;
            public String twoCategoryName;
            /**
             * Callers can swap the list through setRecommendSubCategories. Since the entries are
             * MallProductSortBean objects, they can be moved between the two models without
             * conversion.
             */
            public List<MallProductSortBean.DataBean.RecommendSubCategoriesBean> recommendSubCategories;

            public int getTwoCategoryId() {
                return twoCategoryId;
            }

            public String getTwoCategoryName() {
                return twoCategoryName;
            }

            public List<MallProductSortBean.DataBean.RecommendSubCategoriesBean> getRecommendSubCategories() {
                return recommendSubCategories;
            }

            public void setRecommendSubCategories(List<MallProductSortBean.DataBean.RecommendSubCategoriesBean> recommendSubCategories) {
                this.recommendSubCategories = recommendSubCategories;
            }
        }

        /**
         * 热卖推荐的商品
         */
        public static class AppHotPurchaseDiscountListBean {
            public long id;
            public String imageUrl;
            public String title;
            /**
             * Both prices are longs here, while MallProductBean keeps price as an int.
             */
            public long activityPrice;
            public long price;
            public ActivityBean activity;

            public long getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitle() {
                return title;
            }

            public long getActivityPrice() {
                return activityPrice;
            }

            public long getPrice() {
                return price;
            }

            public ActivityBean getActivity() {
                return activity;
            }

            /**
             * This is a separate type from MallProductBean.ActivityBean. It holds activityName
             * instead of priceCopy, so the two cannot be used in place of each other.
             */
            public static class ActivityBean {
                public String activityName;

                public String getActivityName() {
                    return activityName;
                }
            }
        }

        public static class JumpConfigBean {
            public boolean jumpFlag;

            public boolean isJumpFlag() {
                return jumpFlag;
            }
        }
    }
}
