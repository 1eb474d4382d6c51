/*
 * A LinearLayout for the product detail countdown.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 商品详情的活动倒计时
 */
public class MallDetailTimeCountDownView extends LinearLayout {

    public MallDetailTimeCountDownView(Context context) {
        super(context);
    }

    public MallDetailTimeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as setBackgroundResource.
     */
    public void setBackGround(int resId) {
        setBackgroundResource(resId);
    }
}
