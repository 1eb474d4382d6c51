/*
 * Holder whose nested DataBean declares no fields.
 */
package cn.zenratix.chongmingandroidvip.model;

public class CMGiftImgBean {

    public static class DataBean {
    }
}
