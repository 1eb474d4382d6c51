/*
 * Group heading data: a long group id, a type string, a name and a title. They are public and
 * readable through getters.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 首页商品分组标题
 */
public class CMMallItemTitleBean {

    public static class DataBean {
        /**
         * A long, unlike the int ids in most beans here.
         */
        public long groupId;
        public String type;
        public String name;
        public String title;

        public long getGroupId() {
            return groupId;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }
    }
}
