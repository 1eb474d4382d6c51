/*
 * Static helpers for app and device facts and for ending a session. The version name and code are
 * read from PackageManager for the app's own package and fall back to an empty string or 0 when
 * the lookup fails. forbid and invalidToken remove the stored token, open the guide screen tagged
 * as a logout, then finish all tracked activities. forbid also shows a ban message first.
 * goAppShop maps the device brand to a store package and opens a market link there, and the
 * private MD5 helper hashes bytes into lowercase hex through bytesToHexString.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.mylibrary.AppActivityManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import java.security.MessageDigest;

public class APPUtils {
    public static String PLATFORM = "ANDROID";
    public static final String WIDTH = "width";


    /**
     * Passing 0 as flags requests no extra package data. A failed lookup returns an empty string
     * instead of throwing.
     */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        String name = info.versionName;
        return name;
    }

    /**
     * Returns 0 when the package lookup fails, so callers cannot tell 0 apart from a failure.
     */
    public static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
        int name = info.versionCode;
        return name;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    //账号被禁用
    public static void forbid(Context context) {
        ToastUtils.showToast(context, "因违反社区规定，该账号已被禁用");
        //清除用户SP数据
        SPUtils.getInstance().remove("token");
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_GUIDE)
                .put("from", "logout")
                .start();
        //关闭APP所有界面
        AppActivityManager.getInstance().finishAllActivity();
    }

    /**
     * Ends the session silently, with the same steps as forbid but no message.
     */
    public static void invalidToken(Context context) {
        //清除用户SP数据
        SPUtils.getInstance().remove("token");
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_GUIDE)
                .put("from", "logout")
                .start();
        //关闭APP所有界面
        AppActivityManager.getInstance().finishAllActivity();
    }

    /***
     * 获取手机状态栏高度
     * @param context
     * @return 手机状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, so result then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取手机厂商
     * @return  手机厂商
     */
    public static String getDeviceBrand(){
        return Build.BRAND;
    }
    /**
     * Returns early for a null or empty package name. Brand matching is exact and case-sensitive,
     * so a brand reported as "vivo" does not match "VIVO" and falls to the default store.
     */
    public static void goAppShop(Context context,String productPackageName) {

        if (ObjectUtils.isEmpty(productPackageName)) {
            return;
        }
        String mark = "";
        String brand = getDeviceBrand();

        switch (brand) {
            case "HUAWEI":
            case "HONOR":
                mark = "com.huawei.appmarket";
                break;
            case "Xiaomi":
            case "Redmi":
                mark = "com.xiaomi.market";
                break;
            case "OPPO":
                mark = "com.oppo.market";
                break;
            case "VIVO":
                mark = "com.bbk.appstore";
                break;
            default:
                // Every branch sets a non-empty store package, so setPackage below runs for every
                // brand.
                mark = "com.tencent.android.qqdownloader";
                break;
        }
        try {
            Uri uri = Uri.parse("market://details?id=" + productPackageName);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            if (ObjectUtils.isNotEmpty(mark)) {
                // Limits the intent to that store app. If the store is not installed,
                // startActivity throws and the catch shows the toast.
                intent.setPackage(mark);
            }
            // NEW_TASK lets the activity start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }catch (Exception e) {
            // Any exception during the launch ends here, so no error reaches the caller.
            ToastUtils.showToast("暂无法评分,请安装应用宝进行评分");
        }
    }

    /**
     * MD5 produces 16 bytes, which become 32 hex characters. Any exception yields null.
     */
    private static String getMd5(byte[] source) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source);
            return bytesToHexString(md.digest());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * byte[] 转换成16进制字符串
     * @param origial   java字节数组
     * @return  转换后的16进制字符串
     */
    private static String bytesToHexString(byte[] origial)

    {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input returns null, not an empty string.
        if (origial == null || origial.length <= 0) {
            return null;
        }
        for (int i = 0; i < origial.length; i++) {
            // Masking turns the signed byte into 0–255. For example, byte -1 becomes 255 and
            // prints as "ff", while byte 10 gives "a", which the padding below turns into "0a".
            int v = origial[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }


}
