/*
 * Wraps Glide image requests in static helpers that each bind a source to an ImageView with fixed
 * placeholders, error images, transformations and disk-cache settings; two further helpers save or
 * decode a Bitmap. The imageLoad* methods need an AppCompatActivity context and skip the request
 * once that activity is finishing. The display* methods accept any Context and any model Glide can
 * load. saveImageToGallery writes a Bitmap as a JPEG under external storage and asks the media
 * scanner to index it, and bytes2Bimap decodes raw image bytes. No state is kept between calls.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.zenratix.chongmingandroidvip.R;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GlideUtils {
    /*调用Glide来加载网络图片*/
    public static void imageLoad(Context context, String imgPath, ImageView head) {
        // The cast requires the context to be an AppCompatActivity, or it throws
        // ClassCastException. While the activity is finishing the request is skipped and the view
        // keeps its current content.
        if (!((AppCompatActivity) context).isFinishing()) {
            Glide.with(context).load(imgPath).into(head);
        }
    }

    public static void imageLoad(Context context, int localImg, ImageView head) {
        if (!((AppCompatActivity) context).isFinishing()) {
            // Uses the same guard as the String overload; localImg is loaded as a drawable
            // resource id.
            Glide.with(context).load(localImg).into(head);
        }
    }

    public static void imageLoadDefaultImg(Context context, String imgPath, ImageView head) {
        if (!((AppCompatActivity) context).isFinishing()) {
            // A null or empty path is swapped for the default avatar resource before the request
            // starts, and error() shows the same avatar if a non-empty path fails. Once the guard
            // passes, the view shows either the image or the avatar.
            Glide.with(context).load(ObjectUtils.isEmpty(imgPath) ? R.drawable.ic_default_avatar : imgPath).error(R.drawable.ic_default_avatar).into(head);
        }
    }

    public static void imageLoadGif(Context context, String imgPath, ImageView image) {
        if (!((AppCompatActivity) context).isFinishing()) {
            // asGif() makes Glide accept the source only as an animated GIF, so a static image
            // fails to load. DiskCacheStrategy.ALL keeps both the fetched data and the decoded
            // result on disk.
            Glide.with(context).asGif().load(imgPath).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
        }
    }

    /**
     * Display a square image
     * 加载方形图片
     *
     * @param image
     */
    public static void displaySquareImage(Context context, Object object, ImageView image) {
        // This method has no activity guard. The blank shape shows while loading and on failure,
        // and dontAnimate() replaces it with the result without a cross-fade.
        Glide.with(context).load(object)
                .dontAnimate()
                .error(R.drawable.shape_blank)
                .placeholder(R.drawable.shape_blank)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param object
     * @param imageView
     */
    public static void displayCircleImg(Context context, Object object, ImageView imageView) {
        // The default avatar serves as both placeholder and error image. skipMemoryCache(false)
        // keeps memory caching on alongside the full disk cache.
        Glide.with(context).load(object)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * Display a round image with rounded corners
     * 加载有圆角的图片
     *
     * @param image
     */
    public static void displayRoundConnerImg(Context context, Object object, ImageView image) {
        // The corner radius is 10 dp converted to pixels through ScreenUtils.dip2px, so the
        // rounding keeps the same physical size across screen densities.
        RequestOptions roundCornerOption = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dip2px(context, 10f)))
                .placeholder(R.drawable.shape_blank)
                .error(R.drawable.shape_blank)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(object).apply(roundCornerOption).into(image);
    }

    /**
     * Scale display images
     * 加载需要按比例缩小的图片图片
     *
     * @param imageView
     */
    public static void displayScaleImg(Context context, int width, int height, Object object, ImageView imageView) {
        RequestOptions ScaleOption = new RequestOptions();
        // override() tells Glide to size the decoded image for width by height pixels instead of
        // the view's measured size.
        ScaleOption.override(width, height)
                .placeholder(R.drawable.shape_blank)
                .error(R.drawable.shape_blank)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(object).apply(ScaleOption).into(imageView);
    }

    /**
     * Display a round image with rounded corners
     * 加载有圆角的图片
     *
     * @param image
     */
    public static void displayRoundConnerSquareImg(Context context, Object object, ImageView image) {
        // Works like displayRoundConnerImg except the radius is 1 dp, which gives almost square
        // corners.
        RequestOptions roundCornerOption = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dip2px(context, 1f)))
                .placeholder(R.drawable.shape_blank)
                .error(R.drawable.shape_blank)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(object).apply(roundCornerOption).into(image);
    }

    /**
     * Displays square images without rounded corners
     * 加载无圆角的方形图片
     *
     * @param context
     * @param object
     * @param image
     */
    public static void displayNoConnerSquareImg(Context context, Object object, ImageView image) {
        // Builds the same request as displaySquareImage: blank shape while loading and on error,
        // no animation, full disk cache.
        Glide.with(context).load(object)
                .dontAnimate()
                .error(R.drawable.shape_blank)
                .placeholder(R.drawable.shape_blank)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
    }

    /**
     * 加载无圆角的gif图
     *
     * @param context
     * @param object
     * @param image
     */
    public static void displayGif(Context context, Object object, ImageView image) {
        // Works like displaySquareImage but forces GIF decoding, so the source must be an animated
        // GIF to display.
        Glide.with(context)
                .asGif()
                .load(object)
                .dontAnimate()
                .error(R.drawable.shape_blank)
                .placeholder(R.drawable.shape_blank)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
    }

    /**
     * 加载正方形的的gif图
     *
     * @param context
     * @param object
     * @param image
     */
    public static void displaySuqareGif(Context context, Object object, ImageView image) {
        // Unlike displayGif, DiskCacheStrategy.DATA caches only the original source bytes, so each
        // display decodes the GIF again from that data.
        Glide.with(context)
                .asGif()
                .load(object)
                .dontAnimate()
                .error(R.drawable.shape_blank)
                .placeholder(R.drawable.shape_blank)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(image);
    }

    /**
     * 保存图片至相册
     *
     * @param context
     * @param bitmap
     */

    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // flag holds the result of Bitmap.compress and is returned when no exception occurs.
        boolean flag = false;
        //首先保存图片
        String storePath;
        String appdir;
        // Writing needs mounted external storage. Otherwise the user sees a toast asking them to
        // check the SD card, and the method returns false without touching the file system.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Files go to a fixed folder directly under the external storage root.
            storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
            appdir = storePath;
        } else {
            Toast.makeText(context, "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
            return flag;
        }
        File appDir = new File(appdir);
        // The folder is created on first use. mkdir creates only the last path segment, which is
        // enough because its parent is the storage root.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Naming each file after the current millisecond gives every save a new file, unless two
        // saves fall in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 60 trades detail for a smaller file; compress returns false if the bitmap
            // could not be written to the stream.
            flag = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            //通知媒体更新 相册
            Uri uri = Uri.fromFile(file);
            // The media-scanner broadcast makes the gallery index the new file. It is sent whether
            // or not compress succeeded.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            // The success toast shows only when compress returned true.
            if (flag) {
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
            }

        } catch (IOException e) {
            // Any I/O failure, such as the file not being creatable, returns false and shows no
            // toast.
            e.printStackTrace();
            return false;
        }
        return flag;
    }

    /**
     * byte[]转bitmap
     * @param bytes
     * @return
     */
    public static Bitmap bytes2Bimap(byte[] bytes) {
        // An empty array returns null without decoding. BitmapFactory also returns null when the
        // bytes are not a decodable image.
        if (bytes.length != 0) {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        else {
            return null;
        }
    }
}
