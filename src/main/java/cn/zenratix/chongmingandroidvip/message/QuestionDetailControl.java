package cn.zenratix.chongmingandroidvip.message;

/**
 * 问答详情（小管家消息里只声明了这个字段，没有用到）
 */
public class QuestionDetailControl {
}
