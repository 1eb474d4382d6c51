/*
 * Holds the relative endpoint paths for the backend, grouped loosely by feature: user, pet,
 * search, disease, trial, discovery and mall. Some paths are templates with brace tokens such as
 * {id}, {channel}, {diseaseId}, {trialGoodsId}, {goodid} and {logId}, and the caller must replace
 * the token before using the path. Only CHANNEL and ID hold token text as constants. Version
 * segments appear inconsistently, for example /v1.4, /v3.0.0 and /v1.9.1 prefixes or an inner
 * /v3/, so each string must be used exactly as written. All fields are public static and not
 * final, so any reassignment is seen by every later reader.
 */
package cn.zenratix.chongmingandroidvip.network;

public class NetApi {
    /**
     * Carries a /v1.4 version prefix, unlike the unversioned user paths that follow it.
     */
    public static String GET_USER_INFO = "/v1.4/api/users/info";
    /**
     * Template path: the {id} token matches the ID constant.
     */
    public static String UPDATE_USER_INFO = "/api/users/{id}";
    /**
     * Unlike the other paths, this one ends with a slash.
     */
    public static String UPDATE_USER_DEVICETOKEN = "/api/users/updatepushauth/";
    public static String CM_SEARCH = "/api/search";
    public static String CM_PET_INFO = "/api/pets/{id}";
    public static String CM_PET_LIST = "/api/pets/uid/{id}";
    public static String CM_PET_STATUS = "/api/users/pet/experience";
    public static String CM_PET_HEALTHY = "/api/pethealthnotes";
    /**
     * Same {id} template shape as CM_PET_INFO, under the health-notes resource.
     */
    public static String CM_PET_HEALTHY_DELETE = "/api/pethealthnotes/{id}";
    public static String CM_PET_REMIND = "/api/pet/healthnote/reminds";
    /**
     * This string is identical to CM_PET_REMIND_DELETE, so the path alone does not tell a change
     * request from a delete.
     */
    public static String CM_PET_REMIND_CHANGE = "/api/pet/healthnote/reminds/{id}";
    /**
     * Adds a /cancel segment after the {id} token of the same remind resource.
     */
    public static String CM_PET_REMIND_CANCEL = "/api/pet/healthnote/reminds/{id}/cancel";
    public static String CM_PET_REMIND_DELETE = "/api/pet/healthnote/reminds/{id}";
    public static String CM_SEARCH_USER = "/api/users/search";
    public static String CM_SEARCH_HOT = "/api/search/word/searchConfig";
    public static String CM_SEARCH_TOP_BANNER = "/api/search/word/specialTopic/list";
    public static String CM_SEARCH_TOP_NORMAL = "/api/disease/encyclopedic/list";
    public static String CM_PUBLIST_PLATES = "/v3.0/api/plates/recommend";
    public static String CM_BREED_WIKI = "/api/pet/breed/petBreedList";
    /**
     * Uses the /v1.9.1 prefix, which several recommend and topic paths below also use.
     */
    public static String CM_QUESTION_ANSWER = "/v1.9.1/api/recommend/questionanswers/appBgpage";
    public static String CM_DETAIL_BADGE = "/api/badges/{id}";
    public static String DELETE_SELECT_CART_GOODS = "/app/mall/cart/del";
    public static String UPDATE_CART_GOODS = "/app/mall/cart/update";
    public static String CM_DISCOVER_PET = "/api/discoveries/pet/homepage";
    public static String CM_DISCOVER_RECOMMEND = "/api/discoveries/relation/recommend";
    public static String CM_TRAIL_APPLY_DETAIL = "/api/trial/goods/application";
    public static String CM_TRAIL_ADDRESS = "/api/trial/goods/deliveryaddress";
    /**
     * The token is {trialGoodsId}, not {id}, so substituting via the ID constant leaves it
     * unfilled.
     */
    public static String CM_TRAIL_CONFIRM = "/api/trial/goods/applications/{trialGoodsId}/confirm";
    public static String CM_MINE_BADGE = "/api/users/badges";
    public static String CM_SQUARE_LEFT = "/api/topics/classify/appList";
    public static String CM_SQUARE_RIGHT = "/api/topics/classify/page";
    /**
     * Both disease templates use a {diseaseId} token rather than {id}.
     */
    public static String CM_DISEASE_DETAIL = "/api/disease/{diseaseId}";
    public static String CM_DISEASE_SUPPLY = "/api/disease/symptom/supply/{diseaseId}";
    public static String CM_DISEASE_MODULE = "/api/disease/module";
    public static String CM_DISEASE_SYMPTOM = "/api/disease/symptom";
    public static String CM_DISEASE_SEARCH = "/api/disease/mobile";
    public static String CM_DISEASE_DIAGNOSE = "/api/disease/diagnose";
    public static String CM_DISEASE_OPTIONS = "/api/disease/category/options";
    /**
     * Holds the literal token text found in GET_APP_TABS and GET_QUESTION_TAB, so replacing it
     * with a channel value fills those templates.
     */
    public static String CHANNEL = "{channel}";
    /**
     * Holds the literal {id} token; for example, replacing it with 42 in CM_PET_INFO yields
     * /api/pets/42.
     */
    public static String ID = "{id}";


