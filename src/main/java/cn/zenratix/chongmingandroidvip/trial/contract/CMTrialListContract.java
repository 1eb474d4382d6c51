/*
 * Defines the view and presenter pair for the trial and exchange screens: a caller invokes one of
 * the Presenter's request methods, and results come back through the IView show callbacks. The
 * Presenter is built with the IView it reports to, which it hands to IBasePresenter. A class
 * implementing IView must implement every callback even if it uses only one; MineTrailFragment,
 * for example, leaves all but showMineTrialView empty.
 */
package cn.zenratix.chongmingandroidvip.trial.contract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.ApplyToExchangeBean;
import cn.zenratix.chongmingandroidvip.model.ApplyToTrialBean;
import cn.zenratix.chongmingandroidvip.model.ApplyTrialBean;
import cn.zenratix.chongmingandroidvip.model.CMConfirmAddressBean;
import cn.zenratix.chongmingandroidvip.model.CMTrialLisBean;
import cn.zenratix.chongmingandroidvip.model.ExchangeDetailBean;
import cn.zenratix.chongmingandroidvip.model.MineTrialBean;
import cn.zenratix.chongmingandroidvip.model.SimpleBean;
import cn.zenratix.chongmingandroidvip.model.SimpleIntBean;
import cn.zenratix.chongmingandroidvip.model.TrialAddressBean;
import cn.zenratix.chongmingandroidvip.model.TrialConfirmBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailPeopleBean;
import cn.zenratix.chongmingandroidvip.model.TrialDetailReportBean;
import cn.zenratix.chongmingandroidvip.model.TrialPeopleBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.List;

/**
 * Groups the view and presenter types so a screen imports one contract; it holds no state of its
 * own.
 */
public interface CMTrialListContract {

    /**
     * List callbacks receive the DataBean rows of a response and single-object callbacks its
     * DataBean, while the SimpleBean and SimpleIntBean callbacks receive those beans as they are.
     */
    interface IView extends BaseView {

        /**
         * Receives one page of trial list rows.
         */
        void showCMTrialListView(List<CMTrialLisBean.DataBean> dataList);

        void showExchangeDetailView(ExchangeDetailBean.DataBean data);

        void showIntegralView(SimpleIntBean data);

        void showTrialDetailView(TrialDetailBean.DataBean data);

        void showTrialDetailPeopleView(List<TrialDetailPeopleBean.DataBean> dataList);

        void showTrialDetailReportView(List<TrialDetailReportBean.DataBean> dataList);

        void showTrialAddressView(TrialAddressBean.DataBean data);

        void showConfirmAddressDataView(CMConfirmAddressBean.DataBean data);

        /**
         * The address post, exchange, apply and confirm callbacks all take a SimpleBean, so a view
         * serving several of them tells them apart by which method is called, not by the argument
         * type.
         */
        void showPostAddressDataView(SimpleBean data);

        void showApplyExchangeView(SimpleBean data);

        void showApplyTrialView(ApplyTrialBean.DataBean data);

        void showPostApplyView(SimpleBean data);

        void showConfirmTrialView(SimpleBean data);

        /**
         * MineTrailFragment reads a null list here as a failed request and an empty list as no
         * more rows.
         */
        void showMineTrialView(List<MineTrialBean.DataBean> dataList);

        void showTrialPeopleView(List<TrialPeopleBean.DataBean> dataList);
    }

    /**
     * Abstract, so each screen's presenter supplies the requests and reports back through the
     * IView passed to the constructor.
     */
    abstract class Presenter extends IBasePresenter {

        public Presenter(IView mView) {
            super(mView);
        }

        /**
         * Requests one page of the trial list; page is the caller's page number.
         */
        public abstract void getCMTrialListData(int page);

        /**
         * 兑换详情
         * @param id
         */
        public abstract void getExchangeDetail(String id);

        /**
         * 获取试用详情
         * @param orderId
         */
        public abstract void getTrialDetail(String orderId);

        /**
         * 地址填写页面初始化获取
         */
        public abstract void getTrialAddressData();

        /**
         * 用户确认时获取
         * @param addressId
         */
        public abstract void confirmAddressData(String addressId);

        /**
         * 发布地址
         * @param addressId
         */
        public abstract void postAddressData(String addressId, TrialConfirmBean bean);

        /**
         * 发布积分
         */
        public abstract void postIntegral();

        /**
         * 兑换
         * @param toExchangeBean
         */
        public abstract void postApplyExchange(ApplyToExchangeBean toExchangeBean);

        /**
         * 试用申请页面初始化数据
         * @param petId
         */
        public abstract void getApplyTrialData(String petId);

        /**
         * 提交申请
         * @param bean
         */
        public abstract void postApplyTrial(ApplyToTrialBean bean);

        /**
         * 设置 - 试用详情 - 试用人员
         * @param orderId
         */
        public abstract void getTrialDetailPeople(String orderId);

        /**
         * 获取试用详情 - 试用报告
         * @param orderId
         * @param type
         */
        public abstract void getTrialDetailReport(String orderId, int type);

        /**
         * 确认订单
         * @param orderId
         * @param bean
         */
        public abstract void confirmTrialOrder(String orderId, TrialConfirmBean bean);

        /**
         * 获取我的试用列表
         * @param page
         * @param status
         */
        public abstract void getMineTrialData(int page, String status);

        /**
         * 获取试用人员的后台数据
         * @param page
         * @param orderId
         */
        public abstract void getTrialPeopleData(int page, String orderId);

    }
}
