/*
 * Holds one topic banner shown above search results, with an id, title, introduction and image.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 搜索结果顶部的专题横幅
 */
public class SearchTopBannerBean {

    public static class DataBean {
        public long id;
        public String title;
        public String introduction;
        /**
         * May be null, so check it before calling getUrl on it.
         */
        public ImageBean image;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public ImageBean getImage() {
            return image;
        }

        public static class ImageBean {
            public String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
