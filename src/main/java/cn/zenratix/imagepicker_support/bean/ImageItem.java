package cn.zenratix.imagepicker_support.bean;

/**
 * 选择器中的一张图片
 */
public class ImageItem {
    /**
     * 图片路径
     */
    public String path;
}
