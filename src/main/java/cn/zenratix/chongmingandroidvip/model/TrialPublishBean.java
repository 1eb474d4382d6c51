/*
 * Holds one trial item with its name and image, plus a local selection flag.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用接口返回的 data（字段由使用它的页面补充）
 */
public class TrialPublishBean {

    public static class DataBean {
        private String goodsName;
        private GoodsImageBean goodsImage;
        /**
         * 本地选择状态
         */
        private boolean select;

        public String getGoodsName() {
            return goodsName;
        }

        public GoodsImageBean getGoodsImage() {
            return goodsImage;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * The only setter, so selection is the one value a list can change in place.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class GoodsImageBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
