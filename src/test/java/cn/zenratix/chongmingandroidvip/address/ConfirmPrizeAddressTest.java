/*
 * Follows a prize's delivery from the confirm screen opened for lottery log 7. With no address
 * set, the screen offers to add one, which opens my addresses for picking. Tapping the first
 * address finishes the list and fills the confirm screen, and submitting marks the log TO_SEND
 * with that receiver.
 */
package cn.zenratix.chongmingandroidvip.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

/** A lottery prize's delivery address, opened as the web page's exchangeLottery call opens it. */
public class ConfirmPrizeAddressTest extends AddressScreens {

    @Test
    public void thePrizeGoesToTheAddressPickedFromMyAddresses() {
        signIn(1);
        Activity confirm = start(new Intent().setClassName(app, IntentConstant.ACTIVITY_ADDRESS_CONFIRM).putExtra("logId", "7"));
        waitForText(confirm, "猫抓板");
        assertTrue(texts(confirm).containsAll(Arrays.asList("确认收货地址", "¥39", "+ 添加收货地址")));

        click(confirm, R.id.llAddAddress);
        Intent pick = nextIntent();
        // Opened with isTrial set, the list finishes as soon as a row is tapped, and the confirm
        // screen then shows that row's address.
        assertTrue(pick.getBooleanExtra("isTrial", false));
        Activity list = start(pick);
        waitForText(list, "李红");
        ((RecyclerView) list.findViewById(R.id.rvContent)).getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        // The address shows as province, city, district and detail run together without spaces.
        waitForText(confirm, "上海市上海市徐汇区漕溪北路88号");

        click(confirm, R.id.tvCommit);
        waitForText(confirm, "礼品即将寄出");
        // Success is shown both on the page and as a toast, and the log in backend state records
        // the new status and the receiver.
        assertEquals("领取成功", lastToast());
        JsonObject log = backend.state().find("lotteryLogs", "id", 7);
        assertEquals("TO_SEND", log.get("status").getAsString());
        assertEquals("李红", log.get("receiver").getAsString());
    }
}
