/*
 * Holds a response envelope with code, message and a DataBean payload, laid out like the sample in
 * each class comment. DataBean carries NewPersonEnjoyPOBean (six String fields), a long time value
 * and a list of ItemListBean entries. Each entry can hold a CouponPriceVoBean and a
 * CateringInfoBean. DataBean alone extends BaseAdapterInfo and reports item type 2, so it can sit
 * in a list beside other BaseAdapterInfo types such as ClearGoodsBean, which reports 5. All fields
 * are private with plain accessors and no defaults, so every reference getter can return null and
 * many values are untyped Objects.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.chongmingandroidvip.base.BaseAdapterInfo;

import java.util.List;

/**
 * The outer envelope is a plain object. Only the nested DataBean takes part in the adapter type
 * scheme.
 */
public class CMNewGiftBean {

    /**
     * code : xyz
     * message : 成功
     * data : {"newPersonEnjoyPO":{"entranceStyleABase":"首页未领取新人券","entranceStyleADoc":"首页领取完毕新人券","entranceStyleBBase":"普通商详","itemDetailBase":"首页弹窗","catLoadingPage":"猫咪落地风格图片地址","dogLoadingPage":"狗狗落地风格图片地址"},"time":1,"itemList":[{"id":1,"goodsType":0,"sellPoint":"商品卖点","preSaleType":"0,1或者null-现货, 2-预售","picture":"商品图","isFree":"需要预约购买","alias":"商品别名","origin":"1-一手货源 2-天猫超市","imageUrl":"商品image","isVirtual":"1.虚拟商品 2.非虚拟商品, 为空默认是非虚拟","startSoldTime":1,"totalSoldNum":122,"subTitle":"商品副标题","owlType":"橙学霸可领券标识","owlAlias":"橙学霸可领券别名","buyWay":"0-拉收款码 1-领优惠券","buyUrl":"跳转某个webview带参数","totalStock":201,"title":"商品主标题","id":1,"width":"图片宽度","postage":0,"price":2,"bizMarkCode":"业务标记","mediaType":"0-图片 1-GIF或者APNG","height":"图片高度","imageId":0,"couponPriceVo":{"itemId":1,"price":0,"couponPrice":0,"couponId":0,"couponTitle":"在售sku集合","couponLabel":"大标题，可为空","skus":[{}]},"itemActivityVo":{"id":1,"itemId":1,"type":1,"lotteryActivityMaterialVO":{"homeImgUrl":"抽奖活动首页弹窗图片","profileImgUrl":"抽奖活动首页图","webUrl":"uniapp抽奖页面地址"}},"activity":"活动标，如限时省，用于app列表 中展示","comment":{"id":1,"goodsId":1,"showItem":"是否显示评论","sellerServiceScore":5,"itemDescriptionScore":5,"sample":"猫吃什么","commentScore":5,"commentNum":0},"originPrice":0,"newPrice":0,"activityPrice":0,"activityTags":[{"desc":"活动标，如限时省，用于app列表 中展示"}],"cateringInfo":{"ingredientInfoList":[{"imgUrl":"食材图片链接","desc":"食材内容描述","title":"食材标题"}],"canSoldDates":[{"name":"周一","key":"mon","value":"1/2,3/4,5"}],"isAllDayCanSold":"是否全天可售","cateringGoodsDetails":[{}]}}]}
     */

