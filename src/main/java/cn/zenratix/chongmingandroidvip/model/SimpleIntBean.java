/*
 * Response whose data is a single number.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * data 为整数的结果（如积分）。
 */
public class SimpleIntBean {
    /**
     * Boxed Integer, so it is null when the value is absent, and unboxing it to int then throws
     * NullPointerException.
     */
    private Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
