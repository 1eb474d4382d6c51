/*
 * A TextView that builds styled text in steps. with wraps a string in a SpannableString, the
 * builder adds colour and clickable spans to it, and apply sets the result as this view's text.
 * Builder is an inner class, so apply always writes to the view that created it. A link movement
 * method is installed only when at least one clickable span exists, so text with colour alone
 * keeps the default touch handling.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /**
     * 以 text 开始设置富文本，设置完调用 apply
     */
    public Builder with(String text) {
        // Null becomes an empty string, so the later regex matching and indexOf calls run on real
        // text.
        return new Builder(text == null ? "" : text);
    }

    public interface OnMathClickListener {
        void onClick(String text, String matched);
    }

    public class Builder {
        private final SpannableString spannable;
        /**
         * Set once any regex match has produced a clickable span; apply reads it.
         */
        private boolean clickable;

        private Builder(String text) {
            spannable = new SpannableString(text);
        }

        /**
         * 与 regex 匹配的文字显示为 color，点按时回调（如电话号码）
         */
        public Builder buildMathClick(String regex, int color, OnMathClickListener listener) {
            // Each non-overlapping match in the current text gets its own span. For example, the
            // regex \d+ on "a 12 b 345" makes two spans, 12 and 345. The callback receives the
            // whole text and the match trimmed.
            Matcher matcher = Pattern.compile(regex).matcher(spannable);
            while (matcher.find()) {
                String matched = matcher.group();
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onClick(spannable.toString(), matched.trim());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Because super is not called, the span sets only this colour and does not
                        // apply ClickableSpan's default link colour or underline.
                        ds.setColor(color);
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                clickable = true;
            }
            return this;
        }

        /**
         * 文字中的 part 显示为 color
         */
        public Builder buildColor(String part, int color) {
            // Colours only the first occurrence. With part "10" in "total 10 of 100", only indexes
            // 6 to 8 are coloured, not the 10 inside 100.
            int start = spannable.toString().indexOf(part);
            if (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * Spans stay on the same SpannableString, so calling build methods again and then apply
         * adds to the earlier styling.
         */
        public void apply() {
            setText(spannable);
            if (clickable) {
                setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
