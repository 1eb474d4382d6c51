/*
 * Holds pet detail data, of which DataBean keeps only the experienceUrl string.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 宠物详情（养护页只用到养护经验 H5 地址）
 */
public class MinePetInfoBean {

    public static class DataBean {
        private String experienceUrl;

        public String getExperienceUrl() {
            return experienceUrl;
        }
    }
}
