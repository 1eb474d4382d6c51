/*
 * Describes one parcel of an order: tid, a delivery-mode text and a list of dispatch records, each
 * wrapping an express record with its number and a detail block. The track history is not a list
 * here but JSON text in expressProgressInfo, which a reader must parse separately.
 * MallLogisticsMessageBean.DataBean keeps one of these in an order-package header row.
 */
package cn.zenratix.chongmingandroidvip.model;

import java.util.List;

/**
 * 订单的一个物流包裹：发货方式与快递信息（expressProgressInfo 为轨迹的 JSON 文本）
 */
public class LogisticsMessageBean {
    private String tid;
    private String deliveryModeDesc;
    private List<DistOrderDTOsBean> distOrderDTOs;

    public String getTid() {
        return tid;
    }

    public String getDeliveryModeDesc() {
        return deliveryModeDesc;
    }

    public List<DistOrderDTOsBean> getDistOrderDTOs() {
        return distOrderDTOs;
    }

    /**
     * Each entry wraps only an express record, and a parcel's list can hold several.
     */
    public static class DistOrderDTOsBean {
        private ExpressInfoBean expressInfo;

        public ExpressInfoBean getExpressInfo() {
            return expressInfo;
        }

        public static class ExpressInfoBean {
            private String expressNo;
            private ExpressDetailBean expressDetail;

            public String getExpressNo() {
                return expressNo;
            }

            public ExpressDetailBean getExpressDetail() {
                return expressDetail;
            }

            public static class ExpressDetailBean {
                private String expressStatus;
                /**
                 * The numeric status code is stored beside the status text, and nothing here keeps
                 * the two in step.
                 */
                private int expressStatusCode;
                private String expressCompanyName;
                private String expressProgressInfo;

                public String getExpressStatus() {
                    return expressStatus;
                }

                public int getExpressStatusCode() {
                    return expressStatusCode;
                }

                public String getExpressCompanyName() {
                    return expressCompanyName;
                }

                public String getExpressProgressInfo() {
                    return expressProgressInfo;
                }
            }
        }
    }
}
