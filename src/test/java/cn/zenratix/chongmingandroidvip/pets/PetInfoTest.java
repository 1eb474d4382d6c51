/*
 * Runs the pet form through adding, editing with the leave-and-save offer, deleting, and refusing
 * bad input, checking each outcome in backend.state(). editFirstPet opens the edit form from the
 * my-pets list and waits for a fresh answer to the pet 1 request. save types a name, clears the
 * last-click time and taps the toolbar menu, which submits the form.
 */
package cn.zenratix.chongmingandroidvip.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Adding, editing and deleting a pet on the pet form. */
public class PetInfoTest extends PetsTest {

    private Activity editFirstPet(Activity pets) {
        // The call count is read before the tap, so only a request for pet 1 made after the form
        // opens satisfies the wait.
        long served = calls("/api/pets/1");
        Activity form = open(pets, R.id.ll_edit);
        answered("/api/pets/1", served);
        return form;
    }

    private void save(Activity form, String name) {
        ((EditText) form.findViewById(R.id.edt_input_pet_name)).setText(name);
        pause();
        click(form, R.id.tv_toolbar_menu);
    }

    @Test
    public void addsAPetWithGenderBirthdayAndBreed() {
        Activity pets = openMyPets();
        Activity form = open(pets, R.id.add_pet);
        pause();
        click(form, R.id.ll_pet_gender);
        // The first gender option is stored as MALE.
        clickInDialog(R.id.tv_gender_first);
        pause();
        click(form, R.id.ll_pet_birthday);
        // The date picker's default date is confirmed and its shown text is read back. The stored
        // birth time is then compared through DateUtils, so the check holds whatever the default
        // date is.
        clickInDialog(R.id.tx_finish);
        String birthday = text(form, R.id.tv_pet_birthday);
        Activity breeds = open(form, R.id.ll_pet_breed);
        waitForText(breeds, "柯基");
        // Tapping a breed in the list returns it straight to the form.
        findText(breeds, "柯基").performClick();
        assertEquals("柯基", text(form, R.id.tv_pet_breed));
        save(form, "旺财");
        waitFor(form::isFinishing);
        waitForText(pets, "旺财");
        JsonObject pet = backend.state().find("pets", "name", "旺财");
        assertEquals("MALE", pet.get("gender").getAsString());
        assertEquals(DateUtils.dateStrToMillis(birthday), pet.get("bornDateTime").getAsLong());
        assertEquals("柯基", pet.get("categoryName").getAsString());
    }

    @Test
    public void editsAPetLeavingThroughTheSaveOfferAndDeletesIt() {
        Activity pets = openMyPets();
        Activity form = editFirstPet(pets);
        assertEquals("豆豆", text(form, R.id.edt_input_pet_name));
        assertEquals("MM", text(form, R.id.tv_pet_gender));
        ((EditText) form.findViewById(R.id.edt_input_pet_name)).setText("豆豆二号");
        pause();
        // Leaving with a changed name opens a dialog whose save button saves and closes the form.
        click(form, R.id.rl_toolbar_back);
        assertEquals("保存", dialogText(R.id.tv_save));
        clickInDialog(R.id.tv_save);
        waitFor(form::isFinishing);
        assertEquals("豆豆二号", backend.state().find("pets", "id", 1).get("name").getAsString());
        waitForText(pets, "豆豆二号");

        form = editFirstPet(pets);
        pause();
        click(form, R.id.tv_delete_pet);
        // The delete confirmation reuses the gender dialog's ids: its title names the pet, and its
        // first option confirms the deletion.
        assertEquals("删除宠物：豆豆二号", dialogText(R.id.tv_gender_title));
        clickInDialog(R.id.tv_gender_first);
        waitFor(() -> "删除成功".equals(lastToast()));
        assertNull(backend.state().find("pets", "id", 1));
        // With its only pet deleted, the list shows the blank tip.
        waitForText(pets, app.getString(R.string.mine_blank_tip));
    }

    @Test
    public void refusesAShortNameAndASensitiveOne() {
        Activity form = editFirstPet(openMyPets());
        save(form, "豆");
        // One character falls under the 2 to 12 range, so the form refuses it at once with a
        // toast.
        assertEquals("宠物昵称请设置在2-12个字之间", lastToast());
        save(form, "笨蛋豆豆");
        // This refusal arrives asynchronously, so the toast is awaited. Afterwards the form stays
        // open and the stored name is still the old one.
        waitFor(() -> "包含敏感词".equals(lastToast()));
        assertFalse(form.isFinishing());
        assertEquals("豆豆", backend.state().find("pets", "id", 1).get("name").getAsString());
    }

    @Test
    public void refusesToAddAPetWithoutNameOrBreed() {
        Activity form = open(openMyPets(), R.id.add_pet);
        save(form, "");
        assertEquals("请填写宠物昵称", lastToast());
        save(form, "旺财");
        assertEquals("请选择宠物品种", lastToast());
        pause();
        click(form, R.id.rl_toolbar_back);
        // Backing out of the add form offers the no-save choice, while the dialog's save button is
        // not shown.
        assertTrue(texts(form).contains("不保存"));
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).isShown());
    }
}
