/*
 * Tests the profile screen, opened with the extras the mine tab passes. It shows completeness,
 * keeps a gender chosen in a dialog, and takes nickname and signature edits from editor screens
 * started for a result. edit and returnResult split the editor round trip. edit starts the editor
 * from the recorded intent, types, and taps the toolbar menu. returnResult waits for the editor to
 * finish and feeds its result back through receiveResult, because Robolectric does not pass
 * results between activities by itself. Each test compares the screen with user 1's backend
 * record.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.setting.SignedInTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class MineInfoTest extends SignedInTest {
    /**
     * Set afresh by openProfile before each test.
     */
    private Activity info;

    /** The profile as the mine tab's avatar row opens it, for the signed-in user. */
    @Before
    public void openProfile() {
        signIn(1);
        // The extras come from user 1's info as userInfo returns it, so the profile starts with
        // the values the backend holds.
        UserInfo.DataBean user = userInfo(1).data;
        info = start(new Intent().setClassName(app, IntentConstant.ACTIVITY_MINE_INFO)
                .putExtra("avatar", user.imgUrl).putExtra("nickname", user.nickname).putExtra("gender", user.gender)
                .putExtra("city", user.city).putExtra("signature", user.personalizedSignature));
    }

    /** Opens the editor the row starts for a result, types, saves; returns the editor. */
    private Activity edit(int row, int field, String value) {
        info.findViewById(row).performClick();
        // The row starts its editor for a result. getNextStartedActivityForResult returns that
        // intent and start launches it.
        Activity editor = start(shadowOf(info).getNextStartedActivityForResult().intent);
        ((EditText) editor.findViewById(field)).setText(value);
        // The toolbar menu text acts as the save button.
        editor.findViewById(R.id.tv_toolbar_menu).performClick();
        idle();
        return editor;
    }

    /** Hands the editor's result back to the profile, as the system does when it closes. */
    private void returnResult(Activity editor) {
        waitFor(editor::isFinishing);
        ShadowActivity shadow = shadowOf(editor);
        // Passing the editor's own intent, with its recorded result code and result intent,
        // matches how the system would deliver the result to the profile.
        shadowOf(info).receiveResult(editor.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void showsCompletenessAndKeepsTheGenderChosenInTheDialog() {
        // User 1 has no gender set, so the gender row shows the prompt text.
        assertEquals("资料完善度 80%", text(info, R.id.tv_uploading));
        assertEquals("请选择性别", text(info, R.id.tv_gender));
        info.findViewById(R.id.rl_upload_gender).performClick();
        idle();
        assertTrue(texts(info).containsAll(java.util.Arrays.asList("设置性别", "男", "女")));
        // The second option sets "女", which the backend stores as gender 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gender_second).performClick();
        waitFor(() -> "修改成功".equals(lastToast()));
        assertEquals("女", text(info, R.id.tv_gender));
        assertEquals(1, backend.state().find("users", "id", 1).get("gender").getAsInt());
    }

    @Test
    public void aNewNicknameIsKeptAndShownOnTheProfileButNotTwiceInAWeek() {
        returnResult(edit(R.id.rl_upload_nickname, R.id.edt_input_nickname, "豆豆爸爸"));
        assertEquals("修改成功", lastToast());
        assertEquals("豆豆爸爸", text(info, R.id.tv_nickname));
        assertEquals("豆豆爸爸", backend.state().find("users", "id", 1).get("nickname").getAsString());

        // Starts the nickname editor directly, without a result round trip. The refusal arrives as
        // a toast after the editor finishes, and the stored nickname stays unchanged.
        Activity again = start(new Intent(app, SetNickNameActivity.class).putExtra("nickname", "豆豆爸爸"));
        ((EditText) again.findViewById(R.id.edt_input_nickname)).setText("豆豆奶奶");
        again.findViewById(R.id.tv_toolbar_menu).performClick();
        waitFor(again::isFinishing);
        assertEquals("昵称7天内只能修改一次", lastToast());
        assertEquals("豆豆爸爸", backend.state().find("users", "id", 1).get("nickname").getAsString());
    }

    @Test
    public void aNewSignatureIsKeptAndShownOnTheProfile() {
        // Leading and trailing spaces are expected to be trimmed both on screen and in the stored
        // signature.
        returnResult(edit(R.id.rl_upload_sign, R.id.edt_input_signature, " 猫狗双全 "));
        assertEquals("设置成功", lastToast());
        assertEquals("猫狗双全", text(info, R.id.tv_mine_sign));
        assertEquals("猫狗双全", backend.state().find("users", "id", 1).get("personalizedSignature").getAsString());
    }

    @Test
    public void aNicknameUnderTwoCharactersAnEmptyOneAndAnEmptySignatureAreRefused() {
        // A one-character nickname is refused by the editor. "豆豆妈妈" is user 1's stored nickname
        // and is checked to be unchanged.
        Activity editor = edit(R.id.rl_upload_nickname, R.id.edt_input_nickname, "豆");
        assertEquals("昵称请设置在2-12个字之间", lastToast());
        ((EditText) editor.findViewById(R.id.edt_input_nickname)).setText("");
        editor.findViewById(R.id.tv_toolbar_menu).performClick();
        idle();
        assertEquals("请填写昵称", lastToast());
        assertEquals("豆豆妈妈", backend.state().find("users", "id", 1).get("nickname").getAsString());

        // Three spaces count as empty, and the editor stays open.
        Activity sign = edit(R.id.rl_upload_sign, R.id.edt_input_signature, "   ");
        assertEquals("请填写个人简介", lastToast());
        assertFalse(sign.isFinishing());
        // An empty call list shows that every refusal in this test happened before any request.
        assertTrue(backend.calls().isEmpty());
    }
}
