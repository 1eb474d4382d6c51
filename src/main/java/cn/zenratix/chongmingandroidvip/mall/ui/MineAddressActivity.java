/*
 * Lists the user's delivery addresses in a RecyclerView. setupView creates an AddressAdapter that
 * starts with no data and gets this activity as its click listener along with the isTrial extra.
 * Every onResume fetches the list on an IO thread and handles it on the main thread. There it
 * either replaces all of the adapter's data or sets an empty view with a prompt. Since the fetch
 * runs on each resume, coming back from the add-address screen reloads the list. This activity
 * also handles the add and back buttons.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityAddressBinding;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.adapter.AddressAdapter;
import cn.zenratix.chongmingandroidvip.model.AddressBean;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 收货地址管理
 */
public class MineAddressActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    private ActivityAddressBinding mViewBinding;
    private AddressAdapter addressAdapter;
    /**
     * Stays false when the "isTrial" extra is missing. initEnv reads it and initView hands it to
     * the adapter, so the adapter only sees the value held at that moment.
     */
    private boolean isTrial = false;

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("收货地址管理");
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        isTrial = getIntent().getBooleanExtra("isTrial", false);
    }

    @Override
    protected void setupView() {

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume rather than once, so the list always reflects the latest server
        // state. observeOn(mainThread) lets onNext touch the adapter directly.
        ApiFactory.getInstance()
                .getApi(Api.class)
                .getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(AddressBean addressBean) {

                        // A null response leaves the adapter unchanged, so the previous list, if
                        // any, stays on screen.
                        if (ObjectUtils.isEmpty(addressBean)) {
                            return;
                        }

                        List<AddressBean.DataBean> addressList = addressBean.getData();
                        // A null or zero-length list sets the empty view and skips setNewData.
                        if (ObjectUtils.isEmpty(addressList) || addressList.size() == 0) {
                            addressAdapter.setCMEmptyView("还没有收货地址呢", MainHelper.empRes());
                            return;
                        }
                        // setNewData swaps in the whole list instead of appending to it. A second
                        // resume therefore never duplicates entries.
                        addressAdapter.setNewData(addressList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, and the screen keeps whatever it showed
                        // before.
                        Log.i("onError", "onError: ");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }

    private void initView() {

        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with null data until the first onResume response arrives.
        addressAdapter = new AddressAdapter(mContext, null, this, isTrial);
        mViewBinding.rvContent.setAdapter(addressAdapter);
        mViewBinding.llCommit.setOnClickListener(this);
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (TriggerClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_toolbar_back://返回
                finish();
                break;
            case R.id.llCommit://添加地址

                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADD_ADDRESS)
                        .put("mFrom", "add")
                        .start();
                break;
        }
    }
}
