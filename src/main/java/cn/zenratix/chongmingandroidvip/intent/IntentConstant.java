/*
 * Holds the extra keys and activity class names that screens pass to CMIntentBuilder. The KEY_
 * strings name intent extras, and the ACTIVITY_ strings are fully qualified class names for
 * builder(String). A sender and a receiver must use the same constant, since an extra stored under
 * one name is not found under another.
 */
package cn.zenratix.chongmingandroidvip.intent;

import cn.zenratix.chongmingandroidvip.MainActivity;
import cn.zenratix.chongmingandroidvip.login.GuideActivity;
import cn.zenratix.chongmingandroidvip.login.LoginActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.AboutActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.AddAddressActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.AddPetInfoActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.ApplyAppraiseActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.ApplyRefundActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.CMConfirmAddressActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.CMMallShopActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.CMSearchActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MallExpressDetailActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MallLogisticsMsgActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MallOrderDetailActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MallPreferentialActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MallProductAppraiseActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MallProductDetailActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MallProductListActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MallSearchCouponActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MallTopCategoryActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MineAccountSettingActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MineAddressActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MineCouponActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MineInfoActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MineMsgManagerActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MineOrderActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MinePetActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MinePetHealthyActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MinePetRecordActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MineRefundOrderActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.MineShoppingCartActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.RefundActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.RefundDetailActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.SetPhoneActivity;
import cn.zenratix.chongmingandroidvip.mall.ui.YouZanX5WebActivity;
import cn.zenratix.chongmingandroidvip.setting.CMSettingActivity;
import cn.zenratix.chongmingandroidvip.trial.activity.ApplyTrialActivity;
import cn.zenratix.chongmingandroidvip.trial.activity.CMTrialDetailActivity;
import cn.zenratix.chongmingandroidvip.trial.activity.CMTrialListActivity;
import cn.zenratix.chongmingandroidvip.trial.activity.ExchangeGiftActivity;
import cn.zenratix.chongmingandroidvip.trial.activity.ExchangeGiftSuccessActivity;
import cn.zenratix.chongmingandroidvip.trial.activity.MineTrialActivity;
import cn.zenratix.chongmingandroidvip.trial.activity.TrialPeopleActivity;
import cn.zenratix.chongmingandroidvip.webview.CMWebViewActivity;

/**
 * Interface fields are implicitly public static final, so any class can read them by name or
 * implement the interface to use them unqualified.
 */
public interface IntentConstant {

    /**
     * The KEY_ values are compile-time string constants, so they are copied into each class that
     * reads them, and reading one does not initialize this interface.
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
     * The stored string "cellphone" is the real extra name; only the constant name differs.
     */
    String KEY_PHONE = "cellphone";
    /**
     * These two stored values carry a lowercase key_ prefix, unlike the other camel-case names;
     * callers rely only on the constant, so either form works as long as both sides share it.
     */
    String KEY_LOGISTICS_INFO = "key_logistics_number";
    String KEY_LOGISTICS_MESSAGE_FROM = "key_logistics_message_from";
    String KEY_TAG_NAME = "tagName";
    /**
     * Extra name for a full-refund flag; the stored string differs from the constant name, so
     * receivers must read it through this constant.
     */
    String KEY_FULL_REFUND = "isIsFullRefund";


