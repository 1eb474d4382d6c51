/*
 * Keeps the running Application in a static field, sets up both network stacks once at startup,
 * and mirrors every Activity's creation and destruction into AppActivityManager so its list
 * follows the live activities. onCreate assigns the instance before anything else runs, so
 * getInstance and getContext return null only before onCreate.
 */
package cn.zenratix.chongmingandroidvip;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.network.CMBaseUrl;
import cn.zenratix.chongmingandroidvip.network.yeluonet.NetConfig;
import cn.zenratix.chongmingandroidvip.network.yeluonet.NetInstance;
import cn.zenratix.mylibrary.AppActivityManager;

/**
 * Application入口：保存实例，并把每个Activity登记到AppActivityManager的栈里
 */
public class BaseApplication extends Application {

    /**
     * Assigned once in onCreate; both static accessors read it.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initNet();
        // CMIntentBuilder.start() starts from the top of this stack, and nothing else fills it.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing on destroy keeps finished activities out of the manager's list.
                AppActivityManager.getInstance().removeActivity(activity);
            }
        });
    }

    /**
     * 初始化两套网络：Retrofit（CMBaseUrl）与 yeluonet（NetConfig 的域名）。系统属性 cm.backend.url
     * （如 http://127.0.0.1:8080/）设置时两者都指向它（本机的后端替身），否则用代码里的地址。
     */
    private void initNet() {
        // Null unless the process was started with this system property, which then overrides both
        // base URLs.
        String backendUrl = System.getProperty("cm.backend.url");
        String env = CMBaseUrl.getBuildType();
        NetInstance.getInstance().init(this, env);
        // The interceptor forwards each request unchanged.
        ApiFactory.getInstance().build(this, backendUrl == null ? CMBaseUrl.getBaseUrl() : backendUrl,
                chain -> chain.proceed(chain.request()));
        if (backendUrl != null) {
            // Only the yeluonet entry has its trailing slashes stripped, so a value ending in "//"
            // is stored with neither slash, while ApiFactory received the value exactly as given.
            NetInstance.getUrlManager().setUrl(env, NetConfig.FUSHINE_BASE, backendUrl.replaceAll("/+$", ""));
        }
    }
}
