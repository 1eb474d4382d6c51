/*
 * Keeps one process-wide stack of activities that callers register with addActivity and drop with
 * removeActivity. Lookups by class return the earliest-added activity of exactly that class, and
 * the finish methods call finish() only on activities not already finishing. None of them removes
 * entries, so the stack shrinks only through removeActivity. The start methods launch from the
 * most recently added activity.
 */
package cn.zenratix.mylibrary;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.Stack;

/**
 * 自行实现的Activity栈管理类。
 */
public class AppActivityManager {

    // 单例类
    static AppActivityManager instance = new AppActivityManager();

    // 栈结构的activity集合
    private final Stack<Activity> activityStack = new Stack<>();

    // 获得单例
    public static AppActivityManager getInstance() {
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        Log.i("addActivity", activity.getClass().getSimpleName());
        // Nothing stops the same instance from being added twice; removeActivity then removes only
        // one occurrence.
        activityStack.add(activity);
    }

    /**
     * 从堆栈移除指定Activity
     */
    public void removeActivity(Activity activity) {
        Log.i("removeActivity", activity.getClass().getSimpleName());
        activityStack.remove(activity);
    }

    /**
     * 获取指定的Activity
     */
    public Activity getTargetActivity(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        for (Activity activity : activityStack) {
            // Class equality excludes subclasses, and the scan runs from bottom to top, so with
            // two instances of one class the older one is returned.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public Activity getTargetActivity() {
        // lastElement throws NoSuchElementException on an empty stack, so this method and every
        // start method need at least one registered activity.
        return activityStack.lastElement();
    }

    /**
     * 关闭最后一个Activity
     */
    public void finishActivity() {
        Activity activity = activityStack.lastElement();
        if (activity != null) {
            finishActivity(activity);
        }
    }

    /**
     * 关闭指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        activity.finish();
    }

    /**
     * 关闭指定的Activity(class)
     */
    public void finishActivity(Class<?> cls) {
        finishActivity(getTargetActivity(cls));
    }

    /**
     * 关闭多个指定的Activity(class)
     */
    public void finishActivity(Class<?>... cls) {
        for (Class<?> cl : cls) {
            finishActivity(getTargetActivity(cl));
        }
    }

    /**
     * 除指定类名外的Activity全部关闭
     */
    public void finishOthersActivity(Class<?> cls) {
        if (cls == null) {
            return;
        }
        for (Activity activity : activityStack) {
            if (!cls.equals(activity.getClass())) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            finishActivity(activity);
        }
    }

    public void startActivity(Intent intent) {
        getTargetActivity().startActivity(intent);
    }

    public void startActivity(Intent intent, int requestCode) {
        getTargetActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * 启动新的Activity同时关闭当前Activity
     *
     * @param intent 新的Activity地址
     */
    public void startActivityAndFinishCurrentActivity(Intent intent) {
        // Because finishActivity leaves the stack unchanged, getTargetActivity below still returns
        // the activity just finished, and that activity launches the intent.
        finishActivity();
        getTargetActivity().startActivity(intent);
        Intent intent1 = new Intent();
    }

}
