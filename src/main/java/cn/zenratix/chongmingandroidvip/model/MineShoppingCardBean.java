package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 购物车列表
 */
public class MineShoppingCardBean {

    public static class DataBean {

        public static class GoodsListBean {
        }

        public static class ActivityInfoBean {
            private List<GoodsActivityFilterInfoListBean> goodsActivityFilterInfoList;

            public List<GoodsActivityFilterInfoListBean> getGoodsActivityFilterInfoList() {
                return goodsActivityFilterInfoList;
            }

            public void setGoodsActivityFilterInfoList(List<GoodsActivityFilterInfoListBean> goodsActivityFilterInfoList) {
                this.goodsActivityFilterInfoList = goodsActivityFilterInfoList;
            }

            public static class GoodsActivityFilterInfoListBean {
                private List<GoodsListBean> newGoodList;

                public void setNewGoodList(List<GoodsListBean> newGoodList) {
                    this.newGoodList = newGoodList;
                }
            }
        }
    }
}
