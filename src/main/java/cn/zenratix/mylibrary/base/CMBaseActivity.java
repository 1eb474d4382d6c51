/*
 * Base activity that builds its layout from the ViewBinding type its subclass names as the generic
 * argument. onCreate sets up swipe-back, removes the title, inflates the binding by reflection and
 * makes its root the content view. It then calls initEnv, initView and reqData in that order. Back
 * presses are routed through the swipe-back helper.
 */
package cn.zenratix.mylibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.zenratix.mylibrary.R;
import cn.zenratix.mylibrary.utils.CMToastUtils;

import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Activity基类
 */
public abstract class CMBaseActivity<T extends ViewBinding> extends AppCompatActivity implements BGASwipeBackHelper.Delegate {

    protected final String TAG = this.getClass().getName();

    protected T mViewBinding;
    protected Context mContext;
    private BGASwipeBackHelper mSwipeBackHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initBGAStatus();
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes before
        // the inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Type genericSuperclass = CMBaseActivity.this.getClass().getGenericSuperclass();
        // Works only when the concrete class extends CMBaseActivity directly with a concrete type,
        // as in CMBaseActivity<ActivityMainBinding>; otherwise the casts fail at runtime or pick
        // the wrong class.
        Class<T> viewBindingClass = (Class<T>) ((ParameterizedType) Objects.requireNonNull(genericSuperclass)).getActualTypeArguments()[0];
        try {
            Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            // inflate is static, so it is invoked with a null receiver.
            Object invoke = method.invoke(null, getLayoutInflater());
            mViewBinding = (T) invoke;
            setContentView(Objects.requireNonNull(mViewBinding).getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        this.mContext = this;
        initEnv();
        initView();
        reqData();
    }


    protected abstract void initEnv();

    protected abstract void initView();

    protected abstract void reqData();

    public void showToast(String text) {
        CMToastUtils.showToast(mContext, text);
    }

    /**
     * Sets the status bar to R.color.transparent through StatusBarUtil; onCreate does not call it.
     */
    protected void initImmersionBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(mContext, R.color.transparent));
    }

    private void initBGAStatus() {
        //支持侧滑关闭
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        mSwipeBackHelper.swipeBackward();
    }

    @Override
    public void onBackPressed() {
        // A back press during a slide is ignored; otherwise the helper performs the backward
        // navigation.
        if (mSwipeBackHelper.isSliding()) {
            return;
        }
        mSwipeBackHelper.backward();
    }
}
