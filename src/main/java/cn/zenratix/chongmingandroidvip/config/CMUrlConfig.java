/*
 * Picks the web page address the app should open for each feature, choosing between a production
 * host and a test host. Each feature has a pair of private constants, and a public static getter
 * that asks CMBaseUrl.getBuildType() for the current build type and returns one of the pair.
 * "debug" and "pre" both lead to the test address, while "release" and any unrecognised value lead
 * to the production address. Two getters work differently: getVideoUrl has one fixed address, and
 * getCmIntegralIndex decides through MainHelper.isDebug() instead of the build type. The class
 * keeps no state, so its getters can be called in any order.
 */
package cn.zenratix.chongmingandroidvip.config;

import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.network.CMBaseUrl;

public class CMUrlConfig {
    /**
     * This is the only address with no test counterpart, so getVideoUrl returns it whatever the
     * build type is.
     */
    private static final String VIDEO_URL = "http://vod.cn-shanghai.aliyuncs.com";
    /**
     * These three values are the case labels that every build-type switch below compares against.
     * The comparison uses String.equals, so it is case-sensitive: "Debug" matches no label and
     * falls through to the production address.
     */
    private static final String DEBUG = "debug";
    private static final String PRE = "pre";
    private static final String RELEASE = "release";

    /**
     * Each constant here is paired with a "_DEBUG" constant that has the same path on the test
     * host. Whenever you add a new page, add both halves of its pair and a getter that follows the
     * same switch pattern.
     */
    private static final String CM_VIP = "http://m.site.example/member/center";
    private static final String CM_VIP_DEBUG = "http://m-test.site.example/member/center";

    private static final String CM_TRIAL = "http://m.site.example/find/rule.html";
    private static final String CM_TRIAL_DEBUG = "http://m-test.site.example/find/rule.html";

    /**
     * In some pairs the two halves use different schemes, for example https on production and http
     * on test. The getters return each string exactly as written and never change its scheme.
     */
    private static final String CM_PET_SHOP_LIST = "https://m.site.example/shoplist/index";
    private static final String CM_PET_SHOP_LIST_DEBUG = "http://m-test.site.example/shoplist/index";

    private static final String CM_GROUP_SHARE = "http://m.site.example/purchase/index";
    private static final String CM_GROUP_SHARE_DEBUG = "http://m-test.site.example/purchase/index";

    private static final String CM_CAN_EAT = "https://m.site.example/howtocat/index";
    private static final String CM_CAN_EAT_DEBUG = "http://m-test.site.example/howtocat/index";

    private static final String CM_CAN_EAT_DETAIL = "https://m.site.example/hctdeails/deails?id=";
    private static final String CM_CAN_EAT_DETAIL_DEBUG = "http://m-test.site.example/hctdeails/deails?id=";

    private static final String MALL_TIME_BUY = "http://m.site.example/timebuy/index";
    private static final String MALL_TIME_BUY_DEBUG = "http://m-test.site.example/timebuy/index";

    /**
     * SPECIAL_TOPIC and CM_PET_WIKI, together with their test versions, hold the same strings. A
     * change to one pair has no effect on the other.
     */
    private static final String SPECIAL_TOPIC = "http://m.site.example/special/index?id=";
    private static final String SPECIAL_TOPIC_DEBUG = "http://m-test.site.example/special/index?id=";

    private static final String LOGIN_REGISTER_TIPS = "http://m.site.example/notvercode/index";
    private static final String LOGIN_REGISTER_TIPS_DEBUG = "http://m-test.site.example/notvercode/index";

    private static final String GOOD_CONTENT = "http://m.site.example/find/content.html";
    private static final String GOOD_CONTENT_DEBUG = "http://m-test.site.example/find/content.html";

    private static final String PET_SHARE = "http://m.site.example/pets.html?id=";
    private static final String PET_SHARE_DEBUG = "http://m-test.site.example/pets.html?id=";

    private static final String USER_SHARE = "http://m.site.example/user.html?id=";
    private static final String USER_SHARE_DEBUG = "http://m-test.site.example/user.html?id=";

    private static final String QUESTION_SHARE = "http://m.site.example/question/?id=";
    private static final String QUESTION_SHARE_DEBUG = "http://m-test.site.example/question/?id=";

    private static final String DISCOVER_SHARE = "http://m.site.example/discover/?id=";
    private static final String DISCOVER_SHARE_DEBUG = "http://m-test.site.example/discover/?id=";

