/*
 * Response holder whose data type has no fields, so its content is discarded.
 */
package cn.zenratix.chongmingandroidvip.model;

public class PostResultBean {

    public static class DataBean {
    }
}
