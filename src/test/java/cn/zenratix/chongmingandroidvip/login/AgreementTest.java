/*
 * Covers the agreement dialog shown over the splash on first run. Agreeing stores the flag in the
 * cm_file_common preferences, finishes the splash and opens the guide. Declining finishes the
 * splash, calls System.exit(0) and leaves the flag unset.
 */
package cn.zenratix.chongmingandroidvip.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import cn.zenratix.chongmingandroidvip.AppTest;
import cn.zenratix.chongmingandroidvip.R;

import com.blankj.utilcode.util.SPUtils;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** First run: the agreement dialog over the splash. */
public class AgreementTest extends AppTest {

    @Test
    public void agreeStoresFlagAndOpensGuide() {
        Activity splash = startLauncher();
        assertTrue(texts(splash).contains("用户协议及隐私政策"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();

        assertTrue(SPUtils.getInstance("cm_file_common").getBoolean("agreement_confirm"));
        Intent next = nextIntent();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(texts(start(next)).contains("下一步"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineClosesApp() {
        Activity splash = startLauncher();
        SecurityManager previous = System.getSecurityManager();
        // A SecurityManager that throws from checkExit turns the app's System.exit into an
        // exception carrying the status, so the test process keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // An empty checkPermission allows every other check, including restoring the previous
            // manager in the finally block.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
            // Reached only if the cancel click returned without asking to exit.
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is restored in every case so later tests run without this one.
            System.setSecurityManager(previous);
        }
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance("cm_file_common").getBoolean("agreement_confirm"));
    }
}
