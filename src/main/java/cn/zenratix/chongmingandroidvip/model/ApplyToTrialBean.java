package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用请求体（字段由使用它的页面补充）
 */
public class ApplyToTrialBean {
}
