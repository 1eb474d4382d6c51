/*
 * An EditText whose getPhoneText returns the text with ASCII spaces removed, so "12 34 56" gives
 * "123456". A null text returns an empty string.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框，getPhoneText 返回去掉空格的号码。
 */
public class ZpPhoneEditText extends AppCompatEditText {

    public ZpPhoneEditText(Context context) {
        super(context);
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPhoneText() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
