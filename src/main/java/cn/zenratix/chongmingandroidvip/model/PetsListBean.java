/*
 * Holds the user's pets, one DataBean per pet, with public fields.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.io.Serializable;
import java.util.List;

/**
 * 用户的宠物列表。
 */
public class PetsListBean {
    public String code;
    public String message;
    public List<DataBean> data;

    /**
     * Only the element type is Serializable, not the outer response, so single pets can be passed
     * through an Intent but the whole PetsListBean cannot be Java-serialized.
     */
    public static class DataBean implements Serializable {
        public int id;
        public int userId;
        public String name;
        public String imgUrl;
        public String gender;
        /**
         * Age is a String, while bornDateTime and rearTime are longs.
         */
        public String age;
        public int category;
        public String categoryName;
        public String type;
        public String sterilized;
        public long bornDateTime;
        public long rearTime;
        public String constellation;
        public String channel;
        /**
         * Local selection state that is not part of the pet's own data, read with isCheck and
         * changed with setCheck.
         */
        public boolean isCheck;

        public int getId() {
            return id;
        }

        public String getGender() {
            return gender;
        }

        public String getCategoryName() {
            return categoryName;
        }

        /**
         * The only data field with a setter, so channel can be filled in on the client.
         */
        public void setChannel(String channel) {
            this.channel = channel;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
