/*
 * Maps one product detail payload: base goods data in normal, per-SKU discount prices in discount,
 * the coupon list and coupon prices, marketing tags, service promises, a sample of comments and
 * the shop. Every field is public and also has a getter, and any absent key leaves null, 0 or
 * false. A SKU's prices live in three places: ItemSkuBean.price, SkuPriceDTOListBean.discountPrice
 * and CouponPriceVoBean.SkusBean.couponPrice. These are matched through the shared int skuId.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 商品详情（优惠券、规格、图片等）
 */
public class MallCouponInfo {
    public long id;
    public NormalBean normal;
    public DiscountBean discount;
    public List<CouponsBean> coupons;
    public List<UmpActivityListBean> umpActivityList;
    public List<ServicePromisesItemBean> servicePromises;
    public CommentBean comment;
    /**
     * Declared as Object, so its runtime type is whatever the mapper produced. Check it with
     * instanceof before casting.
     */
    public Object activity;
    public boolean reputation;
    /**
     * An int rather than a boolean, so test it against a number. It reads 0 when the key is
     * absent.
     */
    public int soldOut;
    public ShopVoBean shopVo;
    /**
     * Coupon-adjusted prices: one product-level couponPrice plus a per-SKU list.
     */
    public CouponPriceVoBean couponPriceVo;

    public long getId() {
        return id;
    }

    public NormalBean getNormal() {
        return normal;
    }

