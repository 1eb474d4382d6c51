/*
 * Base DialogFragment that inflates its layout through the ViewBinding class given as its type
 * argument, then runs initEnv, initView and reqData in that order once the view exists. onStart
 * sizes the window to the screen width times returnWidthPercent, with wrapped height.
 */
package cn.zenratix.chongmingandroidvip.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;

import java.lang.reflect.ParameterizedType;

/**
 * 弹框基类：T 为布局的 ViewBinding（按泛型反射 inflate），依次调用 initEnv、initView、reqData
 */
public abstract class BaseDialog<T extends ViewBinding> extends DialogFragment {
    protected Context mContext;
    protected T mViewBinding;

    public abstract void initEnv();

    public abstract void initView();

    public abstract void reqData();

    /**
     * 弹框宽度占屏幕宽度的比例，1 为与屏幕同宽
     */
    protected int returnWidthPercent() {
        return 1;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads T from the runtime class's direct superclass, so the concrete dialog must itself
        // extend BaseDialog with a concrete binding type; an intermediate generic subclass would
        // not yield the binding class here.
        Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with a null
            // receiver; attachToParent false leaves attaching to the dialog.
            mViewBinding = (T) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // A missing or failing inflate method surfaces as an unchecked exception during view
            // creation.
            throw new IllegalStateException(e);
        }
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three hooks run after mViewBinding is assigned, so each can use it.
        initEnv();
        initView();
        reqData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Integer multiplication: on a 1080-pixel-wide screen the default 1 gives 1080, and 2
        // would give 2160.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(mContext) * returnWidthPercent(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 点击弹框外部是否关闭
     */
    public void setCancelOutside(boolean cancel) {
        // Before the dialog is created getDialog() is null and the call has no effect.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
    }
}
