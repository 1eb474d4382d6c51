/*
 * Presenter for the trial and exchange screens: each public method forwards its arguments to one
 * call on a single CMTrialListProtocol. The anonymous HttpResultHandler passed with that call
 * turns the asynchronous result into at most one show...View call on the view given at
 * construction. Read requests pass the server data straight through on success and null on
 * failure, so the view must treat null as the error signal and never sees the code or message. The
 * apply, confirm and address-post requests instead build a SimpleBean carrying code "200" on
 * success, or the server's code and message on failure. destroyPresenter calls cancelNet on the
 * shared protocol.
 */
package cn.zenratix.chongmingandroidvip.trial.presenter;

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
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.trial.contract.CMTrialListContract;
import cn.zenratix.chongmingandroidvip.trial.protocol.CMTrialListProtocol;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class CMTrialListPresenter extends CMTrialListContract.Presenter{
    /**
     * Stored with the contract's view type so the callbacks can reach its show methods directly;
     * the same view is also handed to the superclass.
     */
    private final CMTrialListContract.IView iBaseView;
    /**
     * One protocol instance per presenter, created in the constructor; every request below goes
     * through it, so destroyPresenter's single cancelNet call acts on the instance all of them
     * used.
     */
    private final CMTrialListProtocol protocol;

    public CMTrialListPresenter(CMTrialListContract.IView view) {
        super(view);
        this.iBaseView = view;
        protocol = new CMTrialListProtocol();
    }

    @Override
    public void getCMTrialListData(int page) {
        // page is forwarded unchanged and the page size is supplied by the protocol. On failure
        // the view receives null, which it must tell apart from an empty list in a successful
        // reply.
        protocol.getTrialList(page, new HttpResultHandler<List<CMTrialLisBean.DataBean>>() {
            @Override
            public void success(List<CMTrialLisBean.DataBean> dataBeanList) {
                iBaseView.showCMTrialListView(dataBeanList);
            }

            @Override
            public void fail(String code, String message) {
                iBaseView.showCMTrialListView(null);
            }
        });
    }

    @Override
    public void getTrialPeopleData(int page, String goodId) {
        // goodId travels as a path segment of the request, not as a query parameter.
        protocol.getTrialPeople(page, goodId, new HttpResultHandler<List<TrialPeopleBean.DataBean>>() {
            @Override
            public void success(List<TrialPeopleBean.DataBean> dataBeanList) {
                iBaseView.showTrialPeopleView(dataBeanList);
            }

            @Override
            public void fail(String code, String message) {
                iBaseView.showTrialPeopleView(null);
            }
        });
    }

    @Override
    public void getMineTrialData(int page, String status) {
        // status is sent as a query filter next to page and size; null on failure, as with the
        // other list loads.
        protocol.getMineTrial(page, status, new HttpResultHandler<List<MineTrialBean.DataBean>>() {
            @Override
            public void success(List<MineTrialBean.DataBean> dataBeanList) {
                iBaseView.showMineTrialView(dataBeanList);
            }

            @Override
            public void fail(String code, String message) {
                iBaseView.showMineTrialView(null);
            }
        });
    }

    @Override
    public void getApplyTrialData(String id) {
        // Loads a single record by id; on failure the code and message are dropped and the view
        // gets null.
        protocol.getApplyTrial(id, new HttpResultHandler<ApplyTrialBean.DataBean>() {
            @Override
            public void success(ApplyTrialBean.DataBean dataBean) {
                iBaseView.showApplyTrialView(dataBean);
            }

            @Override
            public void fail(String code, String message) {
                iBaseView.showApplyTrialView(null);
            }
        });
    }

    @Override
    public void getTrialAddressData() {
        // Takes no arguments, so nothing on this side picks which address is returned.
        protocol.getTrialAddress(new HttpResultHandler<TrialAddressBean.DataBean>() {
            @Override
            public void success(TrialAddressBean.DataBean dataBean) {
                iBaseView.showTrialAddressView(dataBean);
            }

            @Override
            public void fail(String code, String message) {
                iBaseView.showTrialAddressView(null);
            }
        });
    }

    @Override
    public void postApplyTrial(ApplyToTrialBean bean) {
        protocol.postApplyTrialDetail(bean, new HttpResultHandler<SimpleBean>() {
            @Override
            public void success(SimpleBean simpleBean) {
                // The server's SimpleBean is discarded; a fresh bean with code "200", a fixed
                // success message and empty data is sent, so the view can decide on the code
                // alone.
                SimpleBean simpleBean1 = new SimpleBean();
                simpleBean1.setCode("200");
                simpleBean1.setMessage("申请成功");
                simpleBean1.setData("");
                iBaseView.showPostApplyView(simpleBean1);
            }

            @Override
            public void fail(String code, String message) {
                // With a null or empty code the view gets no callback at all for this request;
                // otherwise it receives the server's code and message unchanged.
                if (ObjectUtils.isNotEmpty(code)){
                    SimpleBean simpleBean = new SimpleBean();
                    simpleBean.setCode(code);
                    simpleBean.setMessage(message);
                    simpleBean.setData("");
                    iBaseView.showPostApplyView(simpleBean);
                }
            }
        });
    }

    @Override
    public void postIntegral() {
        protocol.postIntegralData(new HttpResultHandler<Integer>() {
            @Override
            public void success(Integer integer) {
                // The Integer result is wrapped in a SimpleIntBean; on failure the view gets null
                // instead of a bean.
                SimpleIntBean simpleBean = new SimpleIntBean();
                simpleBean.setData(integer);
                iBaseView.showIntegralView(simpleBean);
            }

            @Override
            public void fail(String code, String message) {
                iBaseView.showIntegralView(null);
            }
        });
    }

    @Override
    public void postApplyExchange(ApplyToExchangeBean bean) {
        protocol.postApplyExchange(bean, new HttpResultHandler<Integer>() {
            @Override
            public void success(Integer integer) {
                // On success data holds the returned Integer as text, e.g. 15 becomes "15";
                // String.valueOf on a null Integer yields the text "null" rather than throwing.
                // message is left unset.
                SimpleBean simpleBean = new SimpleBean();
                simpleBean.setData(String.valueOf(integer));
                simpleBean.setCode("200");
                iBaseView.showApplyExchangeView(simpleBean);
            }

            @Override
            public void fail(String code, String message) {
                // Unlike the other submit calls, any failure reports the same fixed text in data,
                // whatever the server said; the code is passed through as given, possibly null or
                // empty, and message is left unset.
                SimpleBean simpleBean = new SimpleBean();
                simpleBean.setData("礼品库存不足！");
                simpleBean.setCode(code);
                iBaseView.showApplyExchangeView(simpleBean);
            }
        });
    }

    @Override
    public void getExchangeDetail(String id) {
        // Plain pass-through: detail bean on success, null on failure.
        protocol.getExchangeDetail(id, new HttpResultHandler<ExchangeDetailBean.DataBean>() {
            @Override
            public void success(ExchangeDetailBean.DataBean dataBean) {
                iBaseView.showExchangeDetailView(dataBean);
            }

            @Override
            public void fail(String code, String message) {
                iBaseView.showExchangeDetailView(null);
            }
        });
    }

    @Override
    public void getTrialDetail(String id) {
        protocol.getTrialDetail(id, new HttpResultHandler<TrialDetailBean.DataBean>() {
            @Override
            public void success(TrialDetailBean.DataBean dataBean) {
                iBaseView.showTrialDetailView(dataBean);
            }

            @Override
            public void fail(String code, String message) {
                iBaseView.showTrialDetailView(null);
            }
        });
    }

    @Override
    public void getTrialDetailReport(String trialGoodsId, int page) {
        // Paged like the list loads: page is forwarded and null signals failure.
        protocol.getTrialDetailReport(trialGoodsId, page, new HttpResultHandler<List<TrialDetailReportBean.DataBean>>() {
            @Override
            public void success(List<TrialDetailReportBean.DataBean> dataBeanList) {
                iBaseView.showTrialDetailReportView(dataBeanList);
            }

            @Override
            public void fail(String code, String message) {
                iBaseView.showTrialDetailReportView(null);
            }
        });
    }

    @Override
    public void getTrialDetailPeople(String trialGoodsId) {
        // No page argument here; the protocol fixes which slice of participants is fetched.
        protocol.getTrialDetailPeople(trialGoodsId, new HttpResultHandler<List<TrialDetailPeopleBean.DataBean>>() {
            @Override
            public void success(List<TrialDetailPeopleBean.DataBean> dataBeanList) {
                iBaseView.showTrialDetailPeopleView(dataBeanList);
            }

            @Override
            public void fail(String code, String message) {
                iBaseView.showTrialDetailPeopleView(null);
            }
        });
    }

    @Override
    public void confirmTrialOrder(String trialGoodsId, TrialConfirmBean bean) {
        protocol.confirmTrialOrder(trialGoodsId, bean, new HttpResultHandler<SimpleBean>() {
            @Override
            public void success(SimpleBean simpleBean) {
                // Same success shape as postApplyTrial, with a fixed confirmation message; the
                // server's own bean is ignored.
                SimpleBean simpleBean1 = new SimpleBean();
                simpleBean1.setCode("200");
                simpleBean1.setMessage("确认成功");
                simpleBean1.setData("");
                iBaseView.showConfirmTrialView(simpleBean1);
            }

            @Override
            public void fail(String code, String message) {
                // As in postApplyTrial, an empty or null code suppresses the callback entirely.
                if (ObjectUtils.isNotEmpty(code)){
                    SimpleBean simpleBean = new SimpleBean();
                    simpleBean.setCode(code);
                    simpleBean.setMessage(message);
                    simpleBean.setData("");
                    iBaseView.showConfirmTrialView(simpleBean);
                }
            }
        });
    }

    @Override
    public void confirmAddressData(String logId) {
        // logId keys the address record; null reaches the view on failure.
        protocol.confirmAddressData(logId, new HttpResultHandler<CMConfirmAddressBean.DataBean>() {
            @Override
            public void success(CMConfirmAddressBean.DataBean dataBean) {
                iBaseView.showConfirmAddressDataView(dataBean);
            }

            @Override
            public void fail(String code, String message) {
                iBaseView.showConfirmAddressDataView(null);
            }
        });
    }

    @Override
    public void postAddressData(String logId, TrialConfirmBean bean) {
        protocol.postAddressData(logId, bean, new HttpResultHandler<SimpleBean>() {
            @Override
            public void success(SimpleBean simpleBean) {
                // Uses the same fixed confirmation message as confirmTrialOrder, so the view
                // cannot tell the two successes apart by text, only by which show method is
                // called.
                SimpleBean simpleBean1 = new SimpleBean();
                simpleBean1.setCode("200");
                simpleBean1.setMessage("确认成功");
                simpleBean1.setData("");
                iBaseView.showPostAddressDataView(simpleBean1);
            }

            @Override
            public void fail(String code, String message) {
                // Failure with a non-empty code forwards code and message; otherwise nothing is
                // shown.
                if (ObjectUtils.isNotEmpty(code)){
                    SimpleBean simpleBean = new SimpleBean();
                    simpleBean.setCode(code);
                    simpleBean.setMessage(message);
                    simpleBean.setData("");
                    iBaseView.showPostAddressDataView(simpleBean);
                }
            }
        });
    }

    @Override
    public void destroyPresenter() {
        // Every request above was enqueued through this protocol after collect(businessCalls), so
        // this one cancelNet call acts on the protocol shared by all of them.
        if (ObjectUtils.isNotEmpty(protocol)){
            protocol.cancelNet();
        }
    }
}
