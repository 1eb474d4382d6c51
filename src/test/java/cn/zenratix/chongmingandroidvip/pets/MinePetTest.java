/*
 * Checks user 1's my-pets list, which shows the seeded pet with its star sign, and its add button.
 * With one pet, the button opens the add form with isAdd set. With ten pets it only shows a limit
 * toast.
 */
package cn.zenratix.chongmingandroidvip.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.gson.JsonObject;

import org.junit.Test;

/** My pets, opened from the "mine" tab's all-pets entry. */
public class MinePetTest extends PetsTest {

    @Test
    public void showsTheUsersPetsAndOffersToAddOne() {
        Activity pets = openMyPets();
        waitForText(pets, "豆豆");
        assertTrue(texts(pets).contains("天蝎座"));
        pause();
        click(pets, R.id.add_pet);
        Intent add = nextIntent();
        assertEquals(IntentConstant.ACTIVITY_MINE_ADD_PET, add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra("isAdd", false));
    }

    @Test
    public void tenPetsLeaveNoRoomToAddAnother() {
        // Nine extra pets for user 1, numbered 2 to 10, bring the total to ten together with the
        // seeded one, which is the number the refusal toast names.
        for (int i = 2; i <= 10; i++) {
            JsonObject pet = new JsonObject();
            pet.addProperty("userId", 1);
            pet.addProperty("name", "宠物" + i);
            backend.state().insert("pets", pet);
        }
        Activity pets = openMyPets();
        waitForText(pets, "豆豆");
        pause();
        click(pets, R.id.add_pet);
        assertEquals("最大只能添加10只宠物", lastToast());
    }
}
