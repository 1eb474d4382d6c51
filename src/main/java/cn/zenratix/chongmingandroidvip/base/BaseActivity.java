package cn.zenratix.chongmingandroidvip.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenratix.chongmingandroidvip.utils.ToastUtils;

/**
 * Describe：BaseActivity，子类依次实现 initEnv → setupContentView → setupView → loadData
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // true means the subclass has already finished itself.
        if (loadBeforeOnCreate()) {
            return;
        }
        // initEnv runs before the content view is set, so it may request window features.
        initEnv();
        setupContentView();
        setupView();
        loadData();
    }

    public boolean loadBeforeOnCreate() {
        return false;
    }

    protected void initEnv() {
    }

    protected abstract void setupContentView();

    protected abstract void setupView();

    protected abstract void loadData();

    public void showLoading() {
    }

    public void hideLoading() {
    }

    protected void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    protected void showToast(int msg) {
        ToastUtils.showToast(this, msg);
    }
}
