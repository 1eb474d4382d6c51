/*
 * Follows the shop card from product 1002 to the shop page and checks the intent's shopId. On the
 * shop page, the shop's own products must come before the you-may-like heading and other products
 * after it. The sales sort must then put a given product first.
 */
package cn.zenratix.chongmingandroidvip.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The shop page (CMMallShopActivity), opened from a product's shop card. */
public class MallShopTest extends ShopTest {

    @Test
    public void showsTheShopItsSortedProductsAndYouMayLike() {
        Activity product = open(IntentConstant.ACTIVITY_PRODUCT_DETAIL, "productItemId", 1002L);
        waitFor(() -> allTexts(product.getWindow().getDecorView()).contains("宠明官方旗舰店"));
        product.findViewById(R.id.rlShopContent).performClick();
        Intent intent = nextIntent();
        assertEquals(1, intent.getIntExtra("shopId", 0));
        Activity shop = start(intent);
        waitFor(() -> allTexts(shop.getWindow().getDecorView()).contains("猜你喜欢"));
        List<String> texts = allTexts(shop.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("宠明官方旗舰店", "4.5", "三文鱼猫条 10支", "小型犬狗粮 2kg")));
        // Index order in the window's texts stands for placement on screen: own products above the
        // recommendation heading, recommended ones below it.
        assertTrue(texts.indexOf("三文鱼猫条 10支") < texts.indexOf("猜你喜欢"));
        assertTrue(texts.indexOf("猜你喜欢") < texts.indexOf("小型犬狗粮 2kg"));
        tapText(shop.findViewById(R.id.scContent), "销量");
        waitFor(() -> allTexts(shop.findViewById(R.id.rvContent)).get(0).equals("室内猫粮 2kg"));
    }
}
