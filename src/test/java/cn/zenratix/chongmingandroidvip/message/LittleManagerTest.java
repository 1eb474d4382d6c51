/*
 * Tests the little-manager message screen, which has two lists: recyclerview with 7 messages and
 * recyclerview1 with 1 reminder. open waits for both counts, so each test starts with both lists
 * filled. The tests confirm a trial's delivery address, check that each row starts the screen its
 * message names with the right extras, and open a reminder's record form. Taps go through tap and
 * tapRow, which reset the app's double-tap guard so repeated row taps are not dropped.
 */
package cn.zenratix.chongmingandroidvip.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import java.util.Arrays;

import org.junit.Test;

public class LittleManagerTest extends MsgTest {

    private Activity open() {
        Activity screen = openFromMessageTab(R.id.ll_management);
        // Both counts are checked together; waiting on one list alone could let a test read the
        // other before it loads.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 7
                && ((RecyclerView) screen.findViewById(R.id.recyclerview1)).getAdapter().getItemCount() == 1);
        return screen;
    }

    @Test
    public void confirmsATrialsDeliveryAddressFromItsMessage() {
        Activity screen = open();
        assertTrue(texts(screen).contains("试用收货地址待确认"));
        TextView commit = screen.findViewById(R.id.tvCommit);
        // tap clears the click guard first, so this click is not dropped after the earlier one
        // that opened the screen.
        tap(commit);
        waitFor(() -> "确认成功".equals(lastToast()));
        assertEquals("已确认", commit.getText().toString());
        // Confirming moves trial application 1 to TO_BE_SHIPPED in the backend, and the button's
        // text changes in place.
        assertEquals("TO_BE_SHIPPED", backend.state().find("trialApplications", "id", 1).get("status").getAsString());
    }

    @Test
    public void rowsOpenTheScreensTheirMessagesName() {
        Activity screen = open();
        assertTrue(texts(screen).contains("称重提醒"));
        // Reminder row 0 opens the pet record screen with the pet id and the remind type as
        // extras.
        tapRow(screen, screen.findViewById(R.id.recyclerview1), 0);
        Intent record = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_PET_RECORD, record.getComponent().getClassName());
        assertEquals(1, record.getIntExtra("petId", 0));
        assertEquals("WEIGHT", record.getStringExtra("remindStatus"));
        // The row's confirm button opens the same screen, but carries the remind id instead.
        tap(((RecyclerView) screen.findViewById(R.id.recyclerview1)).getChildAt(0).findViewById(R.id.confirm));
        Intent confirm = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_PET_RECORD, confirm.getComponent().getClassName());
        assertEquals(1, confirm.getIntExtra("petHealthNoteRemindId", 0));
        // Delivers result code 9009 to the list screen, as the record screen would on closing.
        // After settle, the reminder shows as done.
        shadowOf(screen).receiveResult(confirm, 9009, new Intent());
        settle(screen);
        assertTrue(texts(screen).contains("已完成"));

        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Rows 1 to 4 each open a different screen: order detail with tid and oid, refund detail
        // with refundId, coupons, and the simple web screen.
        tapRow(screen, list, 1);
        Intent order = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_ORDER_DETAIL, order.getComponent().getClassName());
        assertEquals("E20261201000002", order.getStringExtra("tid"));
        assertEquals("O20261201000002", order.getStringExtra("oid"));
        tapRow(screen, list, 2);
        Intent refund = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_REFUND_DETAIL, refund.getComponent().getClassName());
        assertEquals("R20261201000001", refund.getStringExtra("refundId"));
        tapRow(screen, list, 3);
        assertEquals(IntentConstant.ACTIVITY_MINE_COUPON, nextIntent().getComponent().getClassName());
        tapRow(screen, list, 4);
        assertEquals(IntentConstant.ACTIVITY_WEB_SIMPLE, nextIntent().getComponent().getClassName());
    }

    @Test
    public void aRemindersRowOpensItsRecordForm() {
        Activity screen = open();
        tapRow(screen, screen.findViewById(R.id.recyclerview1), 0);
        // start launches the recorded intent so the form's texts can be checked.
        Activity record = start(nextIntent());
        assertTrue(texts(record).containsAll(Arrays.asList("养护记录", "体重")));
    }
}