    public DiscountBean getDiscount() {
        return discount;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public List<UmpActivityListBean> getUmpActivityList() {
        return umpActivityList;
    }

    public List<ServicePromisesItemBean> getServicePromises() {
        return servicePromises;
    }

    public CommentBean getComment() {
        return comment;
    }

    public Object getActivity() {
        return activity;
    }

    public boolean isReputation() {
        return reputation;
    }

    public int getSoldOut() {
        return soldOut;
    }

    public ShopVoBean getShopVo() {
        return shopVo;
    }

    public CouponPriceVoBean getCouponPriceVo() {
        return couponPriceVo;
    }

    public static class NormalBean {
        /**
         * item holds the goods data itself; getItem returns null if normal carried no item.
         */
        public ItemBean item;

        public ItemBean getItem() {
            return item;
        }

        public static class ItemBean {
            public boolean isListing;
            public String title;
            public String alias;
            /**
             * price and originPrice are Strings while each SKU price is a long, so comparing them
             * needs a parse first.
             */
            public String price;
            public String originPrice;
            public String sellPoint;
            public int postType;
            /**
             * postFee is a long while deliveryTemplateFee further down is a String, so the two
             * fees come in different forms.
             */
            public long postFee;
            public DeliveryTemplateInfoBean deliveryTemplateInfo;
            /**
             * This item-level quantity is held apart from each SKU's own quantity, and nothing
             * here keeps them in step.
             */
            public int quantity;
            public String desc;
            public String picUrl;
            /**
             * skuImages, itemImgs and skus are independent lists; nothing here ties their indexes
             * or lengths together.
             */
            public List<SkuImagesBean> skuImages;
            public List<ItemImgsBean> itemImgs;
            public List<ItemSkuBean> skus;

            public boolean isIsListing() {
                return isListing;
            }

            public String getTitle() {
                return title;
            }

            public String getAlias() {
                return alias;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public String getSellPoint() {
                return sellPoint;
            }

            public int getPostType() {
                return postType;
            }

            public long getPostFee() {
                return postFee;
            }

            public DeliveryTemplateInfoBean getDeliveryTemplateInfo() {
                return deliveryTemplateInfo;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getDesc() {
                return desc;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public List<SkuImagesBean> getSkuImages() {
                return skuImages;
            }

            public List<ItemImgsBean> getItemImgs() {
                return itemImgs;
            }

            public List<ItemSkuBean> getSkus() {
                return skus;
            }

            public static class DeliveryTemplateInfoBean {
                public String deliveryTemplateFee;

                public String getDeliveryTemplateFee() {
                    return deliveryTemplateFee;
                }
            }

            /**
             * The one image type with a setter, so its url can be replaced after mapping.
             */
            public static class ItemImgsBean {
                public String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            public static class SkuImagesBean {
                public String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }
            }

            public static class ItemSkuBean {
                /**
                 * Raw text kept as a String; the bean does not parse it.
                 */
                public String propertiesNameJson;
                public int quantity;
                /**
                 * An int key shared with SkuPriceDTOListBean.skuId and
                 * CouponPriceVoBean.SkusBean.skuId. To show a SKU's discount, find the entry whose
                 * skuId is equal; for example, SKU 101 uses the skuPriceDTOList entry with skuId
                 * 101.
                 */
                public int skuId;
                public long price;

                public String getPropertiesNameJson() {
                    return propertiesNameJson;
                }

                public int getQuantity() {
                    return quantity;
                }

                public int getSkuId() {
                    return skuId;
                }

                public long getPrice() {
                    return price;
                }

                /**
                 * A single pair of k and v strings, both null until set.
                 */
                public static class ItemSkuPropertiesName {
                    public String k;
                    public String v;

                    public String getK() {
                        return k;
                    }

                    public String getV() {
                        return v;
                    }
                }
            }
        }
    }

    /**
     * stock is an int count on the discount block, separate from the item's quantity; priceDTO
     * holds the per-SKU discount list.
     */
    public static class DiscountBean {
        public int stock;
        public List<ActivityDTOListBean> activityDTOList;
        public PriceDTOBean priceDTO;

        public int getStock() {
            return stock;
        }

        public List<ActivityDTOListBean> getActivityDTOList() {
            return activityDTOList;
        }

        public PriceDTOBean getPriceDTO() {
            return priceDTO;
        }

        public static class ActivityDTOListBean {
            public String umpType;
            /**
             * A long, the same type as UmpActivityListBean.activityId and
             * MallCouponSearchBean.DataBean.activityId, so entries can be matched by equality.
             */
            public long activityId;

            public String getUmpType() {
                return umpType;
            }

            public long getActivityId() {
                return activityId;
            }
        }

        public static class PriceDTOBean {
            public List<SkuPriceDTOListBean> skuPriceDTOList;

            public List<SkuPriceDTOListBean> getSkuPriceDTOList() {
                return skuPriceDTOList;
            }

            /**
             * One SKU's discounted price. If no entry has a given skuId, the lookup finds nothing
             * and the caller has to fall back on the SKU's own price.
             */
            public static class SkuPriceDTOListBean {
                public int skuId;
                public long discountPrice;

                public int getSkuId() {
                    return skuId;
                }

                public long getDiscountPrice() {
                    return discountPrice;
                }
            }
        }
    }

    /**
     * Amounts are longs, and validity is stored two ways: an absoluteValidEndTime, and a relative
     * begin interval plus duration. The bean holds both and chooses nothing between them.
     */
    public static class CouponsBean {
        public int couponId;
        public boolean available;
        public long thresholdAmount;
        public int preferentialMode;
        public long value;
        public long maxDiscountAmount;
        public long absoluteValidEndTime;
        public int relativeValidTimeBeginInterval;
        public int relativeValidTimeDuration;
        public String title;

        public int getCouponId() {
            return couponId;
        }

        /**
         * setAvailable is the only setter in this class, so available is the one coupon field
         * changed through a method.
         */
        public boolean getAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public long getThresholdAmount() {
            return thresholdAmount;
        }

        public int getPreferentialMode() {
            return preferentialMode;
        }

        public long getValue() {
            return value;
        }

        public long getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        public long getAbsoluteValidEndTime() {
            return absoluteValidEndTime;
        }

        public int getRelativeValidTimeBeginInterval() {
            return relativeValidTimeBeginInterval;
        }

        public int getRelativeValidTimeDuration() {
            return relativeValidTimeDuration;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class UmpActivityListBean {
        public String umpType;
        public String activityTagName;
        public String description;
        public int linkType;
        public long activityId;
        /**
         * Typed as Object like MallCouponInfo.activity, so check its runtime type before casting.
         */
        public Object link;

        public String getUmpType() {
            return umpType;
        }

        public String getActivityTagName() {
            return activityTagName;
        }

        public String getDescription() {
            return description;
        }

        public int getLinkType() {
            return linkType;
        }

        public long getActivityId() {
            return activityId;
        }

        public Object getLink() {
            return link;
        }
    }

    public static class ServicePromisesItemBean {
        public String name;

        public String getName() {
            return name;
        }
    }

    public static class CommentBean {
        /**
         * totalElements is its own count, not derived from content, so it can differ from
         * content.size().
         */
        public int totalElements;
        public List<ContentBean> content;

        public int getTotalElements() {
            return totalElements;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            public String nickName;
            public String content;
            public String avatar;
            /**
             * star is an int and 0 when unset.
             */
            public int star;

            public String getNickName() {
                return nickName;
            }

            public String getContent() {
                return content;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getStar() {
                return star;
            }
        }
    }

    public static class ShopVoBean {
        public String icon;
        public String name;
        public String typeString;
        /**
         * score is a double, unlike the other numeric fields in this payload.
         */
        public double score;
        public int id;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getTypeString() {
            return typeString;
        }

        public double getScore() {
            return score;
        }

        public int getId() {
            return id;
        }
    }

    public static class CouponPriceVoBean {
        public long couponPrice;
        public List<SkusBean> skus;

        public long getCouponPrice() {
            return couponPrice;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public static class SkusBean {
            public int skuId;
            public long couponPrice;

            public int getSkuId() {
                return skuId;
            }

            public long getCouponPrice() {
                return couponPrice;
            }
        }
    }
}
