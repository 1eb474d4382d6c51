package cn.zenratix.imagepicker_support.data;

/**
 * 加载弹窗的场景
 */
public enum ProgressSceneEnum {
    /**
     * 加载
     */
    loading,
    /**
     * 剪裁
     */
    crop
}
