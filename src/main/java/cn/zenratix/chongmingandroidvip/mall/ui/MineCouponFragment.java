/*
 * Loads one coupon tab page by page. The status string given to newInstance becomes the "status"
 * request parameter. reqData sends it with pageNum, a fixed pageSize of 10 and activityTypeGroup
 * "1", then updates MineCouponAdapter on the main thread. pageNum is shared state: page 1 replaces
 * the adapter data, later pages are appended, and each shown page moves it up by one. The
 * load-more listener calls reqData for the next page, and the refresh button resets it to page 1.
 * Each request's Disposable is collected and disposed in onDestroy.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.LazyLoadFragment;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.mall.adapter.MineCouponAdapter;
import cn.zenratix.chongmingandroidvip.model.MineCouponBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 优惠券碎片
 */
public class MineCouponFragment extends LazyLoadFragment {
    private String style;
    private LinearLayout llNoNet;
    private MineCouponAdapter couponAdapter;
    /**
     * Starts at 1 and rises by one after each page the adapter receives. A failure or an empty
     * first page leaves it unchanged.
     */
    private int pageNum = 1;
    /**
     * A page with fewer items than this is taken as the last page and ends load-more.
     */
    private final int pageSize = 10;
    /**
     * Holds every request's Disposable so that onDestroy can cancel in-flight requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static MineCouponFragment newInstance(String style) {
        Bundle args = new Bundle();
        args.putString("style", style);
        MineCouponFragment fragment = new MineCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Arguments exist only when the fragment is built through newInstance. Other construction
        // leaves getArguments null.
        style = getArguments().getString("style");
        reqData();
    }

    @Override
    public void fetchData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_coupon;
    }

    @Override
    public void init() {

        RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
        llNoNet = rootView.findViewById(R.id.llNoNet);
        couponAdapter = new MineCouponAdapter(mContext, null, style);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));

        // Load-more calls reqData with the current pageNum, which already points past the last
        // page shown.
        couponAdapter.setOnLoadMoreListener(this::reqData, rvContent);
        rvContent.setAdapter(couponAdapter);
    }


    private void reqData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", style);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("activityTypeGroup", "1");
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getCouponList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MineCouponBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(MineCouponBean couponBean) {

                        // Any response, even a null one, hides the no-network panel.
                        if (ObjectUtils.isNotEmpty(llNoNet)) {
                            llNoNet.setVisibility(View.GONE);
                        }

                        if (ObjectUtils.isEmpty(couponBean)) {
                            return;
                        }
                        // Called before the content checks, so the load-more state is settled even
                        // when a return follows.
                        couponAdapter.loadMoreComplete();
                        List<MineCouponBean.DataBean> couponList = couponBean.getData();
                        if (pageNum == 1) {
                            // An empty first page shows the empty view and returns before pageNum
                            // is increased, so page 1 is requested again next time.
                            if (ObjectUtils.isEmpty(couponList) || couponList.size() == 0) {
                                couponAdapter.setCMEmptyView("暂无优惠券", MainHelper.empRes());
                                return;
                            }
                        }

                        if (pageNum == 1) {
                            couponAdapter.setNewData(couponList);
                        } else {
                            couponAdapter.addData(couponList);
                        }
                        // Example: page 1 returns 10 items, setNewData runs and pageNum becomes 2.
                        // Page 2 then returns 4 items, so addData runs, pageNum becomes 3, and
                        // because 4 is less than 10, loadMoreEnd is called.
                        pageNum++;

                        if (couponList.size() < pageSize) {
                            couponAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageNum is unchanged, so a retry asks for the same page again. Only the
                        // status "1" tab also shows a toast; the others just show the panel.
                        couponAdapter.loadMoreFail();
                        if (ObjectUtils.isNotEmpty(llNoNet)) {
                            llNoNet.setVisibility(View.VISIBLE);
                        }
                        if (style.equals("1")) {
                            ToastUtils.showToast(mContext.getResources().getString(R.string.no_network));
                        }

                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    @OnClick(R.id.tv_refresh)
    public void onViewClicked() {

        // Going back to page 1 means the next successful response replaces the list instead of
        // appending to it.
        pageNum = 1;
        reqData();
    }

    @Override
    public void onDestroy() {
        // Disposing first cancels pending requests before the base class tears the fragment down.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
