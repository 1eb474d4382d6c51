/*
 * Wraps one system message with a fixed row type for the multi-type list adapter of the
 * BaseRecyclerViewAdapterHelper library, which reads getItemType() to choose a layout.
 */
package cn.zenratix.chongmingandroidvip.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row wrapper for the system message list: type 1 has no image, type 2 has one.
 */
public class MineSystemInformationMultipleBean implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int IMG_TEXT = 2;
    private int itemType;
    private MineSystemInformationBean.DataBean.ContentBean contentBean;

    /**
     * The type is stored as given; no check limits it to TEXT or IMG_TEXT.
     */
    public MineSystemInformationMultipleBean(int itemType, MineSystemInformationBean.DataBean.ContentBean contentBean) {
        this.itemType = itemType;
        this.contentBean = contentBean;
    }

    public MineSystemInformationBean.DataBean.ContentBean getContentBean() {
        return contentBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
