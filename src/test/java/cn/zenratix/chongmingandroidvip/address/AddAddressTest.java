package cn.zenratix.chongmingandroidvip.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.zenratix.chongmingandroidvip.AppTest;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

public class AddAddressTest extends AppTest {

    @Before
    public void signIn() {
        SignedIn.user1(backend);
    }

    private Activity openAdd() {
        return start(new Intent().setClassName(app, IntentConstant.ACTIVITY_ADD_ADDRESS).putExtra("mFrom", "add"));
    }

    private static void type(Activity add, String name, String phone, String detail) {
        ((EditText) add.findViewById(R.id.etName)).setText(name);
        ((EditText) add.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) add.findViewById(R.id.etDetail)).setText(detail);
    }

    @Test
    public void addsAnAddressThatTheStandInKeeps() {
        Activity add = openAdd();
        assertTrue(texts(add).contains("添加收货地址"));
        type(add, "王五", "13912345678", "文三路100号");
        add.findViewById(R.id.tvCommit).performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", lastToast());
        JsonObject saved = backend.state().find("addresses", "userName", "王五");
        assertEquals("13912345678", saved.get("tel").getAsString());
        assertEquals("文三路100号", saved.get("addressDetail").getAsString());
        assertEquals(1, saved.get("userId").getAsInt());
    }

    @Test
    public void anEmptyNamePhoneOrDetailIsNotSent() {
        String[][] forms = {{"", "13912345678", "文三路100号"}, {"王五", "", "文三路100号"}, {"王五", "13912345678", ""}};
        for (String[] form : forms) {
            Activity add = openAdd();
            type(add, form[0], form[1], form[2]);
            TriggerClickUtils.triggerFastClick(-1);
            add.findViewById(R.id.tvCommit).performClick();
            idle();
            assertFalse(add.isFinishing());
        }
        assertTrue(backend.calls().stream().noneMatch(c -> c.method().equals("POST")));
    }
}
