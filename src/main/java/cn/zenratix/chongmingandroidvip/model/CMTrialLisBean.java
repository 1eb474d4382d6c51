/*
 * Read-only trial list entry: an id, a goods name, a goods count, a status string, and an image
 * with width, height and URL.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用活动列表（GET /v1.7.1/api/trial/goods/applist 的 data 元素）
 */
public class CMTrialLisBean {

    public static class DataBean {
        private int id;
        private String goodsName;
        /**
         * An int count that reads 0 when absent.
         */
        private int goodsNum;
        private String status;
        private GoodsImageBean goodsImage;

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getStatus() {
            return status;
        }

        public GoodsImageBean getGoodsImage() {
            return goodsImage;
        }

        /**
         * Width and height are ints kept beside the URL and read 0 when absent.
         */
        public static class GoodsImageBean {
            private int width;
            private int height;
            private String url;

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
