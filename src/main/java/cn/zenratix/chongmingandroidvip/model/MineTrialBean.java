/*
 * Describes one trial application: an id, the goods name, a status string, discoverId and a goods
 * image with width, height and url; all values are read-only and stay at their defaults when
 * absent.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 我的试用列表（GET /api/trial/goods/userapplications 的 data 元素）
 */
public class MineTrialBean {

    public static class DataBean {
        private int id;
        private String goodsName;
        private String status;
        private int discoverId;
        private GoodsImageBean goodsImage;

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getStatus() {
            return status;
        }

        public int getDiscoverId() {
            return discoverId;
        }

        public GoodsImageBean getGoodsImage() {
            return goodsImage;
        }

        public static class GoodsImageBean {
            /**
             * width and height are ints kept as given, so computing an aspect ratio needs a
             * zero-height check before dividing.
             */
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
