/*
 * Checks the message-settings screen. The push switch mirrors the system notification setting, and
 * the socket switch mirrors the backend's openAppSocket flag. Turning the socket switch off stores
 * the change in the backend and in shared preferences and posts a MainEvent. The test registers
 * itself on the default EventBus to catch these events in lastEvent, and tapping the push row
 * opens the system's notification settings.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.event.MainEvent;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.setting.SignedInTest;

import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class MineMsgTest extends SignedInTest {
    /**
     * Set by onMainEvent for each posted event. It is reset to null before the click so the wait
     * catches a new event, not the one from loading.
     */
    private MainEvent lastEvent;

    @Subscribe
    public void onMainEvent(MainEvent event) {
        lastEvent = event;
    }

    @Test
    public void theSwitchesShowTheSystemAndTheStandInsSettingsAndSaveTheSocketOne() {
        signIn(1);
        // Notifications are disabled in the system before the screen starts, so sbMsg is expected
        // unchecked.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        EventBus.getDefault().register(this);
        Activity msg = start(new Intent().setClassName(app, IntentConstant.ACTIVITY_MINE_MSG));
        CompoundButton socket = msg.findViewById(R.id.sbSocket);
        // The screen posts a MainEvent while loading, carrying the socket setting it shows.
        waitFor(() -> lastEvent != null);
        assertTrue(socket.isChecked());
        assertTrue(lastEvent.isOpenSocket());
        assertFalse(((CompoundButton) msg.findViewById(R.id.sbMsg)).isChecked());

        lastEvent = null;
        socket.performClick();
        waitFor(() -> lastEvent != null);
        EventBus.getDefault().unregister(this);
        assertFalse(lastEvent.isOpenSocket());
        assertFalse(socket.isChecked());
        assertFalse(backend.state().find("users", "id", 1).get("openAppSocket").getAsBoolean());
        // Read with true as the default, so only a stored false passes; a missing key would fail.
        assertFalse(SPUtils.getInstance("cm_file_common").getBoolean("cm_socket", true));

        msg.findViewById(R.id.viewMsg).performClick();
        // Only the action is checked, not any extras.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextIntent().getAction());
    }
}
