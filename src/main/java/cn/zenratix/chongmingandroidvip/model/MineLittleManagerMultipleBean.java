/*
 * Pairs one MineLittleManagerBean.DataBean.ContentBean with an integer view type, so a multi-type
 * adapter from com.chad.library can choose a row layout by reading getItemType.
 */
package cn.zenratix.chongmingandroidvip.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineLittleManagerMultipleBean implements MultiItemEntity {
    /**
     * Here IMG_TEXT is 1 and IMG_BIG_TEXT is 2, which is the reverse of
     * MineEditDepartmentMultipleBean, so the constants of the two classes must not be mixed.
     */
    public static final int IMG_TEXT = 1;
    public static final int IMG_BIG_TEXT = 2;
    public static final int IMG_PET_HEADER = 3;
    public static final int IMG_GOODS_DETAIL = 4;
    public static final int TRIAL_GOODS_COMMIT = 5;

    private int itemType;
    private MineLittleManagerBean.DataBean.ContentBean contentBean;

    public MineLittleManagerMultipleBean(int itemType, MineLittleManagerBean.DataBean.ContentBean contentBean) {
        this.itemType = itemType;
        this.contentBean = contentBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    public MineLittleManagerBean.DataBean.ContentBean getContentBean() {
        return contentBean;
    }

    /**
     * The parameter holds a single ContentBean, not a list, and it replaces the stored bean.
     */
    public void setContentBean(MineLittleManagerBean.DataBean.ContentBean contentBeanList) {
        this.contentBean = contentBeanList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
