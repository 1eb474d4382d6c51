/*
 * Base DialogFragment that inflates a subclass layout, binds ButterKnife fields to it, and hands
 * it to convertView wrapped in a DialogViewHolder. setShowBottom and setAnimStyle only store
 * flags, which onStart applies to the dialog window each time the dialog becomes visible, so they
 * must be set before show. A cancel by outside touch or back key reaches onOutSideCancelListener,
 * and show(FragmentManager) tags the fragment with the class's simple name.
 */
package cn.zenratix.chongmingandroidvip.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zenratix.chongmingandroidvip.R;

/**
 * Describe：弹框基类。子类给出布局 intLayoutId()，在 convertView() 里找控件
 */
public abstract class BaseAwesomeDialog extends DialogFragment {
    protected Context mContext;
    protected View rootView;
    private Unbinder mBinder;
    private boolean showBottom;
    /**
     * 0 means no custom animation; a bottom dialog left at 0 gets the enter-from-bottom style.
     */
    private int animStyle;

    public abstract int intLayoutId();

    public abstract void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, so the inflated layout fills the dialog window.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(intLayoutId(), container, false);
        // Wires the dialogs that have a ButterKnife X_ViewBinding.
        mBinder = ButterKnife.bind(this, rootView);
        convertView(new DialogViewHolder(rootView), this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // As wide as the screen; a dialog theme alone would wrap the content to a sliver.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (showBottom) {
            window.setGravity(Gravity.BOTTOM);
            // The default is written back into animStyle, so later onStart calls reuse it.
            if (animStyle == 0) animStyle = R.style.dialog_enter_from_bottom_anim;
        }
        if (animStyle != 0) window.setWindowAnimations(animStyle);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        onOutSideCancelListener();
    }

    /**
     * 点击外部（或返回键）取消弹框时回调
     */
    protected void onOutSideCancelListener() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears ButterKnife references so bound fields do not outlive the destroyed view.
        mBinder.unbind();
    }

    /**
     * 点击外部是否可以取消
     */
    public BaseAwesomeDialog setOutCancel(boolean outCancel) {
        // setCancelable covers both outside touches and the back key.
        setCancelable(outCancel);
        return this;
    }

    public BaseAwesomeDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseAwesomeDialog setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public BaseAwesomeDialog show(FragmentManager manager) {
        // Two dialogs of the same class share this tag in the FragmentManager.
        show(manager, getClass().getSimpleName());
        return this;
    }
}
