package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可设置富文本的 TextView
 */
public class XSpannableTextView extends AppCompatTextView {

    public XSpannableTextView(Context context) {
        super(context);
    }

    public XSpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
