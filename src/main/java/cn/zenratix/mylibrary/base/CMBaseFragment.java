/*
 * Base fragment that inflates the ViewBinding named by its subclass's generic argument through
 * that class's static inflate(LayoutInflater, ViewGroup, boolean), and returns its root as the
 * fragment view. initEnv runs at attach time, before the view is created, while initView and
 * reqData run after it.
 */
package cn.zenratix.mylibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.mylibrary.utils.CMToastUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * fragment基类
 */
public abstract class CMBaseFragment<T extends ViewBinding> extends Fragment {

    protected T mViewBinding;
    protected Context mContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Type genericSuperclass = CMBaseFragment.this.getClass().getGenericSuperclass();
        // As in the activity base, the concrete fragment must extend CMBaseFragment directly with
        // a concrete binding type, or this cast fails.
        Class<T> viewBindingClass = (Class<T>) ((ParameterizedType) Objects.requireNonNull(genericSuperclass)).getActualTypeArguments()[0];
        try {
            Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            Object invoke = method.invoke(null, getLayoutInflater(), container, false);
            mViewBinding = (T) invoke;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // If reflection failed, mViewBinding is null and this throws NullPointerException here
        // instead of returning a null view.
        return Objects.requireNonNull(mViewBinding).getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Runs before onCreateView, so initEnv cannot use a binding for the view about to be
        // created.
        initEnv();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Once per view, before reqData: run on every onStart it gave the lists a new, empty
        // adapter (and more listeners) each time the user came back.
        initView();
        reqData();
    }

    protected abstract void initEnv();

    protected abstract void initView();

    protected abstract void reqData();

    public void showToast(String text) {
        CMToastUtils.showToast(mContext, text);
    }
}
