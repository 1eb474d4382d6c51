package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 一级分类页的装修数据
 */
public class MallProductTypeBean {

    public static class DataBean {

        public static class AppTwoCategoryListBean {
            public int twoCategoryId;
            public String twoCategoryName;
            public List<RecommendSubCategoriesBean> recommendSubCategories;

            public int getTwoCategoryId() {
                return twoCategoryId;
            }

            public String getTwoCategoryName() {
                return twoCategoryName;
            }

            public List<RecommendSubCategoriesBean> getRecommendSubCategories() {
                return recommendSubCategories;
            }

            public static class RecommendSubCategoriesBean {
                public int id;
                public long yzCategoryId;

                public int getId() {
                    return id;
                }

                public long getYzCategoryId() {
                    return yzCategoryId;
                }
            }
        }
    }
}
