/*
 * Checks the add-address screen's quick fill. Text pasted into the quick-fill box is sent off and
 * comes back split into name, phone, area and detail fields; when the box is empty, the clipboard
 * is used instead. An empty box with an empty clipboard sends no request. Each test starts from a
 * fresh add screen opened in open().
 */
package cn.zenratix.chongmingandroidvip.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;

import org.junit.Before;
import org.junit.Test;

public class AddressPasteTest extends AddressScreens {
    private Activity add;

    @Before
    public void open() {
        add = openAdd();
    }

    /**
     * Reads any field of the add screen that is a TextView, EditTexts included, as a plain string.
     */
    private String text(int id) {
        return ((TextView) add.findViewById(id)).getText().toString();
    }

    @Test
    public void pastedTextIsSplitIntoTheFields() {
        ((EditText) add.findViewById(R.id.etFullFast)).setText("收货人 张小明，13912345678，浙江杭州市西湖区文三路100号");
        add.findViewById(R.id.tvCopy).performClick();
        // The split result arrives asynchronously, so the test waits until the name field is
        // filled before checking all four fields.
        waitFor(() -> text(R.id.etName).length() > 0);
        assertEquals("张小明", text(R.id.etName));
        assertEquals("13912345678", text(R.id.etPhone));
        // The area shows province, city and district joined by single spaces, with the province's
        // full name even though the pasted text gives it short.
        assertEquals("浙江省 杭州市 西湖区", text(R.id.tvArea));
        assertEquals("文三路100号", text(R.id.etDetail));
    }

    @Test
    public void withNothingTypedTheClipboardIsRead() {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "上海徐汇区漕溪北路88号 李雷 13700001111"));
        add.findViewById(R.id.tvCopy).performClick();
        waitFor(() -> text(R.id.etName).length() > 0);
        assertEquals("李雷", text(R.id.etName));
        // For a municipality the city name repeats the province's, so the same name appears twice
        // before the district.
        assertEquals("上海市 上海市 徐汇区", text(R.id.tvArea));
        assertEquals("漕溪北路88号", text(R.id.etDetail));
    }

    @Test
    public void withNoTextAndAnEmptyClipboardNothingIsSent() {
        add.findViewById(R.id.tvCopy).performClick();
        idle();
        // With no typed text and no clip, the click must end without any recorded backend call.
        assertTrue(backend.calls().isEmpty());
    }
}
