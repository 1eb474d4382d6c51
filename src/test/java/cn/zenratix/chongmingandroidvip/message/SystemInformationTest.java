/*
 * Tests the system-information list. It loads 2 messages and marks them read in the backend,
 * checked on the message with messageTypeIndex 302. Tapping the second row starts the simple web
 * screen with that message's link in the "url" extra.
 */
package cn.zenratix.chongmingandroidvip.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import org.junit.Test;

public class SystemInformationTest extends MsgTest {

    @Test
    public void listsTheSystemMessagesMarksThemReadAndOpensTheirLink() {
        Activity screen = openFromMessageTab(R.id.ll_system_information);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(screen).containsAll(java.util.Arrays.asList("版本更新", "会员日活动")));
        // Checked without a wait, so the message is expected to be marked read by the time the
        // list shows.
        assertTrue(backend.state().find("messages", "messageTypeIndex", 302).get("read").getAsBoolean());

        // tapRow scrolls and settles first, so the view holder at position 1 exists before it is
        // tapped.
        tapRow(screen, list, 1);
        Intent web = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_WEB_SIMPLE, web.getComponent().getClassName());
        assertEquals("https://m.site.example/activity/vipday", web.getStringExtra("url"));
    }
}
