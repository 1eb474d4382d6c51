/*
 * Fills an empty-list placeholder: it sets the message text and uses Glide to load the image from
 * MainHelper.empRes() into the given ImageView. The second overload also fills a second text view,
 * and does nothing when either text view is missing.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.helper.MainHelper;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;

public class RecyclerVeiwBlankChangePicUtils {

    public static void setBlankPic(Context context, String text, TextView emptyText, ImageView emptyImg) {
        emptyText.setText(text);
        Glide.with(context).load(MainHelper.empRes())
                .into(emptyImg);
    }

    public static void setBlankPic(Context context, String text, String isLogin, TextView emptyText, TextView emptyReqText, ImageView emptyImg) {
        // Only the two TextViews are checked; emptyImg is passed to Glide as given.
        if (ObjectUtils.isEmpty(emptyText) || ObjectUtils.isEmpty(emptyReqText)) {
            return;
        }
        emptyText.setText(text);
        emptyReqText.setText(isLogin);
        Glide.with(context).load(MainHelper.empRes())
                .into(emptyImg);
    }
}
