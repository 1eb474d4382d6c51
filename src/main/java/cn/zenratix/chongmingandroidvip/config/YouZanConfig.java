/*
 * Keeps the shop id and shop number in one eagerly created, process-wide instance. Both start at
 * the release values. Each setter changes only its own field, so switching environment means
 * calling setShopId and setShopNum together to keep the pair matching.
 */
package cn.zenratix.chongmingandroidvip.config;

/**
 * 有赞店铺 id 与店铺编号，按环境由 NetInstance.init 设置。
 */
public class YouZanConfig {
    public static final int SHOP_ID_RELEASE = 100001;
    public static final int SHOP_ID_DEV = 100002;
    public static final String SHOP_NUM_RELEASE = "100001";
    public static final String SHOP_NUM_DEV = "100002";

    private static final YouZanConfig INSTANCE = new YouZanConfig();
    private int shopId = SHOP_ID_RELEASE;
    private String shopNum = SHOP_NUM_RELEASE;

    public static YouZanConfig getInstance() {
        return INSTANCE;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopNum() {
        return shopNum;
    }

    public void setShopNum(String shopNum) {
        this.shopNum = shopNum;
    }
}
