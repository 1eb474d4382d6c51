/*
 * Starts the launcher with the agreement already accepted and checks where the splash routes. With
 * a stored token and user id it opens the main screen, passing on a deep link's url. Without them
 * it opens the guide marked as coming from the splash, which shows its enter button.
 */
package cn.zenratix.chongmingandroidvip.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import cn.zenratix.chongmingandroidvip.AppTest;
import cn.zenratix.chongmingandroidvip.MainActivity;

import com.blankj.utilcode.util.SPUtils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** Later starts: the splash routes by the stored login. */
public class LaunchRouteTest extends AppTest {

    @Before
    public void agreed() {
        // Setting the flag skips the agreement dialog, so the splash goes straight to routing.
        SPUtils.getInstance("cm_file_common").put("agreement_confirm", true);
    }

    @Test
    public void loggedInOpensMainWithDeepLinkUrl() {
        SPUtils.getInstance().put("token", "t-1");
        SPUtils.getInstance().put("userId", 7);
        // The url query parameter of the deep link must reach the main screen's intent unchanged.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("chongming://WebPage?url=http://m.site.example/a")));

        Intent next = nextIntent();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://m.site.example/a", next.getStringExtra("url"));
        assertTrue(texts(start(next)).containsAll(Arrays.asList("商城", "分类", "消息", "购物车", "我的")));
    }

    @Test
    public void loggedOutOpensGuideOnLastPage() {
        startLauncher();

        Intent next = nextIntent();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("from"));
        assertTrue(texts(start(next)).contains("立即进入"));
    }
}
