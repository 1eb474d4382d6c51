/*
 * Shows two lists on one screen: the paged manager messages and, above them, the health reminders,
 * which are loaded only with page 1. Refresh and load-more change the page number and a growing
 * size value, then call loadData. loadData asks the presenter for both lists, and the presenter
 * answers through the OnLittleManagerListListener callbacks here. Page results build up in list
 * and reminders in list1. Each list is reused and handed to its adapter. Confirming a reminder
 * opens the pet-record screen for a result, and remindPosition records which entry of list1 to
 * mark when the result comes back.
 */
package cn.zenratix.chongmingandroidvip.message

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroidvip.R
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog
import cn.zenratix.chongmingandroidvip.base.BasePresenter
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroidvip.base.BaseView
import cn.zenratix.chongmingandroidvip.config.MsgCodeConfig
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder
import cn.zenratix.chongmingandroidvip.intent.IntentConstant
import cn.zenratix.chongmingandroidvip.model.MineLittleManagerBean
import cn.zenratix.chongmingandroidvip.model.MineLittleManagerHealthBean
import cn.zenratix.chongmingandroidvip.model.MineLittleManagerMultipleBean
import cn.zenratix.chongmingandroidvip.model.SimpleBean
import cn.zenratix.chongmingandroidvip.utils.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroidvip.utils.ToastUtils

import com.blankj.utilcode.util.ObjectUtils

import kotlinx.android.synthetic.main.activity_mine_little_manager.*
import kotlinx.android.synthetic.main.layout_blank.*

import org.greenrobot.eventbus.EventBus

/**
 * Shows two lists: the paged manager messages (adapter) and the first-page-only health reminders
 * (remindAdapter).
 */
class MineLittleManagerActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MineLittleManagerContract.OnLittleManagerListListener{
    /**
     * Grows by 12 for each loaded page (page 1 → 12, page 2 → 24, page 3 → 36) and is compared
     * with totalElements to decide whether more pages exist.
     */
    var mPageSize: Int = 12
    /**
     * Holds every message loaded so far across pages. It is cleared only when page 1 is rebuilt,
     * and the same list is given to the adapter.
     */
    val list : MutableList<MineLittleManagerMultipleBean> = ArrayList()
    /**
     * Backs remindAdapter, so an adapter position is also an index into this list;
     * onActivityResult depends on that.
     */
    private val list1: MutableList<MineLittleManagerHealthBean.DataBean> = ArrayList()

    var presenter: MineLittleManagerImpl? = null

    var adapter: MineLittleManagerAdapter? = null

    var remindAdapter: MineLittleHealthRemindAdapter? = null
    var petDialog: BaseAwesomeDialog? = null

    /**
     * Set when a reminder's confirm button is tapped, and read in onActivityResult to find which
     * entry to mark.
     */
    var remindPosition: Int = 0

    override fun setupContentView() {
        setContentView(R.layout.activity_mine_little_manager, "小管家", "",1)
        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
    }


