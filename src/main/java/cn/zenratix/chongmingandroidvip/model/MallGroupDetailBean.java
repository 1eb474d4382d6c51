/*
 * Nested wrapper that reaches one number, the group's remainJoinNum. getGroup returns null if no
 * group was mapped, so check it before reading.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 订单的拼团详情
 */
public class MallGroupDetailBean {

    public static class DataBean {
        private GroupBean group;

        public GroupBean getGroup() {
            return group;
        }

        public static class GroupBean {
            private int remainJoinNum;

            public int getRemainJoinNum() {
                return remainJoinNum;
            }
        }
    }
}
