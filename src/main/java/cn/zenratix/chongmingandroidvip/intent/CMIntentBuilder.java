/*
 * Wraps an Intent so an activity can be chosen, extras added by value type, and the activity
 * started through AppActivityManager. Calls go in order: a static builder sets the target, chained
 * put calls add extras, then start or start(requestCode) launches it. Both public start methods
 * throw IllegalArgumentException when no component was set, so a builder made without a target
 * cannot launch.
 */
package cn.zenratix.chongmingandroidvip.intent;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import cn.zenratix.chongmingandroidvip.BaseApplication;
import cn.zenratix.mylibrary.AppActivityManager;

import java.io.Serializable;

public class CMIntentBuilder {
    /**
     * Log tag used when put skips a null key or value.
     */
    String Tag = "IntentBuilder";
    Intent intent;

    public CMIntentBuilder(Intent intent) {
        this.intent = intent;
    }

    /**
     * The intent gets no component here, so start() on this builder throws.
     */
    public static CMIntentBuilder builder() {
        return builder((String) null);
    }

    /**
     * 创建intent builder
     *
     * @param cls cls
     * @return IntentBuilder
     */
    public static CMIntentBuilder builder(Class<?> cls) {
        Intent intent = new Intent();
        if (cls != null)
            intent.setClass(BaseApplication.getInstance(), cls);
        return new CMIntentBuilder(intent);
    }


    /**
     * class的路径字符串创建IntentBuilder（按需取用）
     *
     * @param className 完整的包名(包括类名) {@link Class#getName()}
     * @return IntentBuilder
     */
    public static CMIntentBuilder builder(String className) {
        Intent intent = new Intent();
        if (className != null)
            intent.setComponent(new ComponentName(BaseApplication.getInstance(), className));
        return new CMIntentBuilder(intent);
    }


    /**
     * Passes a null type, so the extra's kind is picked from the runtime class of value.
     */
    public CMIntentBuilder put(String key, Object value) {
        return put(key, value, null);
    }


    /**
     * A null key or value is logged and skipped, keeping the chain going. With a type given, only
     * Long is honoured: Long.class matches by identity and long.class matches because its name
     * "long" equals "Long" ignoring case; any other type adds nothing.
     */
    public CMIntentBuilder put(String key, Object value, Class<?> type) {
        if (key == null || value == null) {
            Log.i(Tag, "put key or value is null");
            return this;
        }

        if (type != null) {
            if (type == Long.class || "Long".equalsIgnoreCase(type.getName()))
                intent.putExtra(key, ((Long) value).longValue());
            return this;
        }

        // Parcelable is tested before Serializable, so a value implementing both is stored as
        // Parcelable; any other type that is neither, such as a plain object, throws
        // UnsupportedOperationException.
        if (value instanceof Boolean)
            intent.putExtra(key, ((Boolean) value).booleanValue());
        else if (value instanceof Integer)
            intent.putExtra(key, ((Integer) value).intValue());
        else if (value instanceof Long)
            intent.putExtra(key, ((Long) value).longValue());
        else if (value instanceof Float)
            intent.putExtra(key, ((Float) value).floatValue());
        else if (value instanceof String)
            intent.putExtra(key, (String) value);
        else if (value instanceof Parcelable)
            intent.putExtra(key, (Parcelable) value);
        else if (value instanceof Serializable)
            intent.putExtra(key, (Serializable) value);
        else
            throw new UnsupportedOperationException(value.getClass() + "当前方法不支持该类型，需要添加类型支持");
        return this;
    }

    /**
     * Checks for a component before launching, so a builder without a target fails here rather
     * than in the activity manager.
     */
    public void start() {
        if (intent.getComponent() == null)
            throw new IllegalArgumentException("先设置需要跳转的Activity");
        start(intent);
    }


    /**
     * Same check, then the request code is passed on with the intent.
     */
    public void start(int requestCode) {
        if (intent.getComponent() == null)
            throw new IllegalArgumentException("先设置需要跳转的Activity");
        start(intent, requestCode);
    }

    /**
     * 用指定的Intent打开Activity
     *
     * @param intent 需要带参数的intent
     */
    private void start(Intent intent) {
        if (intent == null)
            throw new IllegalArgumentException("intent 不能为空");
        AppActivityManager.getInstance().startActivity(intent);
    }

    /**
     * 用指定的Intent打开Activity
     *
     * @param intent intent
     * @param requestCode 结果返回码
     */

    private void start(Intent intent, int requestCode) {
        if (intent == null) {
            throw new IllegalArgumentException("intent 不能为空");
        }

        AppActivityManager.getInstance().startActivity(intent, requestCode);
    }
}
