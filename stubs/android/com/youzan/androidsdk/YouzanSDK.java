// Stand-in for the YouZan SDK (com.youzan.androidsdk.YouzanSDK): signs the app's user in to the
// shop pages and out again. The shop service is not reachable here, so a sign-in makes a local
// session token for the user id (it grants nothing: what the pages show and sell stays theirs).
package com.youzan.androidsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.smtt.sdk.CookieManager;

import java.util.UUID;

public class YouzanSDK {

    /** Nothing needs setting up first, so the SDK is always ready. */
    public static boolean isReady() {
        return true;
    }

    /** Signs openUserId in; the callback runs on the main thread, as after a network answer. */
    public static void yzlogin(String openUserId, String avatar, String extra, String nickName,
                               String gender, YzLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (openUserId == null || openUserId.isEmpty()) {
                callback.onFail("no user id");
                return;
            }
            String session = UUID.randomUUID().toString();
            callback.onSuccess(new YouzanToken("yz_open_token", session));
        });
    }

    /** Ends the shop session: the web pages' cookies go. */
    public static void userLogout(Context context) {
        CookieManager.getInstance().removeAllCookie();
    }
}
