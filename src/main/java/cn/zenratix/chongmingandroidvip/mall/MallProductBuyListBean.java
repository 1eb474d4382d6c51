/*
 * Holds only the nested DataBean, whose public fields can be set directly and are read back
 * unchanged through matching getters.
 */
package cn.zenratix.chongmingandroidvip.mall;

/**
 * 商品详情页的购买动态
 */
public class MallProductBuyListBean {

    public static class DataBean {
        public long dateCreated;
        public String categoryName;
        public String imgUrl;

        public long getDateCreated() {
            return dateCreated;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
