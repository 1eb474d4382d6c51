/*
 * Collects the request parameter names and fixed values as implicitly public static final strings,
 * so that callers do not spell them by hand.
 */
package cn.zenratix.chongmingandroidvip.config;

public interface KeyName {

    String CHANNEL = "channel";
    String VERSION = "version";
    String PAGE = "page";
    String SIZE = "size";
    String SEARCHTYPE = "searchType";

    String PLATECLASSIFYID = "plateClassifyId";
    String USERID = "userId";
    String ORDERTYPE = "orderType";
    String PLATEID = "plateId";

    String TOPICID = "topicId";
    String FROM = "from";
    String LEVEL = "level";
    String YANGHU = "yangHu";
    String TOKEN = "token";
    String TID = "tid";
    String USEWXPAY = "useWxpay";

    String ITEMID = "itemId";
    String SKUID = "skuId";
    String CURRENT_ITEM = "currentItem";
    String ITEMLIST = "itemList";

    String NUM = "num";

    String DEVICE_TOKEN = "deviceToken";
    String PLATFORM = "platform";
    /**
     * Unlike most entries here, this is a value to send, not a key name, and it keeps its capital
     * letter exactly as written.
     */
    String ANDROID = "Android";
    String ALIAS = "alias";

    String URL = "url";
    String URLTYPE = "url_type";
    String COUPONID = "couponId";

    String FROM_SHOP = "from_shop";
    String TAGNAME = "tagName";
    String TAGID = "tagId";
    /**
     * These three are the uppercase identifiers passed as login types. Comparisons with them are
     * case-sensitive.
     */
    String OPEN_LOGIN_WEIXIN = "WECHAT";
    String OPEN_LOGIN_QQ = "QQ";
    String OPEN_LOGIN_SINA = "WEIBO";

    String cm_file_common = "cm_file_common";

    /**
     * The code is kept as a String, not a number. Compare it against the server's code with
     * equals, because the text "200031" and the number 200031 are not equal.
     */
    interface ErrorCode {
        /**
         * 已领取
         */
        String COUPON_RECEIVED = "200031";
    }
}
