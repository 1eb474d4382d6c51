/*
 * Holds the sub-categories under a first-level category. Each RecommendSubCategoriesBean has an
 * id, a category id, a name, and a select flag that callers toggle through setSelect.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 一级分类下的二级分类排序
 */
public class MallProductSortBean {

    public static class DataBean {
        /**
         * The parent's yzCategoryId is an int, while each sub-category's yzCategoryId is a long.
         * Copying the child's value into the parent's field needs a cast.
         */
        public int yzCategoryId;
        public String categoryName;
        public List<RecommendSubCategoriesBean> recommendSubCategories;

        public int getYzCategoryId() {
            return yzCategoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<RecommendSubCategoriesBean> getRecommendSubCategories() {
            return recommendSubCategories;
        }

        public static class RecommendSubCategoriesBean {
            public int id;
            public long yzCategoryId;
            public String categoryName;
            /**
             * Nothing here keeps only one entry selected. Clearing the other entries' flags is up
             * to the caller.
             */
            public boolean select;

            public int getId() {
                return id;
            }

            public long getYzCategoryId() {
                return yzCategoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
