/*
 * Holds the list of pet breeds, each entry indexable by its name for an alphabetically grouped
 * list from the indexablerv library. Both the response and each entry are Serializable, so the
 * whole list can be put into an Intent or Bundle.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.io.Serializable;
import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 宠物品种列表。
 */
public class PetsEntity implements Serializable {
    public String code;
    public String message;
    public List<DataBean> data;

    /**
     * Exposes its fields publicly as well as through setters; name has a setter but no getter, so
     * getFieldIndexBy is the only method that reads it.
     */
    public static class DataBean implements IndexableEntity, Serializable {
        public int id;
        public String name;
        public int typeId;
        public boolean hot;
        /**
         * Pinyin spelling of the name, read and written through its getter and setter.
         */
        public String pinyin;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * 按品种名分组排序
         */
        @Override
        public String getFieldIndexBy() {
            // The grouping and sorting key is the raw name, so entries with the same name fall
            // into the same group.
            return name;
        }
    }
}
