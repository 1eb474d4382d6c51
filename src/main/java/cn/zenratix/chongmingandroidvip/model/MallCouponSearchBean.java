/*
 * DataBean is one activity filter option. select is the one field with a setter; it starts false
 * and is toggled through setSelect to track whether the option is chosen.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 优惠活动筛选项
 */
public class MallCouponSearchBean {

    public static class DataBean {
        public long activityId;
        public String activityName;
        public boolean select;

        public long getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
