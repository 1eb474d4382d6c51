/*
 * Inflates the top bar layout into this FrameLayout and keeps references to its status bar spacer,
 * back area, back icon and title. Each setter changes one of these views. The layout's root
 * becomes child 0, which setBgAlpha relies on.
 */
package cn.zenratix.chongmingandroidvip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;

/**
 * 头部导航栏：状态栏占位、返回按钮、标题，背景透明度可调
 */
public class XTopBarView extends FrameLayout {
    private XStatusBarHolderView statusBarView;
    private View backView;
    private ImageView ivBack;
    private TextView tvTitle;

    public XTopBarView(Context context) {
        this(context, null);
    }

    public XTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This inflate form attaches the layout to this view, so the findViewById calls below
        // search the new children.
        inflate(getContext(), R.layout.x_view_top_bar, this);
        statusBarView = findViewById(R.id.view_status_bar_holder);
        backView = findViewById(R.id.rl_top_bar_back);
        ivBack = findViewById(R.id.iv_top_bar_back);
        tvTitle = findViewById(R.id.tv_top_bar_title);
    }

    public void setStatusBarHolderVisibility(int visibility) {
        statusBarView.setVisibility(visibility);
    }

    public void setBgAlpha(int alpha) {
        // Takes the background of child 0, which is the inflated layout's root, not this view's
        // own background. mutate lets the alpha change without altering other users of the same
        // drawable resource. Alpha runs from 0, fully transparent, to 255, opaque.
        getChildAt(0).getBackground().mutate().setAlpha(alpha);
    }

    public void setBackImageRes(int resourceId) {
        // Setting an image also makes the back area visible, whatever its earlier visibility.
        backView.setVisibility(VISIBLE);
        ivBack.setImageResource(resourceId);
    }

    public void setBackClick(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleColor(int textColor) {
        tvTitle.setTextColor(textColor);
    }
}
