/*
 * Holds the review of each item in an order, one DataBean per item. Each DataBean carries the
 * item's title, picture and SKU text, the reviewer's name, avatar, text, star rating and images,
 * the shop's reply, and a follow-up review in AppendBean. Every field is public and its getter
 * only returns it, so reading the field or calling the getter gives the same value. Nothing here
 * checks or converts values.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 订单的评价（含追评），每件商品一条
 */
public class MallOrderAppraiseBean {

    /**
     * One item's review. The display fields sit beside the ids so one object serves both for
     * showing the review and for adding a follow-up to it.
     */
    public static class DataBean {
        // 评价 id、商品 id 与订单号：追加评价时用
        public int id;
        public int itemId;
        public String tid;
        public String title;
        public String itemPic;
        public String skuInfo;
        public String nickName;
        public String avatar;
        public String content;
        public int star;
        public long dateCreated;
        /**
         * Review images arrive as a list of ImgUrlsBean, but the shop's reply images are one plain
         * String in replyImgs. The two must be handled differently when shown.
         */
        public List<ImgUrlsBean> imgUrls;
        public String replyContent;
        public String replyImgs;
        public AppendBean append;

        public String getTitle() {
            return title;
        }

        public String getItemPic() {
            return itemPic;
        }

        public String getSkuInfo() {
            return skuInfo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public int getStar() {
            return star;
        }

        public long getDateCreated() {
            return dateCreated;
        }

        public List<ImgUrlsBean> getImgUrls() {
            return imgUrls;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyImgs() {
            return replyImgs;
        }

        public AppendBean getAppend() {
            return append;
        }

        /**
         * 追评
         */
        public static class AppendBean {
            public String content;
            /**
             * The follow-up date is a long here, as in DataBean. MallProductAppraiseBean's
             * follow-up keeps its date as a String.
             */
            public long dateCreated;
            public List<ImgUrlsBean> imgUrls;
            public String replyContent;
            public String replyImgs;

            public String getContent() {
                return content;
            }

            public long getDateCreated() {
                return dateCreated;
            }

            public List<ImgUrlsBean> getImgUrls() {
                return imgUrls;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public String getReplyImgs() {
                return replyImgs;
            }
        }

        /**
         * DataBean and AppendBean both use this type for their image lists, and it keeps only the
         * url.
         */
        public static class ImgUrlsBean {
            public String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
