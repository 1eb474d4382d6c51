/*
 * Holder whose nested DataBean declares no fields.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 宠物主页发现
 */
public class CMPetDiscoverBean {

    public static class DataBean {
    }
}
