/*
 * Drives the settings screen under Robolectric while signed in, opening it with the seeded user 1
 * passed as a serialized extra. Each test clicks its rows and checks the intent each click queues.
 * The cache test writes a 2048-byte file before opening, so the size label has a known value, then
 * confirms the clear dialog and checks the label, the toast and the file. The logout test puts the
 * token in three places (preferences via signIn, the shared client's header, a cookie) and checks
 * the backend call and that each place is emptied. The about test walks the about screen's three
 * rows into the web page.
 */
package cn.zenratix.chongmingandroidvip.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.network.yeluonet.NetInstance;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingTest extends SignedInTest {

    /** The settings screen as the mine tab's ivSetting opens it. */
    private Activity openSettings() {
        // The screen reads its user from the "userInfo" extra, and the account row forwards that
        // object, which is why the account check can read its cellphone.
        return start(new Intent().setClassName(app, IntentConstant.ACTIVITY_MINE_SETTING).putExtra("userInfo", userInfo(1)));
    }

    /**
     * Clicks, then returns the next started intent Robolectric recorded; the target activity is
     * never started, so the settings activity stays live for the following click.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return nextIntent();
    }

    @Test
    public void theHubOpensItsScreensShowsTheCacheAndClearsIt() throws IOException {
        // 2048 bytes make the label read 2048 / 1024 = 2, shown with two decimals as "2.00 KB".
        File cached = new File(app.getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        Activity settings = openSettings();
        TextView cache = settings.findViewById(R.id.tv_cache);
        assertEquals("2.00 KB", cache.getText().toString());

        assertEquals(IntentConstant.ACTIVITY_MINE_MSG, click(settings, R.id.message_notify).getComponent().getClassName());
        Intent account = click(settings, R.id.rlAccount);
        assertEquals(IntentConstant.ACTIVITY_MINE_ACCOUNT, account.getComponent().getClassName());
        assertEquals("13800138000", ((UserInfo) account.getSerializableExtra("userInfo")).data.cellphone);
        assertEquals(IntentConstant.ACTIVITY_MINE_ABOUT, click(settings, R.id.tv_about_app).getComponent().getClassName());
        assertEquals(IntentConstant.ACTIVITY_ADDRESS, click(settings, R.id.rlMineAddress).getComponent().getClassName());

        // The confirm dialog appears only after idle() runs the main looper, so its text is read
        // after that.
        settings.findViewById(R.id.rl_clear_cache).performClick();
        idle();
        assertTrue(texts(settings).contains("是否清除缓存?"));
        // Confirms through the most recent dialog; after idling, the label reads "0 KB" with no
        // decimals, unlike the non-empty format.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("0 KB", cache.getText().toString());
        assertEquals("清除成功", lastToast());
        assertFalse(cached.exists());
    }

    @Test
    public void logOutEndsTheSessionClearsTheClientAndOpensTheGuide() {
        String token = signIn(1);
        // Puts the token into the shared client's default headers so the later check can show that
        // logout blanks it.
        NetInstance.getFsClient().addDefaultCommonHeaderParams("token", token);
        // A cookie is set before logout so the final checks can show cookies are removed too.
        CookieManager.getInstance().setCookie("http://m.site.example", "yz=1");
        Activity settings = openSettings();
        settings.findViewById(R.id.tv_logout).performClick();
        idle();
        assertTrue(texts(settings).contains("确定退出登录吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        Intent guide = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_GUIDE, guide.getComponent().getClassName());
        assertEquals("logout", guide.getStringExtra("from"));
        // The first recorded backend call must carry the pre-logout token, and that session row
        // must be gone afterwards.
        assertEquals(token, backend.calls().get(0).header("token"));
        assertNull(backend.state().find("sessions", "token", token));
        // Both the stored preference and the client header read back as the empty string, not as
        // null.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", NetInstance.getFsClient().getDefaultCommonHeaderParams().get("token"));
        assertNull(CookieManager.getInstance().getCookie("http://m.site.example"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementRulesAndPrivacyInTheWebPage() {
        // The click on settings returns the about intent, which is then started on its own.
        Activity about = start(click(openSettings(), R.id.tv_about_app));
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // Each row pairs a view id name with the path the web page's last loaded URL must end
        // with; names are resolved to ids at run time by getIdentifier.
        String[][] rows = {{"rlHide", "/member/service"}, {"rl_norm", "/find/communitynorms.html"}, {"rl_protocol", "/member/privacy"}};
        for (String[] row : rows) {
            // Each row's intent starts a fresh web activity, while the about screen stays open for
            // the next row.
            Activity web = start(click(about, app.getResources().getIdentifier(row[0], "id", app.getPackageName())));
            assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith(row[1]));
        }
    }
}
