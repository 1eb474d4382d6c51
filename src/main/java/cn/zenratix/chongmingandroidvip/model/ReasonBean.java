/*
 * Refund reason entry with an id and a name.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 退款原因
 */
public class ReasonBean {

    /**
     * Both fields have getters and setters, so reasons can be built on the client as well as read.
     */
    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
