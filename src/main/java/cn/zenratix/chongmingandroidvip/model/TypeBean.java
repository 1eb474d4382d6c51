/*
 * Pet main types, each with an id and a name, held in public fields.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 宠物大类（汪星人/喵星人）。
 */
public class TypeBean {
    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
    }
}