    private static final String COMMUNITY_NORM = "http://m.site.example/find/communitynorms.html";
    private static final String COMMUNITY_NORM_DEBUG = "http://m-test.site.example/find/communitynorms.html";

    private static final String PRIVACY_POLICY = "https://m.site.example/applicationHome.html";
    private static final String PRIVACY_POLICY_DEBUG = "https://m-test.site.example/applicationHome.html";

    private static final String DAREN_RENZHENG = "http://m.site.example/applicationHome";
    private static final String DAREN_RENZHENG_DEBUG = "http://m-test.site.example/applicationHome";

    private static final String USER_HIDE = "http://m.site.example/member/service";
    private static final String USER_HIDE_DEBUG = "http://m-test.site.example/member/service";

    private static final String USER_POLICY = "http://m.site.example/member/privacy";
    private static final String USER_POLICY_DEBUG = "http://m-test.site.example/member/privacy";

    private static final String CM_VIP_LOTTERY = "http://m.site.example/lottery/home";
    private static final String CM_VIP_LOTTERY_DEBUG = "http://m-test.site.example/lottery/home";

    private static final String CM_VIP_ADVISER = "http://m.site.example/member/adviser";
    private static final String CM_VIP_ADVISER_DEBUG = "http://m-test.site.example/member/adviser";

    private static final String CM_INTEGRAL_INDEX = "https://m.site.example/integralsign/index";
    private static final String CM_INTEGRAL_INDEX_DEBUG = "http://m-test.site.example/integralsign/index";

    private static final String CM_TRIAL_INDEX = "https://m.site.example/goods/item.html?id=";
    private static final String CM_TRIAL_INDEX_DEBUG = "http://m-test.site.example/goods/item.html?id=";

    private static final String CM_PET_WIKI = "http://m.site.example/special/index?id=";
    private static final String CM_PET_WIKI_DEBUG = "http://m-test.site.example/special/index?id=";

    private static final String CM_BADGE = "https://m.site.example/badgeRule/index.html";
    private static final String CM_BADGE_DEBUG = "http://m-test.site.example/badgeRule/index.html";

    private static final String CM_COUPON_RECEIVE = "https://m.site.example/coupon/center.html";
    private static final String CM_COUPON_RECEIVE_DEBUG = "http://m-test.site.example/coupon/center.html";

    private static final String CM_DESTROY = "http://m.site.example/account/safeAuth.html";
    private static final String CM_DESTROY_DEBUG = "http://m-test.site.example/account/safeAuth.html";

    /**
     * This address ends in "phone=", so whatever the caller appends becomes the value of that
     * parameter. Nothing here checks or encodes it.
     */
    private static final String CM_VIP_BUY = "http://m.site.example/member/pay?phone=";
    private static final String CM_VIP_BUY_DEBUG = "http://m-test.site.example/member/pay?phone=";

    private static final String CM_VIP_SCORE = "http://m.site.example/member/score";
    private static final String CM_VIP_SCORE_DEBUG = "http://m-test.site.example/member/score";

    /**
     * Returns the fixed video host directly, without consulting the build type.
     */
    public static String getVideoUrl() {
        return VIDEO_URL;
    }

