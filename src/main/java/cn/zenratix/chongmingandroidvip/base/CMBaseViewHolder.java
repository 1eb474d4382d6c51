/*
 * Holder for CMBaseAdapter rows that adds access to the row's Context on top of BaseQuickAdapter's
 * view helpers.
 */
package cn.zenratix.chongmingandroidvip.base;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * CMBaseAdapter 的 ViewHolder
 */
public class CMBaseViewHolder extends BaseViewHolder {

    public CMBaseViewHolder(View view) {
        super(view);
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