    /**
     * Each ACTIVITY_ value comes from Class.getName(), so it follows a rename or move of the
     * class; e.g. MainActivity gives "cn.zenratix.chongmingandroidvip.MainActivity", the form
     * builder(String) turns into a ComponentName. These are not compile-time constants, so reading
     * any of them initializes the interface and resolves every class literal here.
     */
    String ACTIVITY_MAIN = MainActivity.class.getName();
    String ACTIVITY_GUIDE = GuideActivity.class.getName();
    String ACTIVITY_LOGIN = LoginActivity.class.getName();
    /**
     * Target for opening a page in the app's web view activity.
     */
    String ACTIVITY_WEB_SIMPLE = CMWebViewActivity.class.getName();
    String ACTIVITY_PRODUCT_LIST = MallProductListActivity.class.getName();
    String ACTIVITY_MALL_PRODUCT_TYPE = MallTopCategoryActivity.class.getName();
    String ACTIVITY_PRODUCT_DETAIL = MallProductDetailActivity.class.getName();
    String ACTIVITY_YOUZANX5WEB = YouZanX5WebActivity.class.getName();
    String ACTIVITY_MINE_ORDER_REFUND = MineRefundOrderActivity.class.getName();
    String ACTIVITY_APPLY_APPRAISE = ApplyAppraiseActivity.class.getName();
    String ACTIVITY_ADDRESS_CONFIRM = CMConfirmAddressActivity.class.getName();
    String ACTIVITY_ADDRESS = MineAddressActivity.class.getName();
    String ACTIVITY_ADD_ADDRESS = AddAddressActivity.class.getName();
    String ACTIVITY_SEARCH_COUPON = MallSearchCouponActivity.class.getName();
    String ACTIVITY_MALL_EXPRESS_DETAIL = MallExpressDetailActivity.class.getName();
    String ACTIVITY_ORDER_DETAIL = MallOrderDetailActivity.class.getName();
    String ACTIVITY_REFUND_DETAIL = RefundDetailActivity.class.getName();
    String ACTIVITY_APPLY_REFUND = ApplyRefundActivity.class.getName();
    String ACTIVITY_REFUND = RefundActivity.class.getName();
    String ACTIVITY_MINE_ORDER = MineOrderActivity.class.getName();
    String ACTIVITY_MINE_COUPON = MineCouponActivity.class.getName();
    String ACTIVITY_SEARCH_LABLE = CMSearchActivity.class.getName();
    String ACTIVITY_MINE_SETTING = CMSettingActivity.class.getName();
    String ACTIVITY_TRIAL_LIST = CMTrialListActivity.class.getName();
    String ACTIVITY_TRIAL_PEOPLE = TrialPeopleActivity.class.getName();
    String ACTIVITY_MINE_TRIAL = MineTrialActivity.class.getName();
    String ACTIVITY_TRIAL_APPLY = ApplyTrialActivity.class.getName();
    String ACTIVITY_EXCHANGE_GIFT = ExchangeGiftActivity.class.getName();
    String ACTIVITY_EXCHANGE_GIFT_DETAIL = ExchangeGiftSuccessActivity.class.getName();
    String ACTIVITY_TRIAL_DETAIL = CMTrialDetailActivity.class.getName();
    String ACTIVITY_PET_HEALTHY = MinePetHealthyActivity.class.getName();
    String ACTIVITY_PET_RECORD = MinePetRecordActivity.class.getName();
    String ACTIVITY_MALL_APPRAISE = MallProductAppraiseActivity.class.getName();
    /**
     * Shares its class with ACTIVITY_LOGISTICS_MESSAGE, so both constants open the same activity.
     */
    String ACTIVITY_MORE_EXPRESS = MallLogisticsMsgActivity.class.getName();
    String ACTIVITY_MINE_MSG = MineMsgManagerActivity.class.getName();
    String ACTIVITY_MINE_ABOUT = AboutActivity.class.getName();
    String ACTIVITY_MINE_ACCOUNT = MineAccountSettingActivity.class.getName();
    String ACTIVITY_MINE_SET_PHONE = SetPhoneActivity.class.getName();
    String ACTIVITY_MINE_INFO = MineInfoActivity.class.getName();
    String ACTIVITY_MINE_PET = MinePetActivity.class.getName();
    String ACTIVITY_MINE_ADD_PET = AddPetInfoActivity.class.getName();
    String ACTIVITY_COUPON_PREFER = MallPreferentialActivity.class.getName();
    String ACTIVITY_MINE_SHOPPING_CART = MineShoppingCartActivity.class.getName();
    /**
     * Same target as ACTIVITY_MORE_EXPRESS; a change to either constant's class leaves the other
     * as it was.
     */
    String ACTIVITY_LOGISTICS_MESSAGE = MallLogisticsMsgActivity.class.getName();
    /**
     * Last entry; a new activity needs its import above plus a constant here before
     * builder(String) can name it.
     */
    String ACTIVITY_MALL_SHOP = CMMallShopActivity.class.getName();
}
