/*
 * Comment entries built through setters only, one per goods item. Each entry has text, a star
 * rating, uploaded images with their sizes, the item's picture, title and SKU text, and two order
 * ids. The outer class holds no fields itself.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 提交评价的请求体：每件商品一条评价
 */
public class AppraiseCommentsBean {

    public static class CommentsBean {
        private long itemId;
        private String content;
        /**
         * The star rating is a plain int, and no range is enforced here.
         */
        private int star;
        private List<ImgUrlsBean> imgUrls;
        private String itemPic;
        private String title;
        private String skuInfo;
        /**
         * oid and tid are kept as strings, while itemId is a long.
         */
        private String oid;
        private String tid;
        // 追加评价时才有
        private Integer parentId;

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setImgUrls(List<ImgUrlsBean> imgUrls) {
            this.imgUrls = imgUrls;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSkuInfo(String skuInfo) {
            this.skuInfo = skuInfo;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        /**
         * Takes an int that autoboxes into the Integer field, so parentId stays null only when
         * this setter is never called.
         */
        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        /**
         * Holds the width, height and URL of one uploaded picture.
         */
        public static class ImgUrlsBean {
            private int height;
            private int width;
            private String url;

            public void setHeight(int height) {
                this.height = height;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