    private String code;
    /**
     * message and code are stored as given, and nothing here maps code to success or failure.
     */
    private String message;
    /**
     * Stays null until setData runs or the field is filled. Callers should null-check getData()
     * before reaching into itemList or newPersonEnjoyPO.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference without copying it, so the caller and this bean then
     * share one DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extending BaseAdapterInfo lets an instance be handed to code that works on BaseAdapterInfo
     * values. Everything that decides how it is shown there rests on getItemType below.
     */
    public static class DataBean extends BaseAdapterInfo {
        /**
         * newPersonEnjoyPO : {"entranceStyleABase":"首页未领取新人券","entranceStyleADoc":"首页领取完毕新人券","entranceStyleBBase":"普通商详","itemDetailBase":"首页弹窗","catLoadingPage":"猫咪落地风格图片地址","dogLoadingPage":"狗狗落地风格图片地址"}
         * time : 1
         * itemList : [{"id":1,"goodsType":0,"sellPoint":"商品卖点","preSaleType":"0,1或者null-现货, 2-预售","picture":"商品图","isFree":"需要预约购买","alias":"商品别名","origin":"1-一手货源 2-天猫超市","imageUrl":"商品image","isVirtual":"1.虚拟商品 2.非虚拟商品, 为空默认是非虚拟","startSoldTime":1,"totalSoldNum":122,"subTitle":"商品副标题","owlType":"橙学霸可领券标识","owlAlias":"橙学霸可领券别名","buyWay":"0-拉收款码 1-领优惠券","buyUrl":"跳转某个webview带参数","totalStock":201,"title":"商品主标题","id":1,"width":"图片宽度","postage":0,"price":2,"bizMarkCode":"业务标记","mediaType":"0-图片 1-GIF或者APNG","height":"图片高度","imageId":0,"couponPriceVo":{"itemId":1,"price":0,"couponPrice":0,"couponId":0,"couponTitle":"在售sku集合","couponLabel":"大标题，可为空","skus":[{}]},"itemActivityVo":{"id":1,"itemId":1,"type":1,"lotteryActivityMaterialVO":{"homeImgUrl":"抽奖活动首页弹窗图片","profileImgUrl":"抽奖活动首页图","webUrl":"uniapp抽奖页面地址"}},"activity":"活动标，如限时省，用于app列表 中展示","comment":{"id":1,"goodsId":1,"showItem":"是否显示评论","sellerServiceScore":5,"itemDescriptionScore":5,"sample":"猫吃什么","commentScore":5,"commentNum":0},"originPrice":0,"newPrice":0,"activityPrice":0,"activityTags":[{"desc":"活动标，如限时省，用于app列表 中展示"}],"cateringInfo":{"ingredientInfoList":[{"imgUrl":"食材图片链接","desc":"食材内容描述","title":"食材标题"}],"canSoldDates":[{"name":"周一","key":"mon","value":"1/2,3/4,5"}],"isAllDayCanSold":"是否全天可售","cateringGoodsDetails":[{}]}}]
         */

        private NewPersonEnjoyPOBean newPersonEnjoyPO;
        /**
         * Kept as a long, so values past the int range of 2147483647 fit here. This class fixes no
         * unit for it, and the sample shows only 1.
         */
        private long time;
        /**
         * May be null or empty, and any loop over it must handle both. The list is stored by
         * reference, not copied.
         */
        private List<ItemListBean> itemList;

        public NewPersonEnjoyPOBean getNewPersonEnjoyPO() {
            return newPersonEnjoyPO;
        }

