/*
 * Mutable, Serializable record of one goods picture on the logistics view: item id, picture path
 * and a show flag. Every field is set through a setter, and show is false until setShow(true) is
 * called.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.io.Serializable;

/**
 * 物流页里的商品图：所属商品、图片地址、是否在当前包裹中显示
 */
public class MallExpressImgBean implements Serializable {
    private String itemId;
    private String picPath;
    private boolean show;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
