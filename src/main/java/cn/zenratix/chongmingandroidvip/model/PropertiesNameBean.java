/*
 * One spec pair with public fields k and v, also readable through getters.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 规格：k 规格名，v 规格值
 */
public class PropertiesNameBean {
    public String k;
    public String v;

    public String getK() {
        return k;
    }

    public String getV() {
        return v;
    }
}
