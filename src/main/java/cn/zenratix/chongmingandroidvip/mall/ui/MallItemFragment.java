/*
 * Shows one category's products as a two-column staggered grid that loads page by page.
 * newInstance stores the tag id, type and name in the arguments, and initEnv reads them along with
 * the saved channel. init builds the adapter, layout and empty view, and the lazy-load hook
 * fetchData creates the protocol and makes the first request. getData serves that first load, each
 * load-more and refreshData, taking page size and page number from dataLoadHelper and handing
 * results back to it. No request is sent before fetchData, because getData returns while the
 * protocol is null.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.CMBaseAdapter;
import cn.zenratix.chongmingandroidvip.base.CMDataLoadHelper;
import cn.zenratix.chongmingandroidvip.base.LazyLoadFragment;
import cn.zenratix.chongmingandroidvip.mall.CMViewItemTypeProductListInfo;
import cn.zenratix.chongmingandroidvip.mall.protocol.ProductListProtocol;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.RecyclerVeiwBlankChangePicUtils;
import cn.zenratix.chongmingandroidvip.view.CustomLoadMoreView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 电商分类目录
 */
public class MallItemFragment extends LazyLoadFragment {
    /**
     * The product type sent with every request, filled from the arguments in initEnv.
     */
    private String type = "";

    public static MallItemFragment newInstance(long tag, String type, String growingName) {
        MallItemFragment fragment = new MallItemFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("tagId", tag);
        bundle.putString("type", type);
        bundle.putString("growingName",growingName);
        fragment.setArguments(bundle);
        return fragment;
    }


    private ProductListProtocol protocol;
    private long tagId;
    private CMDataLoadHelper dataLoadHelper;
    private String mChannel = "CAT";
    private RecyclerView rvContent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_home_item;
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // Read again in refreshData, so each new request uses the channel saved at that moment.
        mChannel = SPUtils.getInstance().getString("channel", "CAT");
        tagId = getArguments().getLong("tagId");
        type = getArguments().getString("type");
        String growingName = getArguments().getString("growingName");
    }


    @Override
    public void init() {
        rvContent = rootView.findViewById(R.id.rvContent);
        // Only one item type is registered, so every row uses the product layout.
        List items = new ArrayList<>();
        items.add(new CMViewItemTypeProductListInfo(R.layout.item_mall_product_view));
        CMBaseAdapter adapter = new CMBaseAdapter(items);
        adapter.setLoadMoreView(new CustomLoadMoreView("精挑细选 养宠好物"));

        // Reaching the end of the list calls getData for the next page.
        adapter.setOnLoadMoreListener(this::getData, rvContent);
        // 2 is the column count, and 1 is the vertical orientation value passed as a literal.
        @SuppressLint("WrongConstant") StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);

        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Size 2 matches the two columns; each slot receives the first fully visible
                // position in that column.
                int[] firstCompletePositions = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstCompletePositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstCompletePositions[0] == 1 || firstCompletePositions[1] == 1)) {
                    // 停止滚动且第二项完全显示时，重新分配各列的 Item
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            }
        });
        rvContent.setHasFixedSize(true);
        rvContent.setLayoutManager(staggeredGridLayoutManager);
        rvContent.setAdapter(adapter);

        // The helper holds the paging state read by getData and swaps in the empty layout when
        // there are no results.
        dataLoadHelper = new CMDataLoadHelper(mContext, rvContent);
        dataLoadHelper.setEmptyView(R.layout.layout_blank);
        // The callback may receive a null view, so the blank text and picture are set only when
        // one exists.
        dataLoadHelper.setEmptyViewShowCallBack(view -> {
            if (view != null) {
                // 设置空页面内容与图片显示
                TextView tv_blank = view.findViewById(R.id.tvTrialNoProduct);
                ImageView iv_blank = view.findViewById(R.id.ivNoProduct);
                RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, mContext.getString(R.string.no_product), tv_blank, iv_blank);

            }
        });

    }

    @Override
    protected void initDataLoadHelper() {
        super.initDataLoadHelper();
    }

    /**
     * Switches to another tag: the helper is reset and a request is made with the new tag and the
     * re-read channel. Before fetchData has run, the reset still happens but getData sends
     * nothing.
     */
    public void refreshData(long tag) {
        tagId = tag;
        mChannel = SPUtils.getInstance().getString("channel", "CAT");
        if (ObjectUtils.isNotEmpty(dataLoadHelper)) dataLoadHelper.reset();
        getData();
    }

    /**
     * Does nothing until init has set rvContent.
     */
    public void scrollToTop() {
        if (ObjectUtils.isNotEmpty(rvContent)) rvContent.scrollToPosition(0);

    }

    private void getData() {

        if (protocol == null) return;

        // "CAT" maps to "猫" and any other channel to "狗"; page and size come from the helper.
        protocol.getMallHomeListData(tagId, type, mChannel.equals("CAT") ? "猫" : "狗", dataLoadHelper.pageSize, dataLoadHelper.page, new HttpResultHandler<ArrayList<MallHomeActivityProductBean>>() {
            @Override
            public void success(ArrayList<MallHomeActivityProductBean> list) {
                // A null list leaves the helper untouched. A failure keeps the page and lets the
                // load-more row offer a retry.
                if (list != null) dataLoadHelper.loadData(list);
            }

            @Override
            public void fail(String code, String msg) {
                Log.e("lvsl", "fail() returned: " + msg);
                ((CMBaseAdapter) rvContent.getAdapter()).loadMoreFail();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the protocol's network work before teardown; the protocol is null if fetchData
        // never ran.
        if (protocol != null) protocol.cancelNet();
        super.onDestroy();
    }

    @Override
    public void fetchData() {
        // A new protocol is created each time fetchData runs, and getData needs it.
        protocol = new ProductListProtocol();
        getData();
    }
}
