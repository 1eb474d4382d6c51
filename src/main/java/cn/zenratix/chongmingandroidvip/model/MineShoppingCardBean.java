/*
 * Models the shopping cart: DataBean holds purchasable goods, unavailable goods and activity info,
 * and the two goods types override getItemType() with 1 and 2 so one list can mix them as
 * different rows. GoodsListBean also carries two transient fields set at runtime, showTopContent
 * and a link to the one activity it belongs to, and both are kept out of the serialized form. Each
 * GoodsActivityFilterInfoListBean names an activity with its goods, threshold, discount and
 * whether it is met; of its two goods lists, only newGoodList has a setter, so it can be rebuilt
 * locally while goodsList stays as received.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.chongmingandroidvip.base.BaseAdapterInfo;

import java.util.List;

/**
 * 购物车列表
 */
public class MineShoppingCardBean {

    /**
     * The three parts are independent, and any of them may be null when missing from the payload.
     */
    public static class DataBean {
        private List<GoodsListBean> goodsList;
        private List<UnavailableGoodsListBean> unavailableGoodsList;
        private ActivityInfoBean activityInfo;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public List<UnavailableGoodsListBean> getUnavailableGoodsList() {
            return unavailableGoodsList;
        }

        public ActivityInfoBean getActivityInfo() {
            return activityInfo;
        }

        /**
         * 可购买的商品（购物车列表的第 1 种行）；价格单位为分
         */
        public static class GoodsListBean extends BaseAdapterInfo {
            /**
             * itemId and goodsId are long but skuId is int; keep these types when matching items
             * against an activity's goods.
             */
            private long itemId;
            private long goodsId;
            private int skuId;
            /**
             * num is the chosen quantity and stockNum the stock; setNum does no check against
             * stockNum or against zero, so callers must apply any limits.
             */
            private int num;
            private int stockNum;
            /**
             * payPrice and reducePrice are ints, so a payPrice of 2590 stands for 25.90 yuan, and
             * an int tops out at 2147483647 fen, about 21.47 million yuan.
             */
            private int payPrice;
            private int reducePrice;
            /**
             * selectState is an int flag, not a boolean, and the class defines no named values for
             * it.
             */
            private int selectState;
            private String title;
            private String sku;
            private String attachmentUrl;
            private String activityTag;
            private ActivityBean activity;
            /**
             * Being transient, it is skipped by Java serialization and by serializers that honour
             * the modifier, so it only holds what its setter puts in.
             */
            private transient boolean showTopContent;
            /**
             * The activity's own goodsList holds GoodsListBean items, so a back-link set here can
             * form a cycle; transient keeps serializers that honour the modifier from following
             * it.
             */
            private transient ActivityInfoBean.GoodsActivityFilterInfoListBean goodsActivityFilterInfoList;

            /**
             * The fixed row type 1 must stay distinct from 2 (unavailable goods) and 3
             * (MoreGoodsTipBean) so the list can tell the rows apart.
             */
            @Override
            public int getItemType() {
                return 1;
            }

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public long getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getStockNum() {
                return stockNum;
            }

            public int getPayPrice() {
                return payPrice;
            }

            public int getReducePrice() {
                return reducePrice;
            }

            public int getSelectState() {
                return selectState;
            }

            public void setSelectState(int selectState) {
                this.selectState = selectState;
            }

            public String getTitle() {
                return title;
            }

            public String getSku() {
                return sku;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getActivityTag() {
                return activityTag;
            }

            public ActivityBean getActivity() {
                return activity;
            }

            public boolean isShowTopContent() {
                return showTopContent;
            }

            public void setShowTopContent(boolean showTopContent) {
                this.showTopContent = showTopContent;
            }

            /**
             * 该商品所在的活动（只有一个）
             */
            public ActivityInfoBean.GoodsActivityFilterInfoListBean getGoodsActivityFilterInfoList() {
                return goodsActivityFilterInfoList;
            }

            /**
             * Assigns the single activity link without checking that this item appears in that
             * activity's goodsList.
             */
            public void setGoodsActivityFilterInfoList(ActivityInfoBean.GoodsActivityFilterInfoListBean goodsActivityFilterInfoList) {
                this.goodsActivityFilterInfoList = goodsActivityFilterInfoList;
            }

            /**
             * Only the activity's identify icon is kept, with url, width and height as given.
             */
            public static class ActivityBean {
                private IdentifyIconBean identifyIcon;

                public IdentifyIconBean getIdentifyIcon() {
                    return identifyIcon;
                }

                public static class IdentifyIconBean {
                    private String url;
                    private int width;
                    private int height;

                    public String getUrl() {
                        return url;
                    }

                    public int getWidth() {
                        return width;
                    }

                    public int getHeight() {
                        return height;
                    }
                }
            }
        }

        /**
         * 失效的商品（购物车列表的第 2 种行）
         */
        public static class UnavailableGoodsListBean extends BaseAdapterInfo {
            /**
             * Unavailable items keep just ids, a title, an image and a tag, with no price or
             * quantity.
             */
            private int skuId;
            private long itemId;
            private String title;
            private String attachmentUrl;
            private String activityTag;

            @Override
            public int getItemType() {
                return 2;
            }

            public int getSkuId() {
                return skuId;
            }

            public long getItemId() {
                return itemId;
            }

            public String getTitle() {
                return title;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getActivityTag() {
                return activityTag;
            }
        }

        /**
         * Wraps the list of activities; the setter lets the list be replaced in memory.
         */
        public static class ActivityInfoBean {
            private List<GoodsActivityFilterInfoListBean> goodsActivityFilterInfoList;

            public List<GoodsActivityFilterInfoListBean> getGoodsActivityFilterInfoList() {
                return goodsActivityFilterInfoList;
            }

            public void setGoodsActivityFilterInfoList(List<GoodsActivityFilterInfoListBean> goodsActivityFilterInfoList) {
                this.goodsActivityFilterInfoList = goodsActivityFilterInfoList;
            }

            /**
             * 一个活动：参加的商品（按 skuId）、满足条件、优惠金额（分）
             */
            public static class GoodsActivityFilterInfoListBean {
                /**
                 * goodsList holds GoodsListBean entries as received; newGoodList stays null until
                 * setNewGoodList fills it.
                 */
                private List<GoodsListBean> goodsList;
                private List<GoodsListBean> newGoodList;
                private long activityId;
                private String activityUrl;
                private List<String> activityTags;
                private String activityDesc;
                /**
                 * conditionPrice is a long threshold and preferencePrice an int discount, so a
                 * preferencePrice of 1000 stands for 10.00 yuan off.
                 */
                private long conditionPrice;
                private int preferencePrice;
                /**
                 * meet is a stored flag; it is not recomputed here from conditionPrice and the
                 * cart total.
                 */
                private boolean meet;

                public List<GoodsListBean> getGoodsList() {
                    return goodsList;
                }

                public List<GoodsListBean> getNewGoodList() {
                    return newGoodList;
                }

                public void setNewGoodList(List<GoodsListBean> newGoodList) {
                    this.newGoodList = newGoodList;
                }

                public long getActivityId() {
                    return activityId;
                }

                public String getActivityUrl() {
                    return activityUrl;
                }

                public List<String> getActivityTags() {
                    return activityTags;
                }

                public String getActivityDesc() {
                    return activityDesc;
                }

                public long getConditionPrice() {
                    return conditionPrice;
                }

                public int getPreferencePrice() {
                    return preferencePrice;
                }

                public boolean isMeet() {
                    return meet;
                }
            }
        }
    }
}
