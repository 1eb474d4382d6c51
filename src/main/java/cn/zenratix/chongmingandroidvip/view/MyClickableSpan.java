/*
 * A ClickableSpan that forwards clicks to an optional no-argument listener; with no listener set,
 * a click does nothing and other drawing keeps the ClickableSpan defaults.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.view.View;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * 文字中可点击的一段，点击交给 listener
 */
public class MyClickableSpan extends ClickableSpan {
    private OnSpanClickListener listener;

    public void setListener(OnSpanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick();
        }
    }

    public interface OnSpanClickListener {
        void onClick();
    }
}
