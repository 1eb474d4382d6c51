/*
 * Shows short toasts with the custom toast_custom layout: the text goes into its tv_content view
 * and the toast is pinned near the top of the screen. The overloads differ only in context and
 * text source: the BaseApplication instance, a caller's context with a string, or a caller's
 * context with a string resource id.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenratix.chongmingandroidvip.BaseApplication;
import cn.zenratix.chongmingandroidvip.R;

public class ToastUtils {
    public static void showToast(String str) {
        View toastView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.toast_custom, null);
        TextView tv_content = toastView.findViewById(R.id.tv_content);
        tv_content.setText(str);
        Toast toast = new Toast(BaseApplication.getInstance());
        // TOP gravity with a y offset of 60 pixels keeps the toast just below the top edge of the
        // screen.
        toast.setGravity(Gravity.TOP, 0, 60);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    public static void showToast(Context context, String str) {

        View toastView = LayoutInflater.from(context).inflate(R.layout.toast_custom, null);
        TextView tv_content = toastView.findViewById(R.id.tv_content);
        tv_content.setText(str);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0, 60);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    public static void showToast(Context context, int str) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.toast_custom, null);
        TextView tv_content = toastView.findViewById(R.id.tv_content);
        // setText(int) looks up str as a string resource id.
        tv_content.setText(str);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.TOP, 0, 60);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }
}
