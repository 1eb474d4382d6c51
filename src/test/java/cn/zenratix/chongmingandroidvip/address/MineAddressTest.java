/*
 * Opens my addresses from the mine tab and checks the stored address's row, and that the empty
 * text shows when there is no address.
 */
package cn.zenratix.chongmingandroidvip.address;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;

public class MineAddressTest extends AddressScreens {

    @Test
    public void listsTheAddressesKeptAtTheStandIn() {
        Activity list = openAddresses();
        waitForText(list, "李红");
        assertTrue(texts(list).containsAll(Arrays.asList("收货地址管理", "李", "13800138000", "上海市上海市徐汇区漕溪北路88号", "添加收货地址")));
    }

    @Test
    public void withNoAddressesTheEmptyTextShows() {
        // Removing the first stored address leaves user 1 with none before the list opens.
        backend.state().list("addresses").remove(0);
        waitForText(openAddresses(), "还没有收货地址呢");
    }
}
