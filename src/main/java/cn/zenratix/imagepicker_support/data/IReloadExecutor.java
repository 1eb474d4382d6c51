package cn.zenratix.imagepicker_support.data;

/**
 * 拦截条目点击时交给调用方的刷新执行者
 */
public interface IReloadExecutor {
}