    public static String getUserPolicy() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return USER_POLICY_DEBUG;
            case RELEASE:
            // The RELEASE label has no statements of its own and falls into default. As a result,
            // "release", an empty string and any unknown text all return the production address.
            default:
                return USER_POLICY;
        }
    }

    public static String getUserHide() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return USER_HIDE_DEBUG;
            case RELEASE:
            default:
                return USER_HIDE;
        }
    }

    public static String getDarenRenzheng() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return DAREN_RENZHENG_DEBUG;
            case RELEASE:
            default:
                return DAREN_RENZHENG;
        }
    }

    public static String getPrivacyPolicy() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return PRIVACY_POLICY_DEBUG;
            case RELEASE:
            default:
                return PRIVACY_POLICY;
        }
    }

    public static String getCommunityNorm() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return COMMUNITY_NORM_DEBUG;
            case RELEASE:
            default:
                return COMMUNITY_NORM;
        }
    }

    public static String getDiscoverShare() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return DISCOVER_SHARE_DEBUG;
            case RELEASE:
            default:
                return DISCOVER_SHARE;
        }
    }

    public static String getQuestionShare() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return QUESTION_SHARE_DEBUG;
            case RELEASE:
            default:
                return QUESTION_SHARE;
        }
    }

    public static String getUserShare() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return USER_SHARE_DEBUG;
            case RELEASE:
            default:
                return USER_SHARE;
        }
    }

    public static String getPetShare() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return PET_SHARE_DEBUG;
            case RELEASE:
            default:
                return PET_SHARE;
        }
    }

    public static String getGoodContent() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return GOOD_CONTENT_DEBUG;
            case RELEASE:
            default:
                return GOOD_CONTENT;
        }
    }

    public static String getLoginRegisterTips() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return LOGIN_REGISTER_TIPS_DEBUG;
            case RELEASE:
            default:
                return LOGIN_REGISTER_TIPS;
        }
    }

    public static String getSpecialTopic() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return SPECIAL_TOPIC_DEBUG;
            case RELEASE:
            default:
                return SPECIAL_TOPIC;
        }
    }

    public static String getMallTimeBuy() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return MALL_TIME_BUY_DEBUG;
            case RELEASE:
            default:
                return MALL_TIME_BUY;
        }
    }

    public static String getCmCanEat() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_CAN_EAT_DEBUG;
            case RELEASE:
            default:
                return CM_CAN_EAT;
        }
    }

    public static String getCmCanEatDetail() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_CAN_EAT_DETAIL_DEBUG;
            case RELEASE:
            default:
                return CM_CAN_EAT_DETAIL;
        }
    }

    public static String getCmPetShopList() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_PET_SHOP_LIST_DEBUG;
            case RELEASE:
            default:
                return CM_PET_SHOP_LIST;
        }
    }

    public static String getCmGroupShare() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_GROUP_SHARE_DEBUG;
            case RELEASE:
            default:
                return CM_GROUP_SHARE;
        }
    }

    public static String getCmTrial() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_TRIAL_DEBUG;
            case RELEASE:
            default:
                return CM_TRIAL;
        }
    }

    /**
     * This getter is the only one that decides through MainHelper.isDebug() instead of the
     * build-type switch. A "pre" build therefore gets whichever address isDebug() selects, not
     * automatically the test address.
     */
    public static String getCmIntegralIndex() {
        if (MainHelper.isDebug()) {
            return CM_INTEGRAL_INDEX_DEBUG;
        } else {
            return CM_INTEGRAL_INDEX;
        }
    }

    public static String getCmTrialIndex() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_TRIAL_INDEX_DEBUG;
            case RELEASE:
            default:
                return CM_TRIAL_INDEX;
        }
    }

    public static String getCmCouponReceive() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_COUPON_RECEIVE_DEBUG;
            case RELEASE:
            default:
                return CM_COUPON_RECEIVE;
        }
    }

    public static String getCmBadge() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_BADGE_DEBUG;
            case RELEASE:
            default:
                return CM_BADGE;
        }
    }

    public static String getCmDestroy() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_DESTROY_DEBUG;
            case RELEASE:
            default:
                return CM_DESTROY;
        }
    }

    /**
     * Marking a static method final only stops a subclass from hiding it. The choice of address
     * works exactly as it does in the other getters.
     */
    public final static String getCmPetWiki() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_PET_WIKI_DEBUG;
            case RELEASE:
            default:
                return CM_PET_WIKI;
        }
    }

    public final static String getCmVip() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_VIP_DEBUG;
            case RELEASE:
            default:
                return CM_VIP;
        }
    }

    /**
     * The address returned here is the phone-suffixed prefix described at CM_VIP_BUY. Callers must
     * append the value themselves.
     */
    public final static String getCmVipBuy() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_VIP_BUY_DEBUG;
            case RELEASE:
            default:
                return CM_VIP_BUY;
        }
    }

    public final static String getCmVipAdviser() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_VIP_ADVISER_DEBUG;
            case RELEASE:
            default:
                return CM_VIP_ADVISER;
        }
    }

    public final static String getCmVipLottery() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_VIP_LOTTERY_DEBUG;
            case RELEASE:
            default:
                return CM_VIP_LOTTERY;
        }
    }

    /**
     * This getter follows the same switch as the others. A build type of "debug" or "pre" returns
     * the test score page, and anything else returns the production one.
     */
    public static String getCmVipScore() {
        switch (CMBaseUrl.getBuildType()) {
            case DEBUG:
            case PRE:
                return CM_VIP_SCORE_DEBUG;
            case RELEASE:
            default:
                return CM_VIP_SCORE;
        }
    }
}
