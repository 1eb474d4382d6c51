/*
 * Gives product 1001 three data-URL pictures, swipes the detail banner to the second and taps it,
 * then starts the preview from the captured intent. In the preview, swipes move pages, and
 * assertShows matches the counter and the first pixel of the page in view to each position. A
 * final tap closes the preview. Touch is synthesized: touch dispatches one MotionEvent to the
 * decor view, tap sends a down and an up, and swipe sends a down, ten moves and an up.
 */
package cn.zenratix.chongmingandroidvip.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.xpicturelibrary.R;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.JsonArray;

import org.junit.Test;

/** The full-screen preview of a product's pictures, opened by a tap on the product page's banner. */
public class ProductImagePreviewTest extends ShopTest {
    /** 1x1 PNGs: red, green, blue. */
    private static final String[] PNG = {
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC",
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNg+M8AAAICAQB7CYF4AAAAAElFTkSuQmCC",
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC"};
    /**
     * COLOR[i] is the pixel expected from PNG[i]; both are indexed by preview position.
     */
    private static final int[] COLOR = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    @Test
    public void showsTheTappedImagePagesWithTheCounterAndClosesOnATap() {
        JsonArray urls = new JsonArray();
        for (String png : PNG) urls.add("data:image/png;base64," + png);
        // The product gets three pictures; the second one is tapped.
        backend.state().find("shopItems", "id", 1001).add("images", urls);
        Activity product = open(IntentConstant.ACTIVITY_PRODUCT_DETAIL, "productItemId", 1001L);
        View banner = product.findViewById(cn.zenratix.chongmingandroidvip.R.id.banner_header_product_detail);
        waitFor(() -> allTexts(banner.getRootView()).contains("1/3"));
        int[] at = new int[2];
        banner.getLocationOnScreen(at);
        // The swipe runs along the banner's vertical middle, from 80% to 20% of the width, moving
        // it one page forward before the tap.
        swipe(product, at[1] + banner.getHeight() / 2, 0.8f, 0.2f);
        tap(product, at[1] + banner.getHeight() / 2);
        // The preview opens from the intent the tap sends, starting at the tapped picture, so the
        // counter first reads 2/3.
        Activity preview = start(nextIntent());

        TextView counter = preview.findViewById(R.id.num_viewpager_preViewimage);
        assertShows(preview, counter, 1);
        // A leftward swipe moves position 1 to 2, and the two rightward swipes go 2 to 1 to 0, so
        // the last check expects 1/3 and COLOR[0].
        swipe(preview, 400, 0.8f, 0.2f);
        assertShows(preview, counter, 2);
        swipe(preview, 400, 0.2f, 0.8f);
        swipe(preview, 400, 0.2f, 0.8f);
        assertShows(preview, counter, 0);

        // A tap on the picture closes the preview, which must be finishing after settle.
        tap(preview, 400);
        settle(preview);
        assertTrue(preview.isFinishing());
    }

    /** The counter reads position+1 of 3 and the page in view shows that position's image. */
    private static void assertShows(Activity preview, TextView counter, int position) {
        // For position 1 the counter must read "2/3", and the page in view must show COLOR[1].
        assertEquals((position + 1) + "/3", counter.getText().toString());
        ViewPager pager = ((ConvenientBanner<?>) preview.findViewById(R.id.viewpager_preViewimage)).getViewPager();
        // A one-element array lets the lambda below read the view found in the loop.
        ImageView[] shown = new ImageView[1];
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page in view is the child whose left edge equals the pager's scroll offset; any
            // other child the pager keeps sits a page width away.
            if (page.getLeft() == pager.getScrollX()) shown[0] = page.findViewById(R.id.img_item_preview_image);
        }
        // The drawable may not be set yet, so it is awaited before its first pixel is read.
        waitFor(() -> shown[0].getDrawable() != null);
        assertEquals(COLOR[position], ((BitmapDrawable) shown[0].getDrawable()).getBitmap().getPixel(0, 0));
    }

    private static void touch(Activity activity, long down, int action, float x, float y) {
        // Every event of one gesture shares its down time, while each event's own time is the
        // current uptime.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        // recycle hands the event back to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }

    private static void tap(Activity activity, float y) {
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, 100, y);
        touch(activity, down, MotionEvent.ACTION_UP, 100, y);
        idle();
    }

    /** A slow finger across the screen at height y, between shares of its width. */
    private static void swipe(Activity activity, float y, float from, float to) {
        float width = activity.getWindow().getDecorView().getWidth();
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, width * from, y);
        // Ten moves 10 ms apart step evenly. With from 0.8 and to 0.2, x goes 0.74, 0.68 and so on
        // down to 0.2 of the width, and the up event lands at the last point.
        for (int i = 1; i <= 10; i++) {
            SystemClock.sleep(10);
            touch(activity, down, MotionEvent.ACTION_MOVE, width * (from + (to - from) * i / 10), y);
        }
        touch(activity, down, MotionEvent.ACTION_UP, width * to, y);
        settle(activity);
    }
}
