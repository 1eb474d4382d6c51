/*
 * Lists the coupons that can be used on the goods in the shopping cart. setupView builds the
 * toolbar, the list, and a caption view inserted above the list. loadData asks the presenter for
 * coupons with computeUmp and hasTag set to true. The presenter answers through
 * showMallPreferentialView, which sets the caption text and the list data. The presenter is
 * released in onDestroy.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityPreferentialBinding;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallPreferentialAdapter;
import cn.zenratix.chongmingandroidvip.mall.constract.MallPreferentialContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallPreferentialPresenter;
import cn.zenratix.chongmingandroidvip.model.MallPreferentialBean;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车可用的优惠券：服务端按当前用户购物车里选中的商品计算每张券的适用商品和抵扣
 */
public class MallPreferentialActivity extends BaseSwipeBackActivity implements MallPreferentialContract.IView {

    private ActivityPreferentialBinding mViewBinding;
    private MallPreferentialPresenter presenter;
    private MallPreferentialAdapter adapter;
    private TextView tvHead;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityPreferentialBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        presenter = new MallPreferentialPresenter(this);
        mViewBinding.includeTopTitle.tvToolbarTitle.setText("可用优惠券");
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(v -> finish());
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MallPreferentialAdapter(mContext, new ArrayList<>());
        // 说明行放在列表上方（不作列表头：领券后适配器按数据下标刷新行）
        ViewGroup list = (ViewGroup) mViewBinding.rvContent.getParent();
        // Inflated with the list's parent only to get layout params, not attached. It is then
        // added at the RecyclerView's own index, which places it just before the list in that
        // parent.
        View head = getLayoutInflater().inflate(R.layout.head_mall_preferent, list, false);
        list.addView(head, list.indexOfChild(mViewBinding.rvContent));
        // Only this TextView is kept, because the caption text is the only thing that changes
        // after the data loads.
        tvHead = head.findViewById(R.id.tvTitle);
        mViewBinding.rvContent.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("computeUmp", true);
        params.put("hasTag", true);
        // The presenter calls back showMallPreferentialView with the result list.
        presenter.getMallPreferentialData(params);
    }

    @Override
    public void showMallPreferentialView(List<MallPreferentialBean.DataBean> list) {
        // A null or empty list chooses the "no coupons" caption. The adapter is given a new empty
        // list instead of null, so setNewData always receives a list.
        tvHead.setText(ObjectUtils.isEmpty(list) ? "购物车商品暂无可用优惠券" : "以下优惠券可用于购物车商品");
        adapter.setNewData(ObjectUtils.isEmpty(list) ? new ArrayList<>() : list);
    }

    @Override
    protected void onDestroy() {
        presenter.destroyPresenter();
        super.onDestroy();
    }
}
