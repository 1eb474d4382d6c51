/*
 * Holds crop settings: the aspect ratio as two ints, the crop frame's margin and whether the crop
 * is circular.
 */
package cn.zenratix.imagepicker_support.bean.selectconfig;

/**
 * 剪裁配置
 */
public class CropConfig {
    private int cropRatioX;
    private int cropRatioY;
    private int cropRectMargin;
    private boolean circle;

    /**
     * 剪裁宽高比 x:y
     */
    public void setCropRatio(int x, int y) {
        // Stored as given, without reducing the ratio or checking for zero.
        cropRatioX = x;
        cropRatioY = y;
    }

    /**
     * 剪裁框与屏幕的边距（px）
     */
    public void setCropRectMargin(int cropRectMargin) {
        this.cropRectMargin = cropRectMargin;
    }

    /**
     * 是否圆形剪裁
     */
    public void setCircle(boolean circle) {
        this.circle = circle;
    }
}
