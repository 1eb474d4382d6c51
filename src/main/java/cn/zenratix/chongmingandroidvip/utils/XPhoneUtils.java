/*
 * Opens the phone's dialer with the given number filled in.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 电话
 */
public class XPhoneUtils {

    /**
     * 打开拨号页并填好号码
     */
    public static void startCallPhonePage(Context context, String phone) {
        // ACTION_DIAL only pre-fills the number; the user still places the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK allows starting from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
