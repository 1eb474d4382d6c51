/*
 * Holds a code and a message with no accessors.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 修改用户设置的返回。
 */
public class ChangeConfigBean {
    private String code;
    private String message;
}
