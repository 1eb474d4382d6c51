package cn.zenratix.chongmingandroidvip.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.zenratix.chongmingandroidvip.mall.ShopTest;

import com.google.gson.JsonObject;

import java.time.Duration;

/** Cart and order tests: a signed-in user 1 whose cart lines and orders the stand-in keeps. */
public abstract class CartTest extends ShopTest {

    /** A line of user 1's cart, as the shop's add-to-cart leaves it. */
    protected void inCart(long itemId, int skuId, int num, boolean selected) {
        JsonObject line = new JsonObject();
        line.addProperty("userId", 1);
        line.addProperty("itemId", itemId);
        line.addProperty("skuId", skuId);
        line.addProperty("num", num);
        line.addProperty("selected", selected);
        backend.state().insert("carts", line);
    }

    protected JsonObject order(int id) {
        return backend.state().find("orders", "id", id);
    }

    /** Waits for the text, letting the app's delayed work (the cart's discount request comes after a second) run. */
    protected static void waitForText(View root, String text) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return allTexts(root).stream().anyMatch(t -> t.contains(text));
        });
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The list row (a direct child of the list) that shows the text. */
    protected static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (allTexts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + allTexts(list));
    }

    protected static void tap(View view, int id) {
        view.findViewById(id).performClick();
        idle();
    }
}
