/*
 * Walks the area picker dialog from province to city to district. It checks that each level lists
 * only the children of the choice above it, and that the last pick closes the dialog and fills the
 * area field.
 */
package cn.zenratix.chongmingandroidvip.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ChoseAreaTest extends AddressScreens {

    /** Taps the picker row that shows the name, once the level's rows are on screen. */
    private static void pick(Activity add, Dialog dialog, String name) {
        ArrayList<View> rows = new ArrayList<>();
        // Rows may appear only after the level's data loads, so each round settles the screen and
        // searches the dialog's view tree again; findViewsWithText appends, so the list only grows
        // until the name shows.
        waitFor(() -> {
            settle(add);
            dialog.getWindow().getDecorView().findViewsWithText(rows, name, View.FIND_VIEWS_WITH_TEXT);
            return !rows.isEmpty();
        });
        ((View) rows.get(rows.size() - 1).getParent()).performClick();
        settle(add);
    }

    @Test
    public void provinceCityAndDistrictArePickedLevelByLevel() {
        Activity add = openAdd();
        add.findViewById(R.id.tvArea).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        pick(add, dialog, "广东省");
        // After the province pick, the city level lists that province's cities and no others.
        assertTrue(texts(add).contains("深圳市"));
        assertFalse(texts(add).contains("杭州市"));
        pick(add, dialog, "深圳市");
        pick(add, dialog, "南山区");
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("广东省 深圳市 南山区", ((TextView) add.findViewById(R.id.tvArea)).getText().toString());
    }
}
