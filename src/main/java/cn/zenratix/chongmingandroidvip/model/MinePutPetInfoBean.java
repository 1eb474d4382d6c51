/*
 * Holds a response envelope of a string code, a string message and a single DataBean, unlike
 * list-based envelopes. DataBean carries user, owner and pet fields through getter and setter
 * pairs that store and return values with no checking. Many fields are typed Object, so their
 * runtime type is decided by whoever sets them. Nothing is computed between fields: each accessor
 * touches only its own field.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

public class MinePutPetInfoBean {

    /**
     * The code is a String and is null until set, so null-safe equals checks are needed before
     * comparing it.
     */
    private String code;
    private String message;
    /**
     * A single object rather than a list; it stays null until setData is called.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own; its fields start at 0, false or null until
     * their setters run.
     */
    public static class DataBean {

        private int userId;
        private int ownerId;
        private String nickname;
        private String ownerNickName;
        private String userImgUrl;
        private String ownerImgUrl;
        /**
         * Object-typed fields such as this one hold any value or null, so callers must use
         * instanceof before casting to a concrete type.
         */
        private Object titleId;
        private Object titleName;
        private Object titleCornerMarkerImage;
        private int followStatus;
        /**
         * Under JavaBeans naming, the boolean getter isIsRobot and the setter setIsRobot describe
         * a property named isRobot, which matches the field.
         */
        private boolean isRobot;
        private String petTag;
        private int id;
        private Object imgUrl;
        private String name;
        private String gender;
        /**
         * Typed Object rather than a date or number, so no parsing or conversion happens when it
         * is set or read.
         */
        private Object bornDateTime;
        private Object age;
        private String petType;
        private int voterNum;
        private Object constellation;
        private int ownerPetNum;
        private boolean voterFor;
        private Object sterilized;
        /**
         * A long, so values above the int maximum of 2,147,483,647 are kept without overflow.
         */
        private long dateCreated;
        private Object rearTime;
        private Object regularRepellent;
        private Object completeVaccine;
        private Object ownerFollowStatus;
        private Object experienceUrl;
        private int category;
        private String type;
        /**
         * With the wildcard List<?>, elements can be read only as Object, and nothing but null can
         * be added through this reference.
         */
        private List<?> answerMessages;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOwnerNickName() {
            return ownerNickName;
        }

        public void setOwnerNickName(String ownerNickName) {
            this.ownerNickName = ownerNickName;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public void setUserImgUrl(String userImgUrl) {
            this.userImgUrl = userImgUrl;
        }

        public String getOwnerImgUrl() {
            return ownerImgUrl;
        }

        public void setOwnerImgUrl(String ownerImgUrl) {
            this.ownerImgUrl = ownerImgUrl;
        }

        public Object getTitleId() {
            return titleId;
        }

        public void setTitleId(Object titleId) {
            this.titleId = titleId;
        }

        public Object getTitleName() {
            return titleName;
        }

        public void setTitleName(Object titleName) {
            this.titleName = titleName;
        }

        public Object getTitleCornerMarkerImage() {
            return titleCornerMarkerImage;
        }

        public void setTitleCornerMarkerImage(Object titleCornerMarkerImage) {
            this.titleCornerMarkerImage = titleCornerMarkerImage;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        /**
         * Returns false when never set, because that is the boolean default.
         */
        public boolean isIsRobot() {
            return isRobot;
        }

        public void setIsRobot(boolean isRobot) {
            this.isRobot = isRobot;
        }

        public String getPetTag() {
            return petTag;
        }

        public void setPetTag(String petTag) {
            this.petTag = petTag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(Object imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public Object getBornDateTime() {
            return bornDateTime;
        }

        public void setBornDateTime(Object bornDateTime) {
            this.bornDateTime = bornDateTime;
        }

        public Object getAge() {
            return age;
        }

        public void setAge(Object age) {
            this.age = age;
        }

        public String getPetType() {
            return petType;
        }

        public void setPetType(String petType) {
            this.petType = petType;
        }

        public int getVoterNum() {
            return voterNum;
        }

        public void setVoterNum(int voterNum) {
            this.voterNum = voterNum;
        }

        public Object getConstellation() {
            return constellation;
        }

        public void setConstellation(Object constellation) {
            this.constellation = constellation;
        }

        public int getOwnerPetNum() {
            return ownerPetNum;
        }

        public void setOwnerPetNum(int ownerPetNum) {
            this.ownerPetNum = ownerPetNum;
        }

        /**
         * Defaults to false, so an unset value reads the same as an explicit false.
         */
        public boolean isVoterFor() {
            return voterFor;
        }

        public void setVoterFor(boolean voterFor) {
            this.voterFor = voterFor;
        }

        public Object getSterilized() {
            return sterilized;
        }

        public void setSterilized(Object sterilized) {
            this.sterilized = sterilized;
        }

        public long getDateCreated() {
            return dateCreated;
        }

        public void setDateCreated(long dateCreated) {
            this.dateCreated = dateCreated;
        }

        public Object getRearTime() {
            return rearTime;
        }

        public void setRearTime(Object rearTime) {
            this.rearTime = rearTime;
        }

        public Object getRegularRepellent() {
            return regularRepellent;
        }

        public void setRegularRepellent(Object regularRepellent) {
            this.regularRepellent = regularRepellent;
        }

        public Object getCompleteVaccine() {
            return completeVaccine;
        }

        public void setCompleteVaccine(Object completeVaccine) {
            this.completeVaccine = completeVaccine;
        }

        public Object getOwnerFollowStatus() {
            return ownerFollowStatus;
        }

        public void setOwnerFollowStatus(Object ownerFollowStatus) {
            this.ownerFollowStatus = ownerFollowStatus;
        }

        public Object getExperienceUrl() {
            return experienceUrl;
        }

        public void setExperienceUrl(Object experienceUrl) {
            this.experienceUrl = experienceUrl;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored list itself, not a copy, and it may be null.
         */
        public List<?> getAnswerMessages() {
            return answerMessages;
        }

        /**
         * Stores the reference as given, so changes the caller later makes to the list are visible
         * through getAnswerMessages.
         */
        public void setAnswerMessages(List<?> answerMessages) {
            this.answerMessages = answerMessages;
        }
    }
}
