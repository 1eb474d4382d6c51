/*
 * Follows the pet form to the breed list and switches from the first tab to the cat tab, checking
 * that letter headers precede the cat names. It then searches a breed by its pinyin and picks the
 * single result. Picking from the search must finish both the search and the breed list and write
 * the breed into the still-open form.
 */
package cn.zenratix.chongmingandroidvip.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.XTabLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Picking a breed for the pet form: the cat and dog lists, and the search. */
public class PetBreedTest extends PetsTest {

    @Test
    public void picksABreedFoundBySearchForThePetForm() {
        Activity form = open(openMyPets(), R.id.add_pet);
        Activity breeds = open(form, R.id.ll_pet_breed);
        waitForText(breeds, "柯基");
        // The first tab lists dogs only, so a cat breed is absent until the second tab is
        // selected.
        assertFalse(texts(breeds).contains("布偶猫"));
        ((XTabLayout) breeds.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Settling lets the newly selected tab load its list before its texts are read.
        settle(breeds);
        waitForText(breeds, "布偶猫");
        List<String> cats = texts(breeds);
        // Ten texts from header B on alternate as letter header then breed, one breed per letter
        // here.
        assertEquals(Arrays.asList("B", "布偶猫", "M", "美国短毛猫", "X", "暹罗猫", "Y", "英国短毛猫", "Z", "中华田园猫"),
                cats.subList(cats.indexOf("B"), cats.indexOf("B") + 10));

        Activity search = open(breeds, R.id.tv_input_pet);
        EditText input = search.findViewById(R.id.edt_input_pet);
        input.setText("buou");
        // The editor action is fired directly, as the keyboard's search key would fire it.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(search, "布偶猫");
        RecyclerView results = search.findViewById(R.id.recycler_search_pet);
        assertEquals(1, results.getChildCount());
        results.getChildAt(0).performClick();
        idle();
        assertTrue(search.isFinishing() && breeds.isFinishing());
        assertEquals("布偶猫", ((TextView) form.findViewById(R.id.tv_pet_breed)).getText().toString());
    }
}
