/*
 * Holds one application Context for the whole process; init must run before getContext or
 * getString, which throw IllegalStateException otherwise.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import android.content.Context;

public class NetAppContextWrapper {
    private static Context mContext;

    private NetAppContextWrapper() {
    }

    public static void init(Context context) {
        // Stores the application context rather than the context passed in, so a short-lived
        // context such as an Activity is not kept.
        mContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (mContext == null) {
            throw new IllegalStateException("should call init method first");
        }
        return mContext;
    }

    public static String getString(int id) {
        return getContext().getString(id);
    }

}
