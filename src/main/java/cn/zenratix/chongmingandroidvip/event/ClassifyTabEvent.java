package cn.zenratix.chongmingandroidvip.event;

/**
 * 说明:    一级分类的跳转点击事件
 */
public class ClassifyTabEvent {
}
