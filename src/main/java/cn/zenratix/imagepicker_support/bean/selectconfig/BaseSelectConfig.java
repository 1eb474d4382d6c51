package cn.zenratix.imagepicker_support.bean.selectconfig;

/**
 * 选择配置
 */
public class BaseSelectConfig {
}
