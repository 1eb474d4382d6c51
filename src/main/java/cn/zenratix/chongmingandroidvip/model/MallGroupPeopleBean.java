/*
 * ItemsBean is one participant: the head flag, picture, nickname and payTime. payTime is kept as a
 * String rather than a number, so it is shown or parsed as given.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 拼团参与人
 */
public class MallGroupPeopleBean {

    public static class DataBean {

        public static class ItemsBean {
            public boolean isHead;
            public String fansPicture;
            public String fansNickName;
            public String payTime;

            public boolean isIsHead() {
                return isHead;
            }

            public String getFansPicture() {
                return fansPicture;
            }

            public String getFansNickName() {
                return fansNickName;
            }

            public String getPayTime() {
                return payTime;
            }
        }
    }
}
