/*
 * Carries the category list and the ad entries that share the category slots. AdsBean extends
 * MallCategoryBean, so ads and categories can sit in one list and be told apart by isAds.
 * Categories nest through subCategories, which reuses the same type.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 商品分类（content）与分类位里的运营广告（ads）
 */
public class MallCategoryListBean {
    private List<MallCategoryBean> content;
    private List<AdsBean> ads;

    public List<MallCategoryBean> getContent() {
        return content;
    }

    public void setContent(List<MallCategoryBean> content) {
        this.content = content;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdsBean> ads) {
        this.ads = ads;
    }

    /**
     * isAds is false for a plain category unless a mapper writes it; ads get true from their
     * constructor.
     */
    public static class MallCategoryBean {
        public int id;
        public long yzCategoryId;
        public String categoryName;
        public String categoryImage;
        /**
         * Nests to any depth, and can be null at a leaf.
         */
        public List<MallCategoryBean> subCategories;
        public boolean isAds;
        public int linkType;
        public String link;

        public int getId() {
            return id;
        }

        public long getYzCategoryId() {
            return yzCategoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public List<MallCategoryBean> getSubCategories() {
            return subCategories;
        }

        public boolean isAds() {
            return isAds;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * 广告在分类位里与分类一起排列，isAds 为 true
     */
    public static class AdsBean extends MallCategoryBean {
        /**
         * Sets the flag at construction, so any instance made through this constructor is marked
         * as an ad even when the data carries no isAds.
         */
        public AdsBean() {
            isAds = true;
        }
    }
}
