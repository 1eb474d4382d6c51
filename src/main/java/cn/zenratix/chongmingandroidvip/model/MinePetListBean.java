/*
 * A holder type for pet list items; its DataBean declares no fields.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 可添加的宠物列表项
 */
public class MinePetListBean {

    public static class DataBean {
    }
}