    /**
     * Uses a three-part /v3.0.0 version prefix and ends in the {channel} token.
     */
    public static String GET_APP_TABS = "/v3.0.0/api/channels/apptabs/{channel}";
    public static String GET_QUESTION_TAB = "/v2.1/api/question/classifies/appoptions/{channel}";

    public static String CM_TRIAL_LIST = "/v1.7.1/api/trial/goods/applist";
    public static String CM_MALL = "/app/mall/home";
    public static String SPECIAL_TAB = "/api/specialtopics/collection/appList";
    public static String SPECIAL_LIST = "/api/specialtopics/collection/page";
    /**
     * Same path shape as CM_TRAIL_DETAIL_PEOPLE but with the token {goodid}, so each needs its own
     * token replaced.
     */
    public static String CM_TRIAL_PEOPLE = "/api/trial/goods/{goodid}/applyuserlist";
    public static String CM_TRAIL_DETAIL_PEOPLE = "/api/trial/goods/{trialGoodsId}/applyuserlist";
    /**
     * The {id} token sits mid-path, before the /appinfo segment.
     */
    public static String CM_TRAIL_DETAIL = "/api/trial/goods/{id}/appinfo";
    public static String GET_DISCOVER_PAGE_LIST = "/v1.9.1/api/recommend/app/discovers/channeltab";

    public static String CM_FRIENDS = "/app/mall/item/allSay";

    public static String GET_MESSAGE_UNREAD = "/api/message/mobile/unread";
    public static String HOME_MALL_TIPS = "/api/mall/bubble/app";

    public static String CM_SPECIAL_QUESTION = "/api/plates/component/appList";
    public static String CM_INTEGRAL = "/api/user/score/icon/view";

    public static String GET_HOT_TOPIC = "/v1.9.1/api/topics/applistByPlateId";

    /*我的-试用*/
    public static String CM_MINE_TRIAL_PEOPLE = "/api/trial/goods/userapplications";
    /**
     * Differs from CM_DETAIL_BADGE only by the /open segment before {id}.
     */
    public static String CM_OPEN_BADGE = "/api/badges/open/{id}";

    /*申请试用*/
    public static String CM_TRIAL_APPLY = "/api/trial/goods/application/{id}";
    public static String CM_TRAIL_PUBLISH = "/v1.9.1/api/trialgoods/uncommittedreports";
    public static String CM_TRAIL_DETAIL_REPORT = "/v3.0/api/trial/goods/reportapplist";
    public static String CM_TRAIL_EXCHANGE = "/api/mall/app/exchange/gift";
    public static String CM_TRAIL_EXCHANGE_DETAIL = "/api/mall/app/exchange/{id}";
    public static String CM_TRAIL_SCORE = "/api/mall/app/score";

    public static String GET_QUESTION_LIST_DATA = "/v1.9.1/api/recommend/app/questions";
    public static String GET_QUESTION_UNANSWERED_LIST = "/api/questions/unanswered";

    public static String CM_INTEGRAL_INFO = "/app/score/bury";

    /*youzan*/
    public static String GET_PET_CHANNEL = "/api/channels";
    public static String CLOSE_YOUZAN_COPY_RIGHT = "/api/isCloseCopyRight";