        public void setNewPersonEnjoyPO(NewPersonEnjoyPOBean newPersonEnjoyPO) {
            this.newPersonEnjoyPO = newPersonEnjoyPO;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        /**
         * Returns the stored list object itself, so adding or removing through it changes this
         * bean's contents.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        @Override
        public int getItemType() {
            // The constant 2 is returned for every instance whatever its content, and
            // ClearGoodsBean returns 5, so this value is what tells the two types apart.
            return 2;
        }

        /**
         * Six independent String fields with plain accessors and no checks. A missing value stays
         * null rather than becoming an empty string.
         */
        public static class NewPersonEnjoyPOBean {
            /**
             * entranceStyleABase : 首页未领取新人券
             * entranceStyleADoc : 首页领取完毕新人券
             * entranceStyleBBase : 普通商详
             * itemDetailBase : 首页弹窗
             * catLoadingPage : 猫咪落地风格图片地址
             * dogLoadingPage : 狗狗落地风格图片地址
             */

            private String entranceStyleABase;
            private String entranceStyleADoc;
            private String entranceStyleBBase;
            private String itemDetailBase;
            /**
             * catLoadingPage and dogLoadingPage are parallel fields set separately, so code
             * picking one must handle that one being null even when the other is filled.
             */
            private String catLoadingPage;
            private String dogLoadingPage;

            public String getEntranceStyleABase() {
                return entranceStyleABase;
            }

            public void setEntranceStyleABase(String entranceStyleABase) {
                this.entranceStyleABase = entranceStyleABase;
            }

            public String getEntranceStyleADoc() {
                return entranceStyleADoc;
            }

            public void setEntranceStyleADoc(String entranceStyleADoc) {
                this.entranceStyleADoc = entranceStyleADoc;
            }

            public String getEntranceStyleBBase() {
                return entranceStyleBBase;
            }

            public void setEntranceStyleBBase(String entranceStyleBBase) {
                this.entranceStyleBBase = entranceStyleBBase;
            }

            public String getItemDetailBase() {
                return itemDetailBase;
            }

            public void setItemDetailBase(String itemDetailBase) {
                this.itemDetailBase = itemDetailBase;
            }

            public String getCatLoadingPage() {
                return catLoadingPage;
            }

            public void setCatLoadingPage(String catLoadingPage) {
                this.catLoadingPage = catLoadingPage;
            }

            public String getDogLoadingPage() {
                return dogLoadingPage;
            }

            public void setDogLoadingPage(String dogLoadingPage) {
                this.dogLoadingPage = dogLoadingPage;
            }
        }

        /**
         * One product entry in itemList. Numeric keys are mostly ints, imageId is a long, and
         * width and height are Strings. Several keys are held as Object and need an instanceof
         * check before any cast: preSaleType, isFree, owlType, owlAlias, mediaType,
         * itemActivityVo, activity, comment and newPrice.
         */
        public static class ItemListBean {
            /**
             * id : 1
             * goodsType : 0
             * sellPoint : 商品卖点
             * preSaleType : 0,1或者null-现货, 2-预售
             * picture : 商品图
             * isFree : 需要预约购买
             * alias : 商品别名
             * origin : 1-一手货源 2-天猫超市
             * imageUrl : 商品image
             * isVirtual : 1.虚拟商品 2.非虚拟商品, 为空默认是非虚拟
             * startSoldTime : 1
             * totalSoldNum : 122
             * subTitle : 商品副标题
             * owlType : 橙学霸可领券标识
             * owlAlias : 橙学霸可领券别名
             * buyWay : 0-拉收款码 1-领优惠券
             * buyUrl : 跳转某个webview带参数
             * totalStock : 201
             * title : 商品主标题
             * width : 图片宽度
             * postage : 0
             * price : 2
             * bizMarkCode : 业务标记
             * mediaType : 0-图片 1-GIF或者APNG
             * height : 图片高度
             * imageId : 0
             * couponPriceVo : {"itemId":1,"price":0,"couponPrice":0,"couponId":0,"couponTitle":"在售sku集合","couponLabel":"大标题，可为空","skus":[{}]}
             * itemActivityVo : {"id":1,"itemId":1,"type":1,"lotteryActivityMaterialVO":{"homeImgUrl":"抽奖活动首页弹窗图片","profileImgUrl":"抽奖活动首页图","webUrl":"uniapp抽奖页面地址"}}
             * activity : 活动标，如限时省，用于app列表 中展示
             * comment : {"id":1,"goodsId":1,"showItem":"是否显示评论","sellerServiceScore":5,"itemDescriptionScore":5,"sample":"猫吃什么","commentScore":5,"commentNum":0}
             * originPrice : 0
             * newPrice : 0
             * activityPrice : 0
             * activityTags : [{"desc":"活动标，如限时省，用于app列表 中展示"}]
             * cateringInfo : {"ingredientInfoList":[{"imgUrl":"食材图片链接","desc":"食材内容描述","title":"食材标题"}],"canSoldDates":[{"name":"周一","key":"mon","value":"1/2,3/4,5"}],"isAllDayCanSold":"是否全天可售","cateringGoodsDetails":[{}]}
             */

            private int id;
            /**
             * Primitive ints such as goodsType read 0 when never set, which cannot be told apart
             * from a real value of 0.
             */
            private int goodsType;
            private String sellPoint;
            /**
             * The note above allows null here. Since the field is an Object, compare it only after
             * a null and instanceof check, never by casting directly.
             */
            private Object preSaleType;
            private String picture;
            private Object isFree;
            private String alias;
            private String origin;
            private String imageUrl;
            /**
             * The note lists 1 and 2 and says an empty value counts as non-virtual. As an int this
             * field reads 0 when unset, so callers need a rule for 0.
             */
            private int isVirtual;
            /**
             * Unlike DataBean.time this is an int, so a value above 2147483647 cannot be stored
             * here.
             */
            private int startSoldTime;
            private int totalSoldNum;
            private String subTitle;
            private Object owlType;
            private Object owlAlias;
            /**
             * The note lists modes 0 and 1, and an unset field also reads 0, so an absent value
             * looks the same as the first listed mode.
             */
            private int buyWay;
            private String buyUrl;
            private int totalStock;
            private String title;
            /**
             * width and height are Strings. Numeric use needs parsing, which throws on null or
             * non-digit text, for example Integer.parseInt("abc").
             */
            private String width;
            private int postage;
            /**
             * price, originPrice and activityPrice are ints with no unit fixed in this class. Each
             * reads 0 when unset, the same as a real zero price.
             */
            private int price;
            private String bizMarkCode;
            private Object mediaType;
            private String height;
            /**
             * imageId is a long while the item id is an int, so the two cannot share one variable
             * type without widening.
             */
            private long imageId;
            /**
             * Typed as CouponPriceVoBean, so its fields can be read directly once the reference is
             * checked for null.
             */
            private CouponPriceVoBean couponPriceVo;
            /**
             * itemActivityVo, activity and comment are plain Objects, and nothing in this class
             * gives them structure. Callers must test the runtime type before reading any part of
             * them.
             */
            private Object itemActivityVo;
            private Object activity;
            private Object comment;
            private int originPrice;
            private Object newPrice;
            private int activityPrice;
            /**
             * The wildcard element type means elements can only be read as Object, and nothing but
             * null can be added through this reference.
             */
            private List<?> activityTags;
            private CateringInfoBean cateringInfo;
            /**
             * preSale and soldStatus have no key in the sample above, so they keep false and 0
             * unless set through their setters.
             */
            private boolean preSale;
            private int soldStatus;



            public int getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(int activityPrice) {
                this.activityPrice = activityPrice;
            }

            public CateringInfoBean getCateringInfo() {
                return cateringInfo;
            }

            public void setCateringInfo(CateringInfoBean cateringInfo) {
                this.cateringInfo = cateringInfo;
            }

            /**
             * The boolean getter uses the is prefix, so bean-style property access sees this
             * property as preSale.
             */
            public boolean isPreSale() {
                return preSale;
            }

            public void setPreSale(boolean preSale) {
                this.preSale = preSale;
            }

            public int getSoldStatus() {
                return soldStatus;
            }

            public void setSoldStatus(int soldStatus) {
                this.soldStatus = soldStatus;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }



            public String getSellPoint() {
                return sellPoint;
            }

            public void setSellPoint(String sellPoint) {
                this.sellPoint = sellPoint;
            }

            /**
             * Returns the stored Object unchanged, which may be null or any runtime type.
             */
            public Object getPreSaleType() {
                return preSaleType;
            }

            public void setPreSaleType(Object preSaleType) {
                this.preSaleType = preSaleType;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public Object getIsFree() {
                return isFree;
            }

            public void setIsFree(Object isFree) {
                this.isFree = isFree;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getOrigin() {
                return origin;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getIsVirtual() {
                return isVirtual;
            }

            public void setIsVirtual(int isVirtual) {
                this.isVirtual = isVirtual;
            }

            public int getStartSoldTime() {
                return startSoldTime;
            }

            public void setStartSoldTime(int startSoldTime) {
                this.startSoldTime = startSoldTime;
            }

            public int getTotalSoldNum() {
                return totalSoldNum;
            }

            public void setTotalSoldNum(int totalSoldNum) {
                this.totalSoldNum = totalSoldNum;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public Object getOwlType() {
                return owlType;
            }

            public void setOwlType(Object owlType) {
                this.owlType = owlType;
            }

            public Object getOwlAlias() {
                return owlAlias;
            }

            public void setOwlAlias(Object owlAlias) {
                this.owlAlias = owlAlias;
            }

            public int getBuyWay() {
                return buyWay;
            }

            public void setBuyWay(int buyWay) {
                this.buyWay = buyWay;
            }

            public String getBuyUrl() {
                return buyUrl;
            }

            public void setBuyUrl(String buyUrl) {
                this.buyUrl = buyUrl;
            }

            public int getTotalStock() {
                return totalStock;
            }

            public void setTotalStock(int totalStock) {
                this.totalStock = totalStock;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getWidth() {
                return width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public int getPostage() {
                return postage;
            }

            public void setPostage(int postage) {
                this.postage = postage;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getBizMarkCode() {
                return bizMarkCode;
            }

            public void setBizMarkCode(String bizMarkCode) {
                this.bizMarkCode = bizMarkCode;
            }

            public Object getMediaType() {
                return mediaType;
            }

            public void setMediaType(Object mediaType) {
                this.mediaType = mediaType;
            }

            public long getImageId() {
                return imageId;
            }

            public void setImageId(long imageId) {
                this.imageId = imageId;
            }

            /**
             * Returns null when no coupon data was stored. Check it before calling getCouponPrice
             * or any other CouponPriceVoBean getter.
             */
            public CouponPriceVoBean getCouponPriceVo() {
                return couponPriceVo;
            }

            public void setCouponPriceVo(CouponPriceVoBean couponPriceVo) {
                this.couponPriceVo = couponPriceVo;
            }

            /**
             * Returns a raw Object with no conversion, so its runtime type must be checked before
             * any cast.
             */
            public Object getItemActivityVo() {
                return itemActivityVo;
            }

            public void setItemActivityVo(Object itemActivityVo) {
                this.itemActivityVo = itemActivityVo;
            }

            public Object getActivity() {
                return activity;
            }

            public void setActivity(Object activity) {
                this.activity = activity;
            }

            public Object getComment() {
                return comment;
            }

            public void setComment(Object comment) {
                this.comment = comment;
            }

            public int getOriginPrice() {
                return originPrice;
            }

            public void setOriginPrice(int originPrice) {
                this.originPrice = originPrice;
            }

            /**
             * newPrice is an Object while originPrice is an int. To get a number, check instanceof
             * Number, then call ((Number) value).intValue().
             */
            public Object getNewPrice() {
                return newPrice;
            }

            public void setNewPrice(Object newPrice) {
                this.newPrice = newPrice;
            }

            /**
             * Returns the wildcard list itself, possibly null. Elements come back as Object and
             * need type checks.
             */
            public List<?> getActivityTags() {
                return activityTags;
            }

            public void setActivityTags(List<?> activityTags) {
                this.activityTags = activityTags;
            }

            /**
             * Coupon figures for one item. price and couponPrice are separate ints and nothing
             * here derives one from the other, so any discount arithmetic belongs to the caller.
             */
            public static class CouponPriceVoBean {
                /**
                 * itemId : 1
                 * price : 0
                 * couponPrice : 0
                 * couponId : 0
                 * couponTitle : 在售sku集合
                 * couponLabel : 大标题，可为空
                 * skus : [{}]
                 */

                private int itemId;
                private int price;
                private int couponPrice;
                /**
                 * couponId and itemId read 0 when unset, which cannot be told apart from an id of
                 * 0.
                 */
                private int couponId;
                private String couponTitle;
                private String couponLabel;
                /**
                 * skus is held as a plain Object, so check instanceof java.util.List before
                 * iterating it.
                 */
                private Object skus;

                public int getItemId() {
                    return itemId;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public int getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(int couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public int getCouponId() {
                    return couponId;
                }

                public void setCouponId(int couponId) {
                    this.couponId = couponId;
                }

                public String getCouponTitle() {
                    return couponTitle;
                }

                public void setCouponTitle(String couponTitle) {
                    this.couponTitle = couponTitle;
                }

                public String getCouponLabel() {
                    return couponLabel;
                }

                public void setCouponLabel(String couponLabel) {
                    this.couponLabel = couponLabel;
                }

                public Object getSkus() {
                    return skus;
                }

                public void setSkus(Object skus) {
                    this.skus = skus;
                }
            }

            /**
             * An Object value plus three wildcard lists. None of the lists is created here, so
             * each getter can return null rather than an empty list.
             */
            public static class CateringInfoBean {
                /**
                 * ingredientInfoList : [{"imgUrl":"食材图片链接","desc":"食材内容描述","title":"食材标题"}]
                 * canSoldDates : [{"name":"周一","key":"mon","value":"1/2,3/4,5"}]
                 * isAllDayCanSold : 是否全天可售
                 * cateringGoodsDetails : [{}]
                 */

                private Object isAllDayCanSold;
                /**
                 * Wildcard lists only allow reads as Object. The element shapes shown in the
                 * sample must be checked at runtime.
                 */
                private List<?> ingredientInfoList;
                private List<?> canSoldDates;
                private List<?> cateringGoodsDetails;

                /**
                 * Returns a raw Object. Check its runtime type before treating it as a Boolean or
                 * any other type.
                 */
                public Object getIsAllDayCanSold() {
                    return isAllDayCanSold;
                }

                public void setIsAllDayCanSold(Object isAllDayCanSold) {
                    this.isAllDayCanSold = isAllDayCanSold;
                }

                public List<?> getIngredientInfoList() {
                    return ingredientInfoList;
                }

                /**
                 * Stores the given list reference directly, so later changes to that list show
                 * through getIngredientInfoList.
                 */
                public void setIngredientInfoList(List<?> ingredientInfoList) {
                    this.ingredientInfoList = ingredientInfoList;
                }

                public List<?> getCanSoldDates() {
                    return canSoldDates;
                }

                /**
                 * The same direct storage applies here: the caller's list becomes this bean's
                 * list.
                 */
                public void setCanSoldDates(List<?> canSoldDates) {
                    this.canSoldDates = canSoldDates;
                }

                public List<?> getCateringGoodsDetails() {
                    return cateringGoodsDetails;
                }

                public void setCateringGoodsDetails(List<?> cateringGoodsDetails) {
                    this.cateringGoodsDetails = cateringGoodsDetails;
                }
            }
        }
    }
}
