/*
 * Wraps one MineEditDepartmentBean.DataBean.ContentBean with an integer view type, so that a
 * multi-type adapter from the com.chad.library package can choose a row layout through
 * getItemType.
 */
package cn.zenratix.chongmingandroidvip.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineEditDepartmentMultipleBean implements MultiItemEntity {
    /**
     * These constants are 1 and 2, but the constructor and setItemType accept any int, so a value
     * outside them reaches the adapter unchanged.
     */
    public static final int IMG_BIG_TEXT = 1;
    public static final int IMG_TEXT = 2;
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public MineEditDepartmentMultipleBean(int itemType, MineEditDepartmentBean.DataBean.ContentBean contentBean) {
        this.itemType = itemType;
        this.contentBean = contentBean;
    }

    public MineEditDepartmentBean.DataBean.ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(MineEditDepartmentBean.DataBean.ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    /**
     * Null unless a bean is passed in; the declaration comes after the accessors, which Java
     * allows.
     */
    private MineEditDepartmentBean.DataBean.ContentBean contentBean;

    @Override
    public int getItemType() {
        return itemType;
    }


}
