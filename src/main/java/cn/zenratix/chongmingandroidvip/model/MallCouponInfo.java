package cn.zenratix.chongmingandroidvip.model;

/**
 * 商品详情（优惠券、规格、图片等）
 */
public class MallCouponInfo {

    public static class NormalBean {

        public static class ItemBean {

            public static class ItemImgsBean {
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