    /*product*/
    public static String GET_MALL_CART_COUNT = "/app/mall/cart/count";
    public static String GET_MALL_CATEGORY = "/app/mall/item/categories";
    /**
     * The version appears as an inner /v3/ segment rather than as a leading prefix.
     */
    public static String GET_SEARCH_PRODUCT_COUPON = "/app/mall/item/v3/search";
    /**
     * Differs from MALL_HOME_ITEM_DATA only in its leading /app rather than /api segment.
     */
    public static String GET_CLASSIFY_PRODUCT_LIST = "/app/mall/item/lists";
    /*activity*/
    public static String GET_MALL_ACTIVITY_LIST = "/app/mall/activity/list";
    /*coupon*/
    public static String GET_MALL_COUPON = "/api/mall/coupon/takeCoupon";
    public static String GET_MALL_COUPON_DETAIL = "/api/mall/coupon/appItemCouponDetail";

    /**************mall*****************/
    public static String GET_BANNER_AD = "/app/mall/ad";
    public static String GET_MALL_ITEM_MORE = "/app/mall/item/more";
    public static String GET_MALL_ADD_CART = "/app/mall/cart/add";
    public static String CM_MALL_DETAIL_BUY_LIST = "/app/mall/order/situation";
    /*小程序店铺页*/
    public static String CM_MALL_SHOP_DETAIL = "/app/shop/{id}";
    public static String CM_MALL_SHOP_DETAIL_MORE = "/app/shop/like";
    /*店铺购物车*/
    public static String GET_SHOP_CART_LIST = "/app/mall/cart/v3/list";
    public static String MALL_CART_ITEMS_UPDATE = "/app/mall/cart/selectState";
    /*cart*/
    public static String CART_LIST_ORDER_BILL = "/app/mall/order/goodsBill";

    public static String GET_ORDER_DETAIL = "/app/mall/order/detail";
    public static String GET_MAlL_LOGISTICS = "/app/mall/order/expressLogistics";
    public static String GET_YOUZAN_BUY_GOODS_URL = "/app/mall/order/goodBill";
    /**
     * Ends in the same onGoingGroupOn segment as MALL_GROUP_GO_LIST but lies under /app/mall/item
     * rather than /api/mall.
     */
    public static String GET_MALL_LIMIT_GROUP = "/app/mall/item/onGoingGroupOn";
    /*限时团购*/
    public static String MALL_GROUP_GO_LIST = "/api/mall/onGoingGroupOn";
    public static String MALL_GROUP_PEOPLE = "/api/mall/partInGroupOn";
    public static String MALL_GROUP_DETAIL = "/app/mall/order/group/detail";
    public static String MALL_COUPON_SEARCH_INFO = "/api/mall/ump/activity/onGoing";
    /*商城请求部分*/
    public static String MALL_PRODUCT_SORT_BG = "/api/mall/channel/decoration/app/category/decoration";
    /**
     * The Lv2 segment is mixed-case, and the path must be kept exactly as written.
     */
    public static String MALL_PRODUCT_SORT = "/api/goods/category/Lv2";
    public static String MALL_ORDER_APPRAISE = "/api/mall/comment/order/detail";
    public static String MALL_PRODUCT_APPRAISE = "/api/mall/comment/page";
    public static String MALL_TYPE_DECORATION = "/api/mall/channel/decoration/app/recommend";
    public static String MALL_USER_APPEAISE = "/api/mall/comment/user/push";
    public static String MALL_HOME_ITEM_TITLE = "/api/mall/home/list/app";
    public static String MALL_HOME_ITEM_DATA = "/api/mall/item/lists";
    public static String MALL_GIFT_COUPON = "/app/mall/popover";
    public static String MALL_GIFT_COUPON_READ = "/app/mall/popover/read";
    /**
     * Template for a single popover by {id}, beside the untemplated popover and popover/read
     * paths.
     */
    public static String MALL_GIFT_IMG = "/app/mall/popover/{id}";

    public static String MALL_PREFERENTIAL = "/api/mall/coupon/cart/list";

    /*试用*/
    public static String GET_TRIAL_LOGISTICS = "/api/logistics/search";

    /*TRIAL*/
    public static String CM_TRIAL_ADDRESS_CONFIRM = "/app/mall/vip/lottery/log/{logId}";
    public static String CM_TRIAL_ADDRESS_CONFIRM_POST = "/app/mall/vip/lottery/set/{logId}";
}
