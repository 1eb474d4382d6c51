/*
 * Holds one encyclopedia entry shown above search results, with an id, name, image, description,
 * two type strings and four life-stage values.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 搜索结果顶部的百科条目（疾病百科 / 能不能吃）
 */
public class SearchTopNormalBean {

    public static class DataBean {
        public long id;
        public String name;
        public String imgUrl;
        public String description;
        /**
         * petType and type are free Strings, returned unchanged with no checks.
         */
        public String petType;
        public String type;
        /**
         * Four int fields, one per life stage named by the field; each defaults to 0 when absent,
         * and this class gives them no scale.
         */
        public int infancy;
        public int childhood;
        public int adulthood;
        public int oldAge;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getPetType() {
            return petType;
        }

        public String getType() {
            return type;
        }

        public int getInfancy() {
            return infancy;
        }

        public int getChildhood() {
            return childhood;
        }

        public int getAdulthood() {
            return adulthood;
        }

        public int getOldAge() {
            return oldAge;
        }
    }
}
