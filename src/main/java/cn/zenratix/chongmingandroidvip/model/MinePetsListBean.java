/*
 * Holds the caller's pets as a list of DataBean entries with id, name, age, gender, image,
 * category, constellation, rearTime and type. code and message are stored but have no getters, so
 * data is the only part readable from outside, and every getter returns the raw field.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 我的宠物（/api/pets/me）。
 */
public class MinePetsListBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private int age;
        private String gender;
        private String imgUrl;
        private String categoryName;
        private String constellation;
        /**
         * rearTime is a long that stays 0 when missing; age is a separate int and is not computed
         * from it.
         */
        private long rearTime;
        private String type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getAge() {
            return age;
        }

        public String getGender() {
            return gender;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getConstellation() {
            return constellation;
        }

        public long getRearTime() {
            return rearTime;
        }

        public String getType() {
            return type;
        }
    }
}
