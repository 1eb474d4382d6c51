/*
 * Wraps the inflated root of a BaseAwesomeDialog for convertView; it adds no lookup of its own.
 */
package cn.zenratix.chongmingandroidvip.base;

import android.view.View;

/**
 * Describe：BaseAwesomeDialog 的布局持有者
 */
public class DialogViewHolder {
    private final View convertView;

    public DialogViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public View getConvertView() {
        return convertView;
    }
}
