/*
 * Holds picker texts, each read from the app's string resources once, in the constructor.
 */
package cn.zenratix.imagepicker_support.bean;

import android.content.Context;

import cn.zenratix.imagepicker_support.R;

/**
 * 选择器的文本内容
 */
public class PickConstants {
    public String picker_str_only_select_image;

    public PickConstants(Context context) {
        picker_str_only_select_image = context.getString(R.string.picker_str_only_select_image);
    }
}
