/*
 * One entry in the trial applicant list, holding only the owner's nickname and avatar URL.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用详情 - 试用名单（前 6 位）
 */
public class TrialDetailPeopleBean {

    public static class DataBean {
        private String ownerNickName;
        private String ownerImgUrl;

        public String getOwnerNickName() {
            return ownerNickName;
        }

        public String getOwnerImgUrl() {
            return ownerImgUrl;
        }
    }
}
