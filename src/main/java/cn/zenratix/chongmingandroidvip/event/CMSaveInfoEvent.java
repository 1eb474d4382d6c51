package cn.zenratix.chongmingandroidvip.event;

/**
 * 说明:    保存基本信息的Event
 */
public class CMSaveInfoEvent {
}
