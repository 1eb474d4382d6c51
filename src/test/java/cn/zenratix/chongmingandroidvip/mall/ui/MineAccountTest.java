/*
 * Exercises phone binding on the account-management screen against the backend's state. A user
 * with no phone binds one through a dialog that asks for an SMS code. A number already bound
 * elsewhere, or a wrong code, is refused. A user who already has a phone changes it through two
 * verification screens. Each test signs in, opens the screen with the user's info as an extra,
 * drives views with performClick, and reads codes from the backend's smsCodes records instead of
 * guessing them. Assertions check both the shown text and the backend's users record.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.model.UserInfo;
import cn.zenratix.chongmingandroidvip.setting.SignedInTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MineAccountTest extends SignedInTest {

    /** Account management as the settings screen's rlAccount opens it. */
    private Activity openAccount(int userId) {
        // signIn runs before start so the screen's requests go out as this user. The "userInfo"
        // extra carries that same user's info, as the settings screen passes it.
        signIn(userId);
        return start(new Intent().setClassName(app, IntentConstant.ACTIVITY_MINE_ACCOUNT).putExtra("userInfo", userInfo(userId)));
    }

    /**
     * Reads the phone row's status label, which the tests expect to read "未绑定" before binding and
     * "已绑定" after.
     */
    private String phoneRow(Activity account) {
        return ((TextView) account.findViewById(R.id.tv_set_phone)).getText().toString();
    }

    private String smsCode(String phone) {
        // Reads verifyCode from the smsCodes record whose cellphone matches. If no code was sent
        // to that number, find's result has no record and the get call fails, which is why
        // codeShown checks for the record first.
        return backend.state().find("smsCodes", "cellphone", phone).get("verifyCode").getAsString();
    }

    /** Waits until the bind dialog shows the code the stand-in sent (BindPhoneFragment toasts it) and returns it. */
    private String codeShown(String phone) {
        // The short-circuit && keeps smsCode from running before the record exists. Matching the
        // toast as well means the dialog has reached its code-entry step.
        waitFor(() -> backend.state().find("smsCodes", "cellphone", phone) != null && smsCode(phone).equals(lastToast()));
        idle();
        return smsCode(phone);
    }

    /** Opens the bind dialog from the phone row and asks a code for the number. */
    private Dialog askCode(Activity account, String phone) {
        // With no phone bound, this row opens the bind dialog. With a bound phone the same row
        // starts the change-phone screen instead, as the third test shows.
        account.findViewById(R.id.rl_change_phone).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_input_phone)).setText(phone);
        // Asserting the button is enabled makes the test fail here, rather than later in
        // codeShown, if the typed number leaves it disabled.
        assertTrue(dialog.findViewById(R.id.btn_next).isEnabled());
        dialog.findViewById(R.id.btn_next).performClick();
        return dialog;
    }

    @Test
    public void withNoPhoneBoundOneIsBoundAfterTheCodeTheStandInSent() {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", "微信用户");
        // The backend assigns the id on insert. The same JsonObject is kept, because the last
        // assertion reads cellphone from it, so the backend is expected to update this object in
        // place.
        int id = backend.state().insert("users", user).get("id").getAsInt();
        Activity account = openAccount(id);
        assertEquals("未绑定", phoneRow(account));

        Dialog dialog = askCode(account, "13900139000");
        String code = codeShown("13900139000");
        assertEquals("验证码已发送至 13900139000", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        ((EditText) dialog.findViewById(R.id.pc_ver_code)).setText(code);
        // No confirm button is clicked: the test expects the dialog to submit once the full code
        // is typed.
        waitFor(() -> "已绑定".equals(phoneRow(account)));
        assertEquals("绑定成功", lastToast());
        assertEquals("13900139000", user.get("cellphone").getAsString());
    }

    @Test
    public void aNumberBoundToAnotherAccountOrAWrongCodeIsRefused() {
        JsonObject user = new JsonObject();
        // A fresh user with no fields. 13800138000 is user 1's number, as the third test shows, so
        // asking a code for it is refused.
        int id = backend.state().insert("users", user).get("id").getAsInt();
        Activity account = openAccount(id);
        askCode(account, "13800138000");
        waitFor(() -> "该手机号已绑定".equals(lastToast()));

        // The dialog stays open after the refusal, so the other number is typed into the same
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_input_phone)).setText("13900139000");
        dialog.findViewById(R.id.btn_next).performClick();
        String code = codeShown("13900139000");
        ((EditText) dialog.findViewById(R.id.pc_ver_code)).setText(code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertEquals("未绑定", phoneRow(account));
    }

    @Test
    public void aChangedPhoneIsBoundAfterCodesToTheOldAndTheNewNumber() {
        // User 1 already has a phone, so the row starts a screen. nextIntent takes the recorded
        // intent and start launches it, since Robolectric does not start activities on its own.
        Activity account = openAccount(1);
        assertEquals("已绑定", phoneRow(account));
        account.findViewById(R.id.rl_change_phone).performClick();
        Activity setPhone = start(nextIntent());
        // The old number is shown masked, with its middle four digits hidden.
        assertEquals("138****8000", ((TextView) setPhone.findViewById(R.id.tv_phone_old)).getText().toString());

        setPhone.findViewById(R.id.btn_change_phone).performClick();
        Activity verifyOld = start(nextIntent());
        assertEquals("验证原手机号", ((TextView) verifyOld.findViewById(R.id.tv_toolbar_title)).getText().toString());
        ((EditText) verifyOld.findViewById(R.id.edt_input_code)).setText(smsCode("13800138000"));
        verifyOld.findViewById(R.id.btn_confirm).performClick();
        // The new-number field appears in the same activity once the old code is accepted, so the
        // wait checks for the view, not for a new intent.
        waitFor(() -> verifyOld.findViewById(R.id.edt_input_new_phone) != null);
        ((EditText) verifyOld.findViewById(R.id.edt_input_new_phone)).setText("13900139000");
        verifyOld.findViewById(R.id.btn_next).performClick();

        Activity verifyNew = start(nextIntent());
        assertEquals("验证新手机号", ((TextView) verifyNew.findViewById(R.id.tv_toolbar_title)).getText().toString());
        ((EditText) verifyNew.findViewById(R.id.edt_input_code)).setText(smsCode("13900139000"));
        verifyNew.findViewById(R.id.btn_confirm).performClick();
        // Finishing the verify screen marks success. User 1's backend record then holds the new
        // number.
        waitFor(verifyNew::isFinishing);
        assertEquals("手机号修改成功", lastToast());
        assertEquals("13900139000", backend.state().find("users", "id", 1).get("cellphone").getAsString());
    }

    @Test
    public void aWrongCodeForTheOldNumberAndANewNumberThatIsNoPhoneAreRefused() {
        openAccount(1);
        // The activity openAccount returns is discarded; the call signs in user 1. The set-phone
        // screen is then started directly with the "cellphone" extra.
        Activity setPhone = start(new Intent().setClassName(app, IntentConstant.ACTIVITY_MINE_SET_PHONE).putExtra("cellphone", "13800138000"));
        setPhone.findViewById(R.id.btn_change_phone).performClick();
        Activity verifyOld = start(nextIntent());
        ((EditText) verifyOld.findViewById(R.id.edt_input_code)).setText("abc");
        verifyOld.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "验证码错误".equals(lastToast()));

        ((EditText) verifyOld.findViewById(R.id.edt_input_code)).setText(smsCode("13800138000"));
        verifyOld.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> verifyOld.findViewById(R.id.edt_input_new_phone) != null);
        ((EditText) verifyOld.findViewById(R.id.edt_input_new_phone)).setText("12345");
        verifyOld.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入正确的手机号", lastToast());
        assertEquals("13800138000", backend.state().find("users", "id", 1).get("cellphone").getAsString());
    }
}
