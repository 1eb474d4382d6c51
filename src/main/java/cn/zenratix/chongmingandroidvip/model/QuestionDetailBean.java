/*
 * Question detail response holding only a code and a message, with no accessors.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 问答详情。
 */
public class QuestionDetailBean {
    private String code;
    private String message;
}
