/*
 * Drives the SMS login screen against the backend. requestCode() types a phone number, asks for a
 * code and reads back the code the backend stored for that number. Typing that code logs the user
 * in, saves the user id and token, and registers the device for push with the token header. A
 * number that is not a phone keeps the code and login buttons off, and a wrong code shows the
 * wrong-code toast and stores nothing.
 */
package cn.zenratix.chongmingandroidvip.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import cn.zenratix.chongmingandroidvip.AppTest;
import cn.zenratix.chongmingandroidvip.MainActivity;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

import stub.backend.Req;

public class LoginTest extends AppTest {

    /** Types the number and asks for a code; returns the code the stand-in sent by "SMS". */
    private String requestCode(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.edt_input_phone)).setText(phone);
        login.findViewById(R.id.tvGetCode).performClick();
        // The button turns disabled once the request has gone through, so by then the backend has
        // stored the code.
        waitFor(() -> !login.findViewById(R.id.tvGetCode).isEnabled());
        return backend.state().find("smsCodes", "cellphone", phone).get("verifyCode").getAsString();
    }

    @Test
    public void logsInByPhoneAndSmsCodeFromTheMineTab() {
        // The device id set here is the value that must end up as the user's deviceToken.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Activity main = start(new Intent(app, MainActivity.class));
        // While logged out, the mine tab opens the login screen instead of switching tabs.
        main.findViewById(R.id.rlMine).performClick();
        Activity login = start(nextIntent());
        String code = requestCode(login, "13800138000");
        assertEquals("验证码发送成功", lastToast());

        ((EditText) login.findViewById(R.id.etCode)).setText(code);
        // Entering the code is enough: no login tap follows, and the screen finishes once the
        // login succeeds.
        waitFor(login::isFinishing);
        assertEquals(1, SPUtils.getInstance().getInt("userId", 0));
        String token = SPUtils.getInstance().getString("token");
        // The push registration is sent after login, so the test waits until the backend has
        // stored a device token.
        waitFor(() -> backend.state().find("users", "id", 1).has("deviceToken"));
        Req push = backend.calls().stream().filter(c -> c.path().startsWith("/api/users/updatepushauth/")).findFirst().get();
        // The registration request must carry the token the login just saved.
        assertEquals(token, push.header("token"));
        assertEquals("device-1", backend.state().find("users", "id", 1).get("deviceToken").getAsString());
    }

    @Test
    public void aNumberThatIsNoPhoneKeepsTheGetCodeButtonOff() {
        Activity login = start(new Intent().setClassName(app, IntentConstant.ACTIVITY_LOGIN));
        ((EditText) login.findViewById(R.id.edt_input_phone)).setText("23800138000");
        // A number starting with 2 is not accepted, so the get-code button stays hidden and login
        // stays disabled.
        assertEquals(View.GONE, login.findViewById(R.id.tvGetCode).getVisibility());
        assertFalse(login.findViewById(R.id.tvLogin).isEnabled());
    }

    @Test
    public void aWrongCodeShowsTheWrongCodeMessageAndStaysLoggedOut() {
        Activity login = start(new Intent().setClassName(app, IntentConstant.ACTIVITY_LOGIN));
        String code = requestCode(login, "13800138000");
        ((EditText) login.findViewById(R.id.etCode)).setText(code.equals("000000") ? "111111" : "000000");
        waitFor(() -> app.getString(R.string.wrong_sms).equals(lastToast()));
        assertFalse(login.isFinishing());
        // A failed login leaves no user id stored, so the default 0 is read.
        assertEquals(0, SPUtils.getInstance().getInt("userId", 0));
        assertTrue(texts(login).contains("登录"));
    }
}
