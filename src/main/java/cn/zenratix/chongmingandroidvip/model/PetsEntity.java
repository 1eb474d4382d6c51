package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 宠物品种列表。
 */
public class PetsEntity {
    public String code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
        public int typeId;
        public boolean hot;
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
    }
}