    override fun setupView() {
        presenter = MineLittleManagerImpl()

        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = MineLittleManagerAdapter(ArrayList())
        recyclerview.adapter = adapter

        recyclerview1.setHasFixedSize(true)
        recyclerview1.layoutManager = LinearLayoutManager(mContext)
        remindAdapter = MineLittleHealthRemindAdapter(ArrayList())
        recyclerview1.adapter = remindAdapter
        // The confirm path starts the record screen with request code 9009 and the position; a
        // plain row click starts it without expecting a result.
        remindAdapter!!.setOnLittleHealthRemindClickListener(object : MineLittleHealthRemindAdapter.OnLittleHealthRemindClickListener {
            override fun setOnConfirmListener(position: Int, petId: Int, petHealthNoteRemindId: Int, noteType: String) {
                remindPosition = position
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD).put("petId", petId).put("mTitle", "养护记录")
                        .put("status", "record").put("remindStatus", noteType).put("remindPosition", position)
                        .put("petHealthNoteRemindId", petHealthNoteRemindId).start(9009)
            }
            override fun setOnItemClickListener(petId: Int, noteType: String) {
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_PET_RECORD).put("petId", petId).put("mTitle", "养护记录")
                        .put("status", "record").put("remindStatus", noteType).start()
            }
        })
        initListener()

    }

    private fun initListener() {
        refresh.setOnRefreshListener {
            // A refresh resets both counters so the next response is treated as the first page.
            mPageNo = 1
            mPageSize = 12
            loadData()

        }
        refresh.setOnLoadMoreListener {
            // Both counters advance together; onError undoes both if the request fails.
            mPageNo++
            mPageSize += 12
            loadData()
        }
    }

    override fun loadData() {
        //宠物健康提醒
        if(mPageNo==1){
            // Health reminders are only requested for the first page.
            presenter!!.getHealthnoteRemindsList(this)
        }

        val map = HashMap<String, Any>()

        // The request always asks for 12 items per page. mPageSize is passed separately to the
        // presenter.
        map["size"] = 12
        map["markRead"] = true
        map["indexType"] = MsgCodeConfig.littleManagerList
        map["page"] = mPageNo
        presenter!!.getLittleManagersList(mPageSize, map, this)
    }


    /**
     * On a successful save, closes the dialog and reloads everything from page 1.
     */
    override fun addPetsHealthNotesSuccess(bean: SimpleBean) {
        if (bean.code == "200") {
            petDialog?.dismiss()
            presenter!!.getHealthnoteRemindsList(this)
            mPageNo = 1
            mPageSize = 12
            loadData()
        }
    }

    override fun getLittleManagerListSuccess(bean: MineLittleManagerBean, size: Int) {
        // Both loaders are finished no matter which kind of request produced this response.
        refresh.finishRefresh()
        refresh.finishLoadMore()
        if (bean.code == "200" && bean.data != null) {
            tips.visibility = View.GONE
            ll_blank_view.visibility = View.GONE
            recyclerview.visibility = View.VISIBLE
            // Page 1 rebuilds the list and decides about paging from totalElements; later pages
            // compare totalElements with the size value.
            if (mPageNo == 1) {
                //去掉没有宠物的健康提醒
                try {
                    val size1 = bean.data.content.size

                    if (size1 > 0) {
                        var i = 0

                        // Removes PET_HEALTH_NOTE_REMIND messages whose targetModule has no pet.
                        // After removeAt the index is not advanced, so the element that slid into
                        // slot i is checked next. Any exception in this loop is ignored and the
                        // data is used as it is.
                        while (i < bean.data.content.size) {
                            if (ObjectUtils.isNotEmpty(bean.data.content[i].targetModule) && bean.data.content[i].messageType.equals("PET_HEALTH_NOTE_REMIND")) {
                                if (ObjectUtils.isEmpty(bean.data.content[i].targetModule.pet)) {
                                    bean.data.content.removeAt(i)
                                    continue
                                }
                            }
                            i++
                        }
                    }
                } catch (e: java.lang.Exception) {

                }

                adapter?.setNewData(getMultipleItemData(bean.data.content))
                // Example: totalElements 0 shows the blank view; 5 shows the end tip; either way
                // load-more is turned off. 12 or more turns it on.
                if (bean.data.totalElements < 12) {//如果不够一页,显示没有更多数据布局
                    if (bean.data.totalElements == 0) {
                        tips.visibility = View.GONE
                        recyclerview.visibility = View.GONE
                        ll_blank_view.visibility = View.VISIBLE
                        RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, "还没留下记录哦", tv_blank, iv_blank)
                    } else {//最后一页
                        tips.visibility = View.VISIBLE
                    }
                    refresh.setEnableLoadMore(false)
                } else {
                    refresh.setEnableLoadMore(true)
                    tips.visibility = View.GONE
                }
            } else {
                adapter!!.setNewData(getMultipleItemData(bean.data.content))
                // Example: 30 elements on page 3 (size 36) gives 30 < 36, so there is no more
                // data; on page 2 (size 24) more can load.
                if (bean.data.totalElements < size) {//已加载全部数据
                    tips.visibility = View.VISIBLE
                    refresh.finishLoadMoreWithNoMoreData()
                } else {
                    refresh!!.setEnableLoadMore(true)
                }
            }

        }

    }

    private fun getMultipleItemData(content: List<MineLittleManagerBean.DataBean.ContentBean>): List<MineLittleManagerMultipleBean> {
        // On later pages the new items are appended to the items already in list, so setNewData
        // receives the whole accumulated list.
        if (list.size > 0 && mPageNo == 1) {
            //第一页时清空旧数据
            list.clear()
        }
        var i = 0
        val size = content.size - 1
        while (i <= size) {
            // Each messageTypeIndex is mapped to a row layout type; any index not listed here is
            // skipped and never shown.
            when (content[i].messageTypeIndex) {
                701 -> {
                    list.add(MineLittleManagerMultipleBean(MineLittleManagerMultipleBean.TRIAL_GOODS_COMMIT, content[i]))
                }
                702, 704, 911, 912, 901, 902, 903,904 -> {
                    list.add(MineLittleManagerMultipleBean(MineLittleManagerMultipleBean.IMG_GOODS_DETAIL, content[i]))
                }
                102,233,403,402,501,502,504,505, 307 -> {
                    list.add(MineLittleManagerMultipleBean(MineLittleManagerMultipleBean.IMG_BIG_TEXT, content[i]))
                }
                802,803,804 -> {
                    list.add(MineLittleManagerMultipleBean(MineLittleManagerMultipleBean.IMG_TEXT, content[i]))
                }
                801 -> {
                    list.add(MineLittleManagerMultipleBean(MineLittleManagerMultipleBean.IMG_PET_HEADER, content[i]))
                }
            }
            i++
        }
        return list
    }


    //健康提醒列表
    override fun getHealthnoteRemindsListSuccess(bean: MineLittleManagerHealthBean) {
        // Also ends the refresh spinner, since reminders are requested on each page-1 load.
        refresh.finishRefresh()
        if (bean.data != null && bean.code == "200") {
            remindAdapter?.setNewData(handleData(bean.data))
        }
    }

    //把pet为空的过滤掉
    private fun handleData(data: List<MineLittleManagerHealthBean.DataBean>): MutableList<MineLittleManagerHealthBean.DataBean> {
        // Reuses list1 instead of making a new list, so remindAdapter and onActivityResult keep
        // pointing at the same list.
        if (!list1.isEmpty()) {
            list1.clear()
        }
        var i = 0
        val size = data.size - 1
        while (i <= size) {
            // Drops reminders that have no pet. The adapter reads the pet's image, name and id
            // without checking it.
            if (data[i].targetModule.pet != null) {
                list1.add(data[i])
            }
            i++
        }
        return list1
    }

    override fun onError(msg: String) {
        ToastUtils.showToast(resources.getString(R.string.no_network))
        // Rolls back only the increments made by load-more. A failed page-1 load leaves the
        // counters as they are.
        if (mPageNo > 1) {
            mPageNo--
            mPageSize -= 12
        }
        if (refresh != null) {
            refresh!!.finishRefresh()
            refresh!!.finishLoadMore()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9009 matches the request code used when confirming. Any result other than cancel marks
        // the entry: with isRead set to false the adapter shows the grey "已完成" state.
        if(requestCode == 9009 && resultCode != Activity.RESULT_CANCELED){
            list1[remindPosition].isRead = false
            remindAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
