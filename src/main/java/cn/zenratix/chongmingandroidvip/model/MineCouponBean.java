/*
 * Holds a response envelope made of a string code, a string message and a list of nested DataBean
 * records. Each DataBean is a flat set of numeric, text and time-like fields, reached only through
 * getter and setter pairs. No method computes, checks or converts anything: each getter returns
 * the field as last set, and each setter overwrites it without condition. Neither class declares a
 * constructor, so both start from the implicit no-argument one with every field at its default.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

public class MineCouponBean {

    /**
     * The code is a String, so it must be compared with equals rather than ==, and it is null
     * until set.
     */
    private String code;
    private String message;
    /**
     * Holds null until setData is called, so callers that iterate over it must check for null
     * first.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list reference itself, so changes made through it also change this
     * object's list, and the other way round.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is; passing null clears the list, and later changes the caller
     * makes to the list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer MineCouponBean, and each element of
     * data is one such record.
     */
    public static class DataBean {

        /**
         * Every int field defaults to 0 when never set, so a stored 0 cannot be told apart from a
         * value that was never supplied.
         */
        private int condition;
        /**
         * The long fields hold 64-bit values, so a number such as 1,600,000,000,000 fits here but
         * would overflow an int, whose maximum is 2,147,483,647.
         */
        private long createdAt;
        private long currentTime;
        private int dateType;
        private int denominations;
        private String description;
        /**
         * A float keeps about seven significant digits, and a value such as 0.1f is not exact in
         * binary, so equality checks on the discount should use a tolerance.
         */
        private float discount;
        private int expireNotice;
        private int fixedBeginTerm;
        private int fixedTerm;
        private int groupType;
        private int id;
        /**
         * The is-prefixed fields are plain ints, not booleans, so any integer can be stored, and
         * no code here treats 1 or 0 specially.
         */
        private int isForbidPreference;
        private int isInvalid;
        private int isLimit;
        private int isShare;
        private int isSyncWeixin;
        private int kdtId;
        private String link;
        /**
         * Typed as Object, so its runtime type is whatever was last set; callers must check it
         * with instanceof before casting, and it is null by default.
         */
        private Object maxDiscountAmount;
        private int preferentialType;
        private String rangeType;
        private String rangeValue;
        private int stockQty;
        private String title;
        private int totalFansTaked;
        private int totalQty;
        private int totalTake;
        private int totalUsed;
        private long updatedAt;
        private String url;
        private int userLevel;
        private long userTakeTime;
        private long validEndTime;
        private long validFixedEndTime;
        private long validFixedStartTime;
        private long validStartTime;
        private int valueRandomTo;

        public int getTotalQty() {
            return totalQty;
        }

        public void setTotalQty(int totalQty) {
            this.totalQty = totalQty;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public int getKdtId() {
            return kdtId;
        }

        public void setKdtId(int kdtId) {
            this.kdtId = kdtId;
        }

        public int getPreferentialType() {
            return preferentialType;
        }

        /**
         * Like every setter here it has no range check, so negative or out-of-range codes are
         * stored unchanged.
         */
        public void setPreferentialType(int preferentialType) {
            this.preferentialType = preferentialType;
        }

        public int getDenominations() {
            return denominations;
        }

        public void setDenominations(int denominations) {
            this.denominations = denominations;
        }

        public int getGroupType() {
            return groupType;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public int getFixedTerm() {
            return fixedTerm;
        }

        public void setFixedTerm(int fixedTerm) {
            this.fixedTerm = fixedTerm;
        }

        public long getValidEndTime() {
            return validEndTime;
        }

        public void setValidEndTime(long validEndTime) {
            this.validEndTime = validEndTime;
        }

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public int getIsInvalid() {
            return isInvalid;
        }

        public void setIsInvalid(int isInvalid) {
            this.isInvalid = isInvalid;
        }

        public long getValidStartTime() {
            return validStartTime;
        }

        public void setValidStartTime(long validStartTime) {
            this.validStartTime = validStartTime;
        }

        public String getRangeType() {
            return rangeType;
        }

        public void setRangeType(String rangeType) {
            this.rangeType = rangeType;
        }

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public String getRangeValue() {
            return rangeValue;
        }

        public void setRangeValue(String rangeValue) {
            this.rangeValue = rangeValue;
        }

        public int getExpireNotice() {
            return expireNotice;
        }

        public void setExpireNotice(int expireNotice) {
            this.expireNotice = expireNotice;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getTotalUsed() {
            return totalUsed;
        }

        public void setTotalUsed(int totalUsed) {
            this.totalUsed = totalUsed;
        }

        public int getStockQty() {
            return stockQty;
        }

        /**
         * Accepts any int, including negatives; for example, setStockQty(-1) stores -1 with no
         * error.
         */
        public void setStockQty(int stockQty) {
            this.stockQty = stockQty;
        }

        public int getIsSyncWeixin() {
            return isSyncWeixin;
        }

        public void setIsSyncWeixin(int isSyncWeixin) {
            this.isSyncWeixin = isSyncWeixin;
        }

        public int getTotalTake() {
            return totalTake;
        }

        public void setTotalTake(int totalTake) {
            this.totalTake = totalTake;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getTotalFansTaked() {
            return totalFansTaked;
        }

        public void setTotalFansTaked(int totalFansTaked) {
            this.totalFansTaked = totalFansTaked;
        }

        public int getIsLimit() {
            return isLimit;
        }

        public void setIsLimit(int isLimit) {
            this.isLimit = isLimit;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getFixedBeginTerm() {
            return fixedBeginTerm;
        }

        public void setFixedBeginTerm(int fixedBeginTerm) {
            this.fixedBeginTerm = fixedBeginTerm;
        }

        public int getValueRandomTo() {
            return valueRandomTo;
        }

        public void setValueRandomTo(int valueRandomTo) {
            this.valueRandomTo = valueRandomTo;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getIsForbidPreference() {
            return isForbidPreference;
        }

        public void setIsForbidPreference(int isForbidPreference) {
            this.isForbidPreference = isForbidPreference;
        }

        /**
         * Returns the Object exactly as stored, with no conversion to a numeric type.
         */
        public Object getMaxDiscountAmount() {
            return maxDiscountAmount;
        }

        public void setMaxDiscountAmount(Object maxDiscountAmount) {
            this.maxDiscountAmount = maxDiscountAmount;
        }

        public long getUserTakeTime() {
            return userTakeTime;
        }

        public void setUserTakeTime(long userTakeTime) {
            this.userTakeTime = userTakeTime;
        }

        public long getValidFixedStartTime() {
            return validFixedStartTime;
        }

        public void setValidFixedStartTime(long validFixedStartTime) {
            this.validFixedStartTime = validFixedStartTime;
        }

        public long getValidFixedEndTime() {
            return validFixedEndTime;
        }

        public void setValidFixedEndTime(long validFixedEndTime) {
            this.validFixedEndTime = validFixedEndTime;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * The current-time field is plain data like the rest: it is read from whatever was last
         * set and is never filled from the system clock here.
         */
        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }
    }
}
