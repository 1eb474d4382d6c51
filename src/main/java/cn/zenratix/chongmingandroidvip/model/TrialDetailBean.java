/*
 * Holds one trial product's detail: id, name, quantity, content, status, start and end times,
 * whether the current user has applied, that user's application id and the product image. All
 * values are read-only through getters.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 试用详情（GET /api/trial/goods/{id}/appinfo 的 data）
 */
public class TrialDetailBean {

    /**
     * Read-only detail record; ints and longs default to 0 and booleans to false when absent.
     */
    public static class DataBean {
        private int id;
        private String goodsName;
        private int goodsNum;
        private String goodsContent;
        private String status;
        /**
         * Start and end times as longs; compare them against a current time in the same unit to
         * tell whether the trial is open.
         */
        private long startTime;
        private long endTime;
        /**
         * applied tells whether the current user has applied; currentUserApplicationId then holds
         * that application's id and is 0 when it is absent.
         */
        private boolean applied;
        private int currentUserApplicationId;
        /**
         * May be null, so check it before calling getUrl on it.
         */
        private GoodsImageBean goodsImage;

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsContent() {
            return goodsContent;
        }

        public String getStatus() {
            return status;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public boolean isApplied() {
            return applied;
        }

        public int getCurrentUserApplicationId() {
            return currentUserApplicationId;
        }

        public GoodsImageBean getGoodsImage() {
            return goodsImage;
        }

        public static class GoodsImageBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
