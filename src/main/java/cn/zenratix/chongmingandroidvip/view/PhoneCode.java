/*
 * A LinearLayout container with no added behavior; both constructors pass straight to the
 * superclass.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 验证码输入区域（登录页布局中的容器）。
 */
public class PhoneCode extends LinearLayout {

    public PhoneCode(Context context) {
        super(context);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
