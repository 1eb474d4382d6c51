package cn.zenratix.chongmingandroidvip.intent;

/**
 * Shared extra keys and target activity names for CMIntentBuilder. The sender and the receiver of
 * an extra must use the same constant.
 */
public interface IntentConstant {

    /**
     * The KEY_ values are string literals, so they are compile-time constants and get inlined into
     * the classes that use them. After changing one, rebuild every user of it.
     */
    String KEY_FROM = "mFrom";
    String KEY_TITLE = "title";
    String KEY_URL = "url";
    String KEY_USER_NAME = "userName";
    String KEY_USER_ID = "userId";
    String KEY_MINE_AVATAR = "avatar";
    String KEY_MINE_NICKNAME = "nickname";
    String KEY_MINE_SIGNATURE = "signature";
    String KEY_MINE_GENDER = "gender";
    String KEY_PRODUCT_ITEM_ID = "productItemId";
    String KEY_PRODUCT_ALIAS = "alias";
    String KEY_MINE_USER_INFO = "userInfo";
    String KEY_MINE_PET_INFO = "petInfo";
    String KEY_MINE_CITY = "city";
    String KEY_MINE_IS_ADD = "isAdd";
    String KEY_OID = "oid";
    String KEY_IS_SHOW = "isShow";
    String KEY_JUMP_FRAGMENT = "jumpFragment";
    String KEY_TAG_ID = "tagId";
    String KEY_IDS = "ids";
    String KEY_TID = "tid";
    String KEY_REFUND_ID = "refundId";
    String KEY_REFUND_NUMBER = "refundNumber";
    /**
     * The stored key is "cellphone", not "phone". Readers must use this constant rather than a
     * literal.
     */
    String KEY_PHONE = "cellphone";
    /**
     * The string differs from the constant name. Only the string goes into the intent, so renaming
     * the constant is harmless, but changing the string breaks readers that expect the old one.
     */
    String KEY_LOGISTICS_INFO = "key_logistics_number";
    String KEY_LOGISTICS_MESSAGE_FROM = "key_logistics_message_from";
    String KEY_TAG_NAME = "tagName";
    /**
     * The value "isIsFullRefund" is the actual extra key, and the sender and receiver must both
     * match it exactly.
     */
    String KEY_FULL_REFUND = "isIsFullRefund";


