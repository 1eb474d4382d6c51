/*
 * Holds one pet's detail response with public fields and no accessors; both data and its
 * answerMessages list may be null.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 宠物详情。
 */
public class PetDetailBean {
    public String code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public int id;
        public String name;
        public String gender;
        public int category;
        public String type;
        public String sterilized;
        /**
         * Birth date as a long; the scale is not given here, so match it with other timestamps
         * from the same source.
         */
        public long bornDateTime;
        public String imgUrl;
        public List<String> answerMessages;
    }
}
