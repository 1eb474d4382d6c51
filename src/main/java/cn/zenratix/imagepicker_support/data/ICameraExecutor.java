package cn.zenratix.imagepicker_support.data;

/**
 * 拦截相机点击时交给调用方的拍照执行者
 */
public interface ICameraExecutor {
}
