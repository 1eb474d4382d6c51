/*
 * Holds a code and a message with no accessors.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 发现详情。
 */
public class DiscoverDetailBean {
    private String code;
    private String message;
}
