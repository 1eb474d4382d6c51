/*
 * Routes an operations item by linkType. A product type opens the product detail page through
 * CMIntentBuilder, and any other type opens link as an H5 page via MainHelper.
 */
package cn.zenratix.chongmingandroidvip.utils;

import cn.zenratix.chongmingandroidvip.MainActivity;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.CMJumpBean;
import cn.zenratix.myutilslibrary.XConvertUtils;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * 运营位跳转：linkType 2 时 link 是商品 id，打开商品详情；其他打开 H5 页面
 */
public class CMJump2XXUtils {
    public static final int LINK_TYPE_PRODUCT = 2;

    public static void h5Jump2Activity(CMJumpBean bean) {
        // A null bean or an empty link does nothing.
        if (ObjectUtils.isEmpty(bean) || ObjectUtils.isEmpty(bean.getLink())) {
            return;
        }
        if (bean.getLinkType() == LINK_TYPE_PRODUCT) {
            // Converts link to a Long, with 0L as the default given to convert2Long, and passes it
            // as productItemId.
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                    .put("productItemId", XConvertUtils.convert2Long(bean.getLink(), 0L), Long.class)
                    .start();
        } else {
            MainHelper.jump2H5(bean.getLink());
        }
    }

    public static void h5Jump2Activity(CMJumpBean bean, MainActivity activity) {
        // Delegates to the one-argument version.
        h5Jump2Activity(bean);
    }
}
