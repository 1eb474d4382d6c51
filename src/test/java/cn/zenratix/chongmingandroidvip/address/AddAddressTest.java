/*
 * Tests the address screens against the backend. Adding and editing go through the form and back
 * to the list, which must show the saved text. A form with any field empty must stay open and post
 * nothing.
 */
package cn.zenratix.chongmingandroidvip.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import java.util.Arrays;

import org.junit.Test;

public class AddAddressTest extends AddressScreens {

    private static void type(Activity add, String name, String phone, String detail) {
        ((EditText) add.findViewById(R.id.etName)).setText(name);
        ((EditText) add.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) add.findViewById(R.id.etDetail)).setText(detail);
    }

    /** Saves, and returns to the list, which reloads on resume. */
    private void saveAndReturn(Activity edit, Activity list, String toast) {
        edit.findViewById(R.id.tvCommit).performClick();
        // The form closes once the save is done, so this runs the main looper until the form
        // finishes.
        waitFor(edit::isFinishing);
        assertEquals(toast, lastToast());
        // The list reloads on resume, so the test resumes it by hand after the form closes.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
    }

    @Test
    public void addsAnAddressThatTheListReadsBack() {
        Activity list = openAddresses();
        click(list, R.id.llCommit);
        Activity add = start(nextIntent());
        assertTrue(texts(add).contains("添加收货地址"));
        type(add, "王五", "13912345678", "文三路100号");
        saveAndReturn(add, list, "添加成功");
        waitForText(list, "王五");
        // Reads the new row back from the backend's state and checks it was stored for user 1.
        assertEquals(1, backend.state().find("addresses", "userName", "王五").get("userId").getAsInt());
    }

    @Test
    public void editsAnAddressFromTheList() {
        Activity list = openAddresses();
        waitForText(list, "李红");
        click(list, R.id.ivEdit);
        Activity edit = start(nextIntent());
        assertTrue(texts(edit).containsAll(Arrays.asList("编辑收货地址", "李红", "上海市 上海市 徐汇区")));
        ((TextView) edit.findViewById(R.id.etDetail)).setText("漕溪北路99号");
        saveAndReturn(edit, list, "修改成功");
        // The list joins region and street with no spaces, unlike the form's region text.
        waitForText(list, "上海市上海市徐汇区漕溪北路99号");
    }

    @Test
    public void anEmptyNamePhoneOrDetailIsNotSent() {
        String[][] forms = {{"", "13912345678", "文三路100号"}, {"王五", "", "文三路100号"}, {"王五", "13912345678", ""}};
        for (String[] form : forms) {
            // Opens a fresh form each round, so one form's rejection doesn't carry into the next.
            Activity add = openAdd();
            type(add, form[0], form[1], form[2]);
            TriggerClickUtils.triggerFastClick(-1);
            add.findViewById(R.id.tvCommit).performClick();
            // idle runs whatever the tap posted, and a form that stays open shows the input was
            // refused.
            idle();
            assertFalse(add.isFinishing());
        }
        // Across all three forms, no POST of any kind reached the backend.
        assertTrue(backend.calls().stream().noneMatch(c -> c.method().equals("POST")));
    }
}
