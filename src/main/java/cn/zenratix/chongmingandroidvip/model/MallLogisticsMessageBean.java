/*
 * Serves two roles. It is a response shape with code, message and a list of rows. It is also a
 * holder, filled through setters, for one trial or exchange shipment's carrier, number, state and
 * track entry. Each DataBean row is either a track line or a package header, chosen by getItemType
 * from the header flag that either setHeaderData overload raises. Header rows keep their source
 * records in transient fields, so standard Java serialization, and mappers that honour transient,
 * skip them.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.chongmingandroidvip.base.BaseAdapterInfo;

import java.util.List;

/**
 * 物流轨迹（按物流单号查询）。
 */
public class MallLogisticsMessageBean {
    private String code;
    private String message;
    private List<DataBean> data;
    // 试用/兑换物流：快递公司、单号、状态与最新一条轨迹
    private String com;
    private String nu;
    private String state;
    /**
     * Trial and exchange shipments use different track types, so each type has its own field and
     * setter here.
     */
    private TrialLogisticsBean.DataBean.TracksBean tracksBean;
    private ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean exchangeTracksBean;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public TrialLogisticsBean.DataBean.TracksBean getTracksBean() {
        return tracksBean;
    }

    public void setTracksBean(TrialLogisticsBean.DataBean.TracksBean tracksBean) {
        this.tracksBean = tracksBean;
    }

    public ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean getExchangeTracksBean() {
        return exchangeTracksBean;
    }

    public void setExchangeTracksBean(ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean exchangeTracksBean) {
        this.exchangeTracksBean = exchangeTracksBean;
    }

    /**
     * 物流页的一行：一条轨迹（第 1 种行），或带 setHeaderData 内容的包裹头（第 2 种行）
     */
    public static class DataBean extends BaseAdapterInfo {
        private String context;
        private long time;
        private String status;
        private boolean morePackage;
        private String packageStr;
        private TrialLogisticsBean.DataBean.TracksBean tracksBean;
        private ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean exchangeTracksBean;
        /**
         * Transient and false by default, so a row rebuilt from serialized form comes back as a
         * track line of type 1.
         */
        private transient boolean header;
        private transient MallOrderDetailInfo orderDetailInfo;
        private transient LogisticsMessageBean logisticsMessageBean;
        /**
         * Points at another row, the latest track, by reference; later changes to that row show
         * through here.
         */
        private transient DataBean newestDataBean;
        private transient MallLogisticsMessageBean logisticsMessageNumberBean;
        private transient RefundDetailBean.DataBean.LogisticsBean logisticsBean;

        /**
         * 按单号、试用或兑换查询的包裹头
         */
        public void setHeaderData(MallOrderDetailInfo orderDetailInfo, RefundDetailBean.DataBean.LogisticsBean logisticsBean, MallLogisticsMessageBean numberBean) {
            // Setting header first means getItemType returns 2 from here on; no method ever sets
            // it back to false.
            this.header = true;
            this.orderDetailInfo = orderDetailInfo;
            this.logisticsBean = logisticsBean;
            // This overload leaves logisticsMessageBean and newestDataBean untouched, so a row
            // given both overloads keeps both sets of sources.
            this.logisticsMessageNumberBean = numberBean;
        }

        /**
         * 订单包裹的包裹头：包裹与它最新的一条轨迹
         */
        public void setHeaderData(MallOrderDetailInfo orderDetailInfo, LogisticsMessageBean logisticsMessageBean, DataBean newestDataBean) {
            // This overload leaves logisticsBean and logisticsMessageNumberBean untouched, so
            // earlier values from the other overload stay in place.
            this.header = true;
            this.orderDetailInfo = orderDetailInfo;
            this.logisticsMessageBean = logisticsMessageBean;
            this.newestDataBean = newestDataBean;
        }

        @Override
        public int getItemType() {
            // A row filled only through setContext reports 1; after either setHeaderData call it
            // reports 2.
            return header ? 2 : 1;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public long getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public void setMorePackage(boolean morePackage) {
            this.morePackage = morePackage;
        }

        public String getPackageStr() {
            return packageStr;
        }

        public void setPackageStr(String packageStr) {
            this.packageStr = packageStr;
        }

        public TrialLogisticsBean.DataBean.TracksBean getTracksBean() {
            return tracksBean;
        }

        public void setTracksBean(TrialLogisticsBean.DataBean.TracksBean tracksBean) {
            this.tracksBean = tracksBean;
        }

        public ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean getExchangeTracksBean() {
            return exchangeTracksBean;
        }

        public void setExchangeTracksBean(ExchangeDetailBean.DataBean.LogisticsInfoGiftBean.TracksBean exchangeTracksBean) {
            this.exchangeTracksBean = exchangeTracksBean;
        }

        public MallOrderDetailInfo getOrderDetailInfo() {
            return orderDetailInfo;
        }

        public LogisticsMessageBean getLogisticsMessageBean() {
            return logisticsMessageBean;
        }

        public DataBean getNewestDataBean() {
            return newestDataBean;
        }

        public MallLogisticsMessageBean getLogisticsMessageNumberBean() {
            return logisticsMessageNumberBean;
        }

        public RefundDetailBean.DataBean.LogisticsBean getLogisticsBean() {
            return logisticsBean;
        }
    }
}
