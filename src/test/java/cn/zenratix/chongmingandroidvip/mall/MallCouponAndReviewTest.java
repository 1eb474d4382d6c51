/*
 * Covers the coupons that fit the cart and a product's reviews. The coupon test seeds one selected
 * cart line (2 of sku 100201) for user 1, opens the page with no extras, checks which coupons fit
 * and claims one. The review test opens reviews through the product page's own intent, which must
 * carry status "mall".
 */
package cn.zenratix.chongmingandroidvip.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The coupons that fit the cart (MallPreferentialActivity) and a product's reviews (MallProductAppraiseActivity). */
public class MallCouponAndReviewTest extends ShopTest {

    @Test
    public void listsTheCouponsThatFitTheCartAndClaimsOne() {
        signIn(1);
        JsonObject line = new JsonObject();
        line.addProperty("userId", 1);
        line.addProperty("itemId", 1002);
        line.addProperty("skuId", 100201);
        line.addProperty("num", 2);
        line.addProperty("selected", true);
        // The line is inserted before the page opens, so it is in the cart on the page's first
        // load.
        backend.state().insert("carts", line);
        // As the cart's coupon entry opens it (no extras).
        Activity page = open(IntentConstant.ACTIVITY_COUPON_PREFER);
        waitFor(() -> allTexts(page.getWindow().getDecorView()).contains("猫粮满减券"));
        List<String> texts = allTexts(page.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("新人专享券", "¥10", "满99元可用", "118", "¥ 59*2")));
        // A coupon that does not fit this cart must stay out of the list.
        assertFalse(texts.contains("零食九折券"));
        tapText(page.findViewById(R.id.rvContent), "立即领取");
        waitFor(() -> "领取成功".equals(lastToast()));
        assertTrue(allTexts(page.getWindow().getDecorView()).contains("已领取"));
    }

    @Test
    public void showsAProductsReviewsFromItsPage() {
        Activity product = open(IntentConstant.ACTIVITY_PRODUCT_DETAIL, "productItemId", 1001L);
        waitFor(() -> allTexts(product.getWindow().getDecorView()).contains("商品评价（2）"));
        product.findViewById(R.id.llAppraise).performClick();
        Intent intent = nextIntent();
        assertEquals("mall", intent.getStringExtra("status"));
        // The intent captured from the product page is started unchanged, so the reviews page gets
        // exactly the extras the product page set.
        Activity reviews = start(intent);
        waitFor(() -> allTexts(reviews.findViewById(R.id.rvMallContent)).contains("橘座"));
        assertTrue(allTexts(reviews.findViewById(R.id.rvMallContent)).containsAll(Arrays.asList("豆豆妈妈",
                "猫咪很爱吃，颗粒大小合适", "吃了一个月，毛色变亮了", "感谢支持", "这位宠友没有填写评价内容")));
    }
}
