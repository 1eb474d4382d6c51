/*
 * Pages through the editorial department message list, 12 items per request, with pull-to-refresh
 * and load-more. Pull resets mPageNo to 1 and load-more advances it; both then call loadData,
 * which sends the page through MineEditDepartmentImpl with this activity as the listener. Each
 * response is turned into typed rows and appended to the shared list, and the whole list is handed
 * to the adapter. mPageSize is compared with totalElements to decide whether more pages remain.
 */
package cn.zenratix.chongmingandroidvip.message

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroidvip.R
import cn.zenratix.chongmingandroidvip.base.BasePresenter
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroidvip.base.BaseView
import cn.zenratix.chongmingandroidvip.config.MsgCodeConfig
import cn.zenratix.chongmingandroidvip.model.MineEditDepartmentBean
import cn.zenratix.chongmingandroidvip.model.MineEditDepartmentMultipleBean
import cn.zenratix.chongmingandroidvip.utils.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroidvip.utils.ToastUtils

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_mine_edit_department.*
import kotlinx.android.synthetic.main.layout_blank.*

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION")
class MineEditDepartmentActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MineEditDepartmentContract.OnEditDepartmentListListener {

    var presenter: MineEditDepartmentImpl? = null

    var adapter: MineEditDepartmentAdapter? = null

    // Not sent to the server. It grows by 12 per loaded page, so after page 3 it is 36, the count
    // compared with totalElements.
    var mPageSize = 12
    // Accumulates rows across pages and is cleared only when page 1 is converted.
    val list: MutableList<MineEditDepartmentMultipleBean> = ArrayList()

    override fun setupContentView() {
        setContentView(R.layout.activity_mine_edit_department, "编辑部", "", 1)
        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)

    }

    override fun setupView() {
        presenter = MineEditDepartmentImpl()
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = MineEditDepartmentAdapter(ArrayList())
        recyclerview.adapter = adapter
        // Listeners are attached after the presenter exists, because loadData dereferences it with
        // !!.
        initListener()
    }

    private fun initListener() {
        refresh.setOnRefreshListener {
            mPageNo = 1
            mPageSize = 12
            loadData()
        }
        refresh.setOnLoadMoreListener {
            // Both counters move before loadData, which reads mPageNo for the page parameter.
            mPageNo++
            mPageSize += 12
            loadData()
        }
    }

    /**
     * 获取编辑部列表
     */
    override fun loadData(){
        val map: HashMap<String, Any> = HashMap()
        // The page size is fixed at 12 here, matching the step used for mPageSize.
        map.put("size", 12)
        map.put("markRead", true)
        map.put("indexType", MsgCodeConfig.editDepartmentList)
        map.put("page", mPageNo)
        presenter!!.getEditDepartmentList(map, this@MineEditDepartmentActivity)
    }

    override fun getEditDepartmentListSuccess(bean: MineEditDepartmentBean) {
        refresh.finishRefresh()
        refresh.finishLoadMore()
        // A non-200 reply or null data only stops the indicators and leaves the list as it was.
        if (bean.code == "200" && bean.data != null) {
            tips.visibility = View.GONE
            recyclerview.visibility =View.VISIBLE
            llBlankView.visibility = View.GONE
            if (mPageNo == 1) {
                if (adapter != null) {
                    adapter!!.setNewData(getMultipleItemData(bean.data.content))
                }
                // On page 1, fewer than 12 elements means everything fit. A count of 0 shows the
                // blank view, 7 shows the 7 rows with the tips marker, and load-more is turned off
                // in both cases.
                if (bean.data.totalElements < 12) {
                    if (bean.data.totalElements == 0) {
                        tips.visibility = View.GONE
                        recyclerview.visibility = View.GONE
                        llBlankView.visibility = View.VISIBLE
                        RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, "还没留下记录哦", tv_blank, iv_blank)
                    } else {
                        tips.visibility = View.VISIBLE
                    }
                    refresh.setEnableLoadMore(false)
                } else {
                    refresh.setEnableLoadMore(true)
                    tips.visibility = View.GONE
                }
            } else {
                adapter!!.setNewData(getMultipleItemData(bean.data.content))
                // Example: with totalElements 30, after page 3 the check is 30 < 36, so load-more
                // ends. After page 2 it is 30 < 24, which is false, so load-more stays on.
                if (bean.data.totalElements < mPageSize) {
                    refresh.finishLoadMoreWithNoMoreData()
                    tips.visibility = View.VISIBLE
                } else {
                    refresh.setEnableLoadMore(true)
                }
            }
        }
    }

    private fun getMultipleItemData(data: List<MineEditDepartmentBean.DataBean.ContentBean>): List<MineEditDepartmentMultipleBean> {
        // Clearing on page 1 makes a refresh replace the rows. On later pages, new rows are
        // appended to the existing ones.
        if (list.size > 0 && mPageNo == 1) {
            list.clear()
        }
        // items with videos or images use type 2, text-only items use type 1
        for (i in 0 until data.size) {
            if (data[i].targetModule != null) {
                if (data[i].targetModule.videoUrls != null && data[i].targetModule.videoUrls.size > 0) {
                    list.add(MineEditDepartmentMultipleBean(MineEditDepartmentMultipleBean.IMG_TEXT, data[i]))
                } else {
                    if (data[i].targetModule.imgUrls != null && data[i].targetModule.imgUrls.size > 0) {
                        list.add(MineEditDepartmentMultipleBean(MineEditDepartmentMultipleBean.IMG_TEXT, data[i]))
                    } else {
                        list.add(MineEditDepartmentMultipleBean(MineEditDepartmentMultipleBean.IMG_BIG_TEXT, data[i]))
                    }
                }
            } else {
                // Items without a targetModule fall back to IMG_BIG_TEXT, the same as items with
                // neither videos nor images.
                list.add(MineEditDepartmentMultipleBean(MineEditDepartmentMultipleBean.IMG_BIG_TEXT, data[i]))
            }
        }
        return list
    }

    override fun onError(msg: String) {
        // The toast always shows the no_network string, whatever msg says.
        ToastUtils.showToast(resources.getString(R.string.no_network))
        // A failed load-more steps the page and the window back so the same page is asked for again.
        if (mPageNo > 1) {
            mPageNo--
            mPageSize -= 12
        }
        if(refresh != null){
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
    }
}