    /**
     * These are fully qualified class names, meant for CMIntentBuilder.builder(String). They are
     * plain strings, so this interface loads without every activity class; when an activity is
     * renamed or moved, its name here must change with it.
     */
    String ACTIVITY_MAIN = "cn.zenratix.chongmingandroidvip.MainActivity";
    String ACTIVITY_GUIDE = "cn.zenratix.chongmingandroidvip.login.GuideActivity";
    String ACTIVITY_LOGIN = "cn.zenratix.chongmingandroidvip.login.LoginActivity";
    String ACTIVITY_WEB_SIMPLE = "cn.zenratix.chongmingandroidvip.webview.CMWebViewActivity";
    String ACTIVITY_PRODUCT_LIST = "cn.zenratix.chongmingandroidvip.mall.ui.MallProductListActivity";
    String ACTIVITY_MALL_PRODUCT_TYPE = "cn.zenratix.chongmingandroidvip.mall.ui.MallTopCategoryActivity";
    String ACTIVITY_PRODUCT_DETAIL = "cn.zenratix.chongmingandroidvip.mall.ui.MallProductDetailActivity";
    String ACTIVITY_YOUZANX5WEB = "cn.zenratix.chongmingandroidvip.mall.ui.YouZanX5WebActivity";
    String ACTIVITY_MINE_ORDER_REFUND = "cn.zenratix.chongmingandroidvip.mall.ui.MineRefundOrderActivity";
    String ACTIVITY_APPLY_APPRAISE = "cn.zenratix.chongmingandroidvip.mall.ui.ApplyAppraiseActivity";
    String ACTIVITY_ADDRESS_CONFIRM = "cn.zenratix.chongmingandroidvip.mall.ui.CMConfirmAddressActivity";
    String ACTIVITY_ADDRESS = "cn.zenratix.chongmingandroidvip.mall.ui.MineAddressActivity";
    String ACTIVITY_ADD_ADDRESS = "cn.zenratix.chongmingandroidvip.mall.ui.AddAddressActivity";
    String ACTIVITY_SEARCH_COUPON = "cn.zenratix.chongmingandroidvip.mall.ui.MallSearchCouponActivity";
    String ACTIVITY_MALL_EXPRESS_DETAIL = "cn.zenratix.chongmingandroidvip.mall.ui.MallExpressDetailActivity";
    String ACTIVITY_ORDER_DETAIL = "cn.zenratix.chongmingandroidvip.mall.ui.MallOrderDetailActivity";
    String ACTIVITY_REFUND_DETAIL = "cn.zenratix.chongmingandroidvip.mall.ui.RefundDetailActivity";
    String ACTIVITY_APPLY_REFUND = "cn.zenratix.chongmingandroidvip.mall.ui.ApplyRefundActivity";
    String ACTIVITY_REFUND = "cn.zenratix.chongmingandroidvip.mall.ui.RefundActivity";
    String ACTIVITY_MINE_ORDER = "cn.zenratix.chongmingandroidvip.mall.ui.MineOrderActivity";
    String ACTIVITY_MINE_COUPON = "cn.zenratix.chongmingandroidvip.mall.ui.MineCouponActivity";
    String ACTIVITY_SEARCH_LABLE = "cn.zenratix.chongmingandroidvip.mall.ui.CMSearchActivity";
    String ACTIVITY_MINE_SETTING = "cn.zenratix.chongmingandroidvip.setting.CMSettingActivity";
    String ACTIVITY_TRIAL_LIST = "cn.zenratix.chongmingandroidvip.trial.activity.CMTrialListActivity";
    String ACTIVITY_TRIAL_PEOPLE = "cn.zenratix.chongmingandroidvip.trial.activity.TrialPeopleActivity";
    String ACTIVITY_MINE_TRIAL = "cn.zenratix.chongmingandroidvip.trial.activity.MineTrialActivity";
    String ACTIVITY_TRIAL_APPLY = "cn.zenratix.chongmingandroidvip.trial.activity.ApplyTrialActivity";
    String ACTIVITY_EXCHANGE_GIFT = "cn.zenratix.chongmingandroidvip.trial.activity.ExchangeGiftActivity";
    String ACTIVITY_EXCHANGE_GIFT_DETAIL = "cn.zenratix.chongmingandroidvip.trial.activity.ExchangeGiftSuccessActivity";
    String ACTIVITY_TRIAL_DETAIL = "cn.zenratix.chongmingandroidvip.trial.activity.CMTrialDetailActivity";
    String ACTIVITY_PET_HEALTHY = "cn.zenratix.chongmingandroidvip.mall.ui.MinePetHealthyActivity";
    String ACTIVITY_PET_RECORD = "cn.zenratix.chongmingandroidvip.mall.ui.MinePetRecordActivity";
    String ACTIVITY_MALL_APPRAISE = "cn.zenratix.chongmingandroidvip.mall.ui.MallProductAppraiseActivity";
    String ACTIVITY_MORE_EXPRESS = "cn.zenratix.chongmingandroidvip.mall.ui.MallExpressActivity";
    String ACTIVITY_MINE_MSG = "cn.zenratix.chongmingandroidvip.mall.ui.MineMsgManagerActivity";
    String ACTIVITY_MINE_ABOUT = "cn.zenratix.chongmingandroidvip.mall.ui.AboutActivity";
    String ACTIVITY_MINE_ACCOUNT = "cn.zenratix.chongmingandroidvip.mall.ui.MineAccountSettingActivity";
    String ACTIVITY_MINE_SET_PHONE = "cn.zenratix.chongmingandroidvip.mall.ui.SetPhoneActivity";
    String ACTIVITY_MINE_INFO = "cn.zenratix.chongmingandroidvip.mall.ui.MineInfoActivity";
    String ACTIVITY_MINE_PET = "cn.zenratix.chongmingandroidvip.mall.ui.MinePetActivity";
    String ACTIVITY_MINE_ADD_PET = "cn.zenratix.chongmingandroidvip.mall.ui.AddPetInfoActivity";
    String ACTIVITY_COUPON_PREFER = "cn.zenratix.chongmingandroidvip.mall.ui.MallPreferentialActivity";
    String ACTIVITY_MINE_SHOPPING_CART = "cn.zenratix.chongmingandroidvip.mall.ui.MineShoppingCartActivity";
    String ACTIVITY_LOGISTICS_MESSAGE = "cn.zenratix.chongmingandroidvip.mall.ui.MallLogisticsMsgActivity";
    String ACTIVITY_MALL_SHOP = "cn.zenratix.chongmingandroidvip.mall.ui.CMMallShopActivity";
}
