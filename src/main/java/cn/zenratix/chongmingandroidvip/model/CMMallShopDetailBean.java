/*
 * Shop header data: an icon, a name, a numeric score and a type label, all public with getters.
 */
package cn.zenratix.chongmingandroidvip.model;

public class CMMallShopDetailBean {

    public static class DataBean {
        public String icon;
        public String name;
        /**
         * A double, so a fractional score such as 4.8 is kept.
         */
        public double score;
        public String typeString;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public String getTypeString() {
            return typeString;
        }
    }
}
