/*
 * Shows the system message list in a pull-to-refresh RecyclerView with paging. Refresh and
 * load-more gestures set mPageNo and mPageSize, then loadData asks MineSystemInformationImpl for
 * one page of 12. The result comes back through getSystemInformationListSuccess or onError. Pages
 * build up in the list field, split into text or image items, and the whole list goes to the
 * adapter each time. mPageSize is compared with totalElements to decide when paging stops, and
 * failures roll both counters back.
 */
package cn.zenratix.chongmingandroidvip.message

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroidvip.R
import cn.zenratix.chongmingandroidvip.base.BasePresenter
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroidvip.base.BaseView
import cn.zenratix.chongmingandroidvip.config.MsgCodeConfig
import cn.zenratix.chongmingandroidvip.model.MineSystemInformationBean
import cn.zenratix.chongmingandroidvip.model.MineSystemInformationMultipleBean
import cn.zenratix.chongmingandroidvip.utils.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroidvip.utils.ToastUtils
import cn.zenratix.chongmingandroidvip.view.VpRecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 系统消息
 *
 */
class MineSystemInformationActivity :
    BaseSwipeBackActivity<BasePresenter<BaseView>>(),
    MineSystemInformationContract.OnSystemInformationListListener {
    var adapter: MineSystemInformationAdapter? = null
    var presenter: MineSystemInformationImpl? = null
    /**
     * Running total of items expected after the loaded pages, 12 per page, so page 3 gives 36; it
     * is not the request size.
     */
    var mPageSize = 12
    /**
     * Holds every item loaded since the last page-1 response; getMultipleItemData appends to it
     * and returns this same instance.
     */
    val list = mutableListOf<MineSystemInformationMultipleBean>()

    override fun setupContentView() {
        setContentView(R.layout.activity_mine_system_information, "系统消息", "", 1)
        (findViewById<SmartRefreshLayout>(R.id.refresh)).setEnableOverScrollBounce(true)
        (findViewById<SmartRefreshLayout>(R.id.refresh)).setEnableOverScrollDrag(true)
    }

    override fun setupView() {
        // Must run before loadData, which dereferences presenter with !!.
        presenter = MineSystemInformationImpl()
        findViewById<VpRecyclerView>(R.id.recyclerview).setHasFixedSize( true)
        findViewById<VpRecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(mContext)
        adapter = MineSystemInformationAdapter(ArrayList(), this)
        findViewById<VpRecyclerView>(R.id.recyclerview).adapter = adapter
        initListener()
    }

    private fun initListener() {
        (findViewById<SmartRefreshLayout>(R.id.refresh)).setOnRefreshListener {
            // Refresh restarts at page 1 with a 12-item total, so the next success rebuilds the
            // list.
            mPageNo = 1
            mPageSize = 12
            loadData()
        }
        (findViewById<SmartRefreshLayout>(R.id.refresh)).setOnLoadMoreListener {
            // Load more moves to the next page and raises the expected total by one page, e.g.
            // page 2 to 3 takes mPageSize from 24 to 36.
            mPageNo++
            mPageSize += 12
            loadData()
        }
    }

    override fun loadData() {
        val map: HashMap<String, Any> = HashMap()
        // Each request asks for a fixed 12 items; mPageSize stays on this side only.
        map["size"] = 12
        map["markRead"] = true
        map["indexType"] = MsgCodeConfig.systemMessageList
        map["page"] = mPageNo
        presenter!!.getSystemInformationList(map, this)
    }


    override fun getSystemInformationListSuccess(bean: MineSystemInformationBean) {
        //关闭刷新，加载
        (findViewById<SmartRefreshLayout>(R.id.refresh)).finishRefresh()
        (findViewById<SmartRefreshLayout>(R.id.refresh)).finishLoadMore()
        // If the code is not "200" or data is missing, the counters are rolled back, but the
        // spinners were already stopped above.
        if (bean.code == "200" && bean.data != null) {
            //关闭tips
            findViewById<TextView>(R.id.tips).visibility = View.GONE
            //打开recyclevie
            findViewById<VpRecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_blank_view).visibility = View.GONE
            // Page 1 rebuilds the list from scratch because getMultipleItemData clears it first.
            if (mPageNo == 1) {
                adapter?.setNewData(getMultipleItemData(bean.data.content))
                //内容数量小于12条，显示为整体tips
                if (bean.data.totalElements < 12) {
                    // An empty result swaps the list for the blank view instead of the tips.
                    if (bean.data.totalElements == 0) {
                        //数据为0条，显示为暂无数据
                        findViewById<TextView>(R.id.tips).visibility = View.GONE
                        //关闭recyclevie
                        findViewById<VpRecyclerView>(R.id.recyclerview).visibility = View.GONE
                        findViewById<View>(R.id.ll_blank_view).visibility = View.VISIBLE
                        RecyclerVeiwBlankChangePicUtils.setBlankPic(
                            mContext, "还没留下记录哦",
                            findViewById(R.id.tv_blank), findViewById(R.id.iv_blank)
                        )
                    } else {
                        //显示数据已全部加载
                        findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                    }
                    (findViewById<SmartRefreshLayout>(R.id.refresh)).setEnableLoadMore(false)
                } else {
                    (findViewById<SmartRefreshLayout>(R.id.refresh)).setEnableLoadMore(true)
                    findViewById<TextView>(R.id.tips).visibility = View.GONE
                }
            } else {
                // Later pages also pass the accumulated list to setNewData. Paging ends once the
                // server total is below the expected total: with totalElements 30 on page 3,
                // mPageSize is 36, so there is no more data and the tips show; with 40, load more
                // stays on.
                adapter!!.setNewData(getMultipleItemData(bean.data.content))
                //内容数量小于一页数量，显示为整体tips
                if (bean.data.totalElements < mPageSize) {
                    (findViewById<SmartRefreshLayout>(R.id.refresh)).finishLoadMoreWithNoMoreData()
                    findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                } else {
                    (findViewById<SmartRefreshLayout>(R.id.refresh)).setEnableLoadMore(true)
                }
            }
        } else {
            rollBackPage()
        }
    }

    /**
     * 加载更多失败时回退页码
     */
    private fun rollBackPage() {
        // Page 1 is never rolled back, so a failed refresh leaves the counters at 1 and 12.
        if (mPageNo > 1) {
            mPageNo--
            mPageSize -= 12
        }
    }

    /**
     * 按有无图片区分系统消息条目类型：1 无图，2 有图
     */
    private fun getMultipleItemData(content: List<MineSystemInformationBean.DataBean.ContentBean>): MutableList<MineSystemInformationMultipleBean> {
        // Only a page-1 response clears earlier items; a later page is appended to what is already
        // there.
        if (list.size > 0 && mPageNo == 1) {
            list.clear()
        }
        content.forEach {
            // Both a null and an empty imgUrl count as no image.
            if (it.imgUrl.isNullOrEmpty()) {
                list.add(MineSystemInformationMultipleBean(MineSystemInformationMultipleBean.TEXT, it))
            } else {
                list.add(MineSystemInformationMultipleBean(MineSystemInformationMultipleBean.IMG_TEXT, it))
            }
        }
        return list
    }


    override fun onError(msg: String) {
        // Rolls back a failed load-more so the next attempt requests the same page again.
        rollBackPage()
        // Shows the fixed no-network string; msg itself is not displayed.
        ToastUtils.showToast(resources.getString(R.string.no_network))
        if(findViewById<SmartRefreshLayout>(R.id.refresh)!=null){
        //关闭刷新
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        //关闭加载
        findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore()}
    }

}
