/*
 * Region list response in which data wraps a list of regions. Each region has an id, a parentId
 * and a name. level is stored but has no getter.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 省市区列表。
 */
public class AreaBean {
    private String code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RegionsBean> regions;

        public List<RegionsBean> getRegions() {
            return regions;
        }
    }

    /**
     * Declared beside DataBean, not inside it.
     */
    public static class RegionsBean {
        private int id;
        private int parentId;
        private String name;
        private int level;

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public String getName() {
            return name;
        }
    }
}
