/*
 * An EditText that calls back with its text whenever an edit leaves it exactly 6 characters long.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 弹窗里的验证码输入框：输满 6 位时回调一次输入的验证码
 */
public class DialogPhoneCode extends AppCompatEditText {
    private static final int CODE_LENGTH = 6;

    public DialogPhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call adds another watcher and never removes one, so calling this twice gives two
     * callbacks per completed code. The listener must not be null.
     */
    public void setOnInputListener(OnInputListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, so any change that ends at 6 characters fires again,
                // for example replacing one digit of a full code.
                if (s.length() == CODE_LENGTH) {
                    listener.onInputFinish(s.toString());
                }
            }
        });
    }

    public interface OnInputListener {
        void onInputFinish(String code);
    }
}
