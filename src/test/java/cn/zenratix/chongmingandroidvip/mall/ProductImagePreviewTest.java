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

import cn.zenratix.chongmingandroidvip.AppTest;
import cn.zenratix.xpicturelibrary.R;
import cn.zenratix.xpicturelibrary.previewer.XImageComplex;
import cn.zenratix.xpicturelibrary.previewer.XPreViewImageActivity;
import cn.zenratix.xpicturelibrary.previewer.XPreViewImageInfo;

import com.bigkoo.convenientbanner.ConvenientBanner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The full-screen preview of a product's images: counter, paging, a tap closes it. */
public class ProductImagePreviewTest extends AppTest {
    /** 1x1 PNGs: red, green, blue. */
    private static final String[] PNG = {
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC",
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNg+M8AAAICAQB7CYF4AAAAAElFTkSuQmCC",
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC"};
    private static final int[] COLOR = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    @Test
    public void showsTheTappedImagePagesWithTheCounterAndClosesOnATap() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        List<XImageComplex> images = new ArrayList<>();
        for (String png : PNG) images.add(new XImageComplex("data:image/png;base64," + png, 300, 300));
        XPreViewImageInfo info = new XPreViewImageInfo();
        info.setImageComplexList(images);
        info.setCurrentPosionId(1);
        info.setLocation(new int[]{0, 100});
        info.setInitialWidth(300);
        info.setInitialHeight(300);
        XPreViewImageActivity.open(from, info);
        Activity preview = start(nextIntent());

        TextView counter = preview.findViewById(R.id.num_viewpager_preViewimage);
        assertShows(preview, counter, 1);
        swipe(preview, 250, 50);
        assertShows(preview, counter, 2);
        swipe(preview, 50, 250);
        swipe(preview, 50, 250);
        assertShows(preview, counter, 0);

        long down = SystemClock.uptimeMillis();
        touch(preview, down, MotionEvent.ACTION_DOWN, 160);
        touch(preview, down, MotionEvent.ACTION_UP, 160);
        settle(preview);
        assertTrue(preview.isFinishing());
    }

    /** The counter reads position+1 of 3 and the page in view shows that position's image. */
    private static void assertShows(Activity preview, TextView counter, int position) {
        assertEquals((position + 1) + "/3", counter.getText().toString());
        ViewPager pager = ((ConvenientBanner<?>) preview.findViewById(R.id.viewpager_preViewimage)).getViewPager();
        ImageView[] shown = new ImageView[1];
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) shown[0] = page.findViewById(R.id.img_item_preview_image);
        }
        waitFor(() -> shown[0].getDrawable() != null);
        assertEquals(COLOR[position], ((BitmapDrawable) shown[0].getDrawable()).getBitmap().getPixel(0, 0));
    }

    private static void touch(Activity activity, long down, int action, float x) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, 235, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    private static void swipe(Activity activity, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        touch(activity, down, MotionEvent.ACTION_DOWN, fromX);
        for (int i = 1; i <= 10; i++) {
            SystemClock.sleep(10);
            touch(activity, down, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10);
        }
        touch(activity, down, MotionEvent.ACTION_UP, toX);
        settle(activity);
    }
}
