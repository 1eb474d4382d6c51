/*
 * Static navigation and UI helpers called from several screens. Web pages and the login screen
 * open through CMIntentBuilder with IntentConstant targets, and jump2H5 is the shared path that
 * the VIP dialog callback also uses. Several methods use SPUtils preferences: the default file
 * holds userId, cellphone and switch_channel, and the cm_file_common file holds one flag per
 * calendar day for the notification prompt. The remaining methods choose resources: tab text
 * styling, a random empty-state picture and the channel icon.
 */
package cn.zenratix.chongmingandroidvip.helper;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.zenratix.chongmingandroidvip.MainActivity;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.dialog.CMBuyVIPDialog;
import cn.zenratix.chongmingandroidvip.network.CMBaseUrl;
import cn.zenratix.chongmingandroidvip.utils.NotificationsUtils;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;

import com.blankj.utilcode.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class MainHelper {


    /**
     * 公共跳转H5
     */
    public static void jump2H5(String url) {
        // Only the url extra is passed; the web screen gets no title or isShow value here.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                .put("url", url)
                .start();
    }

    public static void jump2H5WithTitle(String url, String title, boolean isShow) {
        // Like jump2H5, but also passes a title string and an isShow boolean under those keys.
        CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                .put("url", url)
                .put("title", title)
                .put("isShow", isShow)
                .start();
    }

    public static boolean isDebug() {
        // True only for the pre and debug build types reported by CMBaseUrl; any other name, such
        // as release, falls through to false.
        switch (CMBaseUrl.getBuildType()) {
            case "pre":
            case "debug":
                return true;
        }
        return false;
    }

    /**
     * 主tab布局变化
     */
    public static void setMainTabStatus(Context mContext, int status, TextView tabView0, TextView tabView1,
                                        TextView tabView2, TextView tabView3, TextView tabView4) {
        // The tab at index status (0 to 4) gets 17 sp text in color_171D26, and the other four get
        // 16 sp in color_AAAAAA; e.g. status 2 enlarges and darkens only tabView2. Any other
        // status changes nothing.
        switch (status) {
            case 0:
                tabView0.setTextSize(17);
                tabView1.setTextSize(16);
                tabView2.setTextSize(16);
                tabView3.setTextSize(16);
                tabView4.setTextSize(16);
                tabView0.setTextColor(ContextCompat.getColor(mContext, R.color.color_171D26));
                tabView1.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView2.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView3.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView4.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                break;

            case 1:
                tabView0.setTextSize(16);
                tabView1.setTextSize(17);
                tabView2.setTextSize(16);
                tabView3.setTextSize(16);
                tabView4.setTextSize(16);
                tabView0.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView1.setTextColor(ContextCompat.getColor(mContext, R.color.color_171D26));
                tabView2.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView3.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView4.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                break;
            case 2:
                tabView0.setTextSize(16);
                tabView1.setTextSize(16);
                tabView2.setTextSize(17);
                tabView3.setTextSize(16);
                tabView4.setTextSize(16);
                tabView0.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView1.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView2.setTextColor(ContextCompat.getColor(mContext, R.color.color_171D26));
                tabView3.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView4.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                break;
            case 3:
                tabView0.setTextSize(16);
                tabView1.setTextSize(16);
                tabView2.setTextSize(16);
                tabView3.setTextSize(17);
                tabView4.setTextSize(16);
                tabView0.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView1.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView2.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView3.setTextColor(ContextCompat.getColor(mContext, R.color.color_171D26));
                tabView4.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                break;
            case 4:
                tabView0.setTextSize(16);
                tabView1.setTextSize(16);
                tabView2.setTextSize(16);
                tabView3.setTextSize(16);
                tabView4.setTextSize(17);
                tabView0.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView1.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView2.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView3.setTextColor(ContextCompat.getColor(mContext, R.color.color_AAAAAA));
                tabView4.setTextColor(ContextCompat.getColor(mContext, R.color.color_171D26));
                break;
            default:
                break;
        }
    }

    /**
     * 猫当或狗当的drawable
     */
    public static int empRes() {
        // Math.random() lies in [0, 1), so this value lies in [1, 10).
        double random = Math.random() * 9 + 1;//1-10
        // The cast happens before %, so the integer part, 1 through 9, is taken modulo 2; e.g. 4.7
        // becomes 4 and then 0.
        int num = (int) random % 2; //0，1
        // Odd integer parts pick the dog picture and even ones the cat, so 4.7 gives the cat.
        return num == 1 ? R.drawable.ic_blank_dog : R.drawable.ic_blank_cat;
    }

    /**
     * 切换猫狗的图片
     */
    public static void setChannelImg(Context mContext, String channel, ImageView imgChannel) {
        // channel must be non-null because equals is called on it; values other than CAT and DOG
        // change neither the image nor the stored channel.
        if (channel.equals("CAT")) {
            imgChannel.setBackgroundResource(R.drawable.ic_channel_cat);
            // Stores the chosen channel under switch_channel in the default preferences.
            SPUtils.getInstance().put("switch_channel", "CAT");
        } else if (channel.equals("DOG")) {
            imgChannel.setBackgroundResource(R.drawable.ic_channel_dog);
            SPUtils.getInstance().put("switch_channel", "DOG");
        }
    }

    /**
     * 每天Toast开启通知权限引导
     */
    public static void openAuthTips(Context context) {
        // The day string in yyyyMMdd form is the preference key, so each calendar day gets its own
        // flag.
        final String time = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis()));
        // A missing key reads as true, so the first call of a day shows the prompt.
        boolean b = SPUtils.getInstance("cm_file_common").getBoolean(time, true);
        if (b) {
            ToastUtils.showToast("请打开通知权限");
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, normally the main thread.
            Handler handler = new Handler();
            // Opens the system notification settings 100 ms after the toast is shown.
            handler.postDelayed(() -> NotificationsUtils.jumpSettingNotification(context), 100);
            // Writing false under today's key makes later calls on the same day skip both the
            // toast and the settings jump.
            SPUtils.getInstance("cm_file_common").put(time, false);
        }
    }

    public static String generateRandom() {
        // A new random version-4 UUID in its 36-character hyphenated text form.
        return UUID.randomUUID().toString();
    }

    /**
     * 判断用户是否登录，未登录跳转登录
     */
    public static boolean isJump2LoginActivity() {
        // A userId of 0, which is also the default when none is stored, counts as logged out.
        int model = SPUtils.getInstance().getInt("userId", 0);
        if (model == 0) {
            //如果用户未登录，跳转到登录页面
            CMIntentBuilder.builder(IntentConstant.ACTIVITY_LOGIN).start();
            // true means the login screen was just started; false means a nonzero userId was found
            // and nothing was opened.
            return true;
        }
        return false;
    }

    /**
     * 绑定手机号检查，当前始终返回false
     */
    public static boolean bindPhone(final AppCompatActivity appCompatActivity, boolean jump) {
        return false;
    }

    /**
     * mContext must be a MainActivity, because it is cast to get the fragment manager that shows
     * the dialog; any other Context throws ClassCastException.
     */
    public static void jump2JohnVIP(Context mContext) {
        CMBuyVIPDialog.newInstance()
                .setListener(buy -> {
                    // Only a true buy result opens a page: the VIP buy prefix plus the stored
                    // cellphone, or the bare prefix when no cellphone is saved.
                    if (buy) {
                        String s = SPUtils.getInstance().getString("cellphone", "");
                        jump2H5(CMUrlConfig.getCmVipBuy() + s);
                    }
                }).show(((MainActivity) mContext).getSupportFragmentManager());
    }
}
