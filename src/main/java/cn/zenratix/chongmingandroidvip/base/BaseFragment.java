/*
 * Base fragment that inflates getLayoutId, binds ButterKnife fields, then calls initEnv and init
 * inside onCreateView before returning the root. It meets BaseView with no-op loading hooks and an
 * AutoDispose converter tied to this fragment's lifecycle.
 */
package cn.zenratix.chongmingandroidvip.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Describe：Fragment基类。子类给出布局 getLayoutId()，initEnv() 先于 init() 执行，init() 时 rootView 已就绪
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    protected Context mContext;
    protected View rootView;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void init();

    protected void initEnv() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding precedes the hooks so bound fields are ready in init.
        unbinder = ButterKnife.bind(this, rootView);
        initEnv();
        init();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases ButterKnife references when the view goes while the fragment instance may live
        // on.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Disposes each stream at the lifecycle event opposite the one in which it subscribed,
        // e.g. onPause for a subscription made in onResume.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }
}
