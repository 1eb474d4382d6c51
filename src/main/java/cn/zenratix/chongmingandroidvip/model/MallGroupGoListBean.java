/*
 * Each level is a separate nested type with one public field. Reaching an ongoing group means
 * walking marketing, then every activity, then that activity's ongoingGroup list. Any level can be
 * null, so each step needs its own null check.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 商品进行中的拼团（data.marketing.activities[].ongoingGroup[]）
 */
public class MallGroupGoListBean {

    public static class DataBean {
        public MarketingBean marketing;

        public MarketingBean getMarketing() {
            return marketing;
        }

        public static class MarketingBean {
            public List<ActivitiesBean> activities;

            public List<ActivitiesBean> getActivities() {
                return activities;
            }

            public static class ActivitiesBean {
                public List<OngoingGroupBean> ongoingGroup;

                public List<OngoingGroupBean> getOngoingGroup() {
                    return ongoingGroup;
                }

                /**
                 * One open group: fansPicture and fansNickname of the fan shown with it, how many
                 * more can join, and the groupAlias string that identifies it.
                 */
                public static class OngoingGroupBean {
                    public String fansPicture;
                    public String fansNickname;
                    /**
                     * An int count that reads 0 when the key is absent.
                     */
                    public int remainJoinNum;
                    public String groupAlias;

                    public String getFansPicture() {
                        return fansPicture;
                    }

                    public String getFansNickname() {
                        return fansNickname;
                    }

                    public int getRemainJoinNum() {
                        return remainJoinNum;
                    }

                    public String getGroupAlias() {
                        return groupAlias;
                    }
                }
            }
        }
    }
}
