/*
 * Pairs an image URL with its on-screen bounds for a preview.
 */
package cn.zenratix.chongmingandroidvip.model;

import android.graphics.Rect;

/**
 * 预览用的图片（地址与在屏幕上的位置）
 */
public class PictureAndVideoBean {
    /**
     * Final and set only in the constructor, so the URL of a given object never changes.
     */
    private final String url;
    /**
     * Null until setmBounds is called; there is no getter for it.
     */
    private Rect mBounds;

    public PictureAndVideoBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setmBounds(Rect bounds) {
        this.mBounds = bounds;
    }
}
