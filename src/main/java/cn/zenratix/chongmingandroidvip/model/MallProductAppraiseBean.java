/*
 * Holds one page of product reviews. DataBean.content is the list of reviews on the page. Each
 * ContentBean has the reviewer's name, avatar, text, star rating, images, the shop reply and a
 * follow-up in AppendBean. Unlike the per-order reviews it carries no item id, title or picture,
 * because the product is already known.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 商品评价分页
 */
public class MallProductAppraiseBean {

    public static class DataBean {
        /**
         * A page with no reviews may arrive as an empty list or as null. Callers should handle
         * both before iterating.
         */
        public List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            public String nickName;
            public String avatar;
            public String content;
            public int star;
            public long dateCreated;
            /**
             * Review images are a list, while replyImgs is a single String, so the two are shown
             * in different ways.
             */
            public List<ImgUrlsBean> imgUrls;
            public String replyContent;
            public String replyImgs;
            public AppendBean append;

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
                 * The follow-up date is a String here, while ContentBean.dateCreated is a long.
                 * The two need different formatting before display.
                 */
                public String dateCreated;
                public List<ImgUrlsBean> imgUrls;
                public String replyContent;
                public String replyImgs;

                public String getContent() {
                    return content;
                }

                public String getDateCreated() {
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
        }

        /**
         * Declared on DataBean, so ContentBean and AppendBean share this one image type.
         */
        public static class ImgUrlsBean {
            public String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
