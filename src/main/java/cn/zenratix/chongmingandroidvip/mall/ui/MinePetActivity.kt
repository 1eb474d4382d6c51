/*
 * Shows the pet list for the user id stored in SPUtils, with pull-to-refresh and an add-pet
 * button. loadData runs from onResume, onRestart and each RefreshMinePetInfoEvent; it clears the
 * cached response and asks the MinePetModelImpl presenter for the list. The reply comes back to
 * this class, as the listener, in getPetsListSuccess or onError. The presenter is created in
 * setupView, and the add button relies on the cached response to enforce the ten-pet limit.
 */
package cn.zenratix.chongmingandroidvip.mall.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenratix.chongmingandroidvip.R
import cn.zenratix.chongmingandroidvip.base.BasePresenter
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroidvip.base.BaseView
import cn.zenratix.chongmingandroidvip.event.RefreshMinePetInfoEvent
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder
import cn.zenratix.chongmingandroidvip.intent.IntentConstant
import cn.zenratix.chongmingandroidvip.mall.adapter.MinePetAdapter
import cn.zenratix.chongmingandroidvip.mall.constract.MinePetContract
import cn.zenratix.chongmingandroidvip.mall.presenter.MinePetModelImpl
import cn.zenratix.chongmingandroidvip.model.PetsListBean
import cn.zenratix.chongmingandroidvip.utils.FirstUtils
import cn.zenratix.chongmingandroidvip.utils.RecyclerVeiwBlankChangePicUtils
import cn.zenratix.chongmingandroidvip.utils.ToastUtils
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_mine_pet.*
import kotlinx.android.synthetic.main.layout_blank.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的宠物
 */
class MinePetActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), MinePetContract.OngetPetsListListener {

    /**
     * Holds the last response from getPetsList. It is nulled at the start of every loadData, so it
     * holds data only after a success callback has run.
     */
    private var listBean: PetsListBean? = null

    private var selectHealthList: ArrayList<PetsListBean.DataBean>? = null

    private var presenter: MinePetModelImpl? = null

    private var adapter: MinePetAdapter? = null

    /**
     * Read in initEnv with a default of 0 when no id is stored, and passed to every getPetsList
     * call.
     */
    private var userId: Int = 0

    override fun setupContentView() {
        setContentView(R.layout.activity_mine_pet, "我的宠物","", 1)
        initListener()
        refresh.setEnableOverScrollBounce(true)
        refresh.setEnableOverScrollDrag(true)
        // Only pull-to-refresh is on, since loadData asks for the whole list in one call with no
        // page parameter.
        refresh.setEnableLoadMore(false)
    }

    override fun initEnv() {
        super.initEnv()
        userId = SPUtils.getInstance().getInt("userId", 0)
        mIsFirstPhoto = FirstUtils.get(mContext, "mine_pet_photo", true) as Boolean
        mIsFirstRemind = FirstUtils.get(mContext, "mine_pet_remind", true) as Boolean
    }

    private fun initListener(){
        refresh.setOnRefreshListener {
            presenter!!.getPetsList(userId, this)
        }
        add_pet.setOnClickListener {
            // Taps do nothing until a response has arrived since the last loadData, because
            // listBean is nulled there and set only in getPetsListSuccess.
            if (ObjectUtils.isEmpty(listBean)){
                return@setOnClickListener
            }
            if(!TriggerClickUtils.triggerFastClick()){
                // The limit counts the cached list: with 9 pets the add screen opens with isAdd
                // set to true, and with 10 the toast is shown instead.
                if (listBean != null && listBean!!.data.size < 10) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_ADD_PET)
                            .put("isAdd",true)
                            .start()
                } else {
                    ToastUtils.showToast(mContext, "最大只能添加10只宠物")
                }
            }
        }
    }

    var mIsFirstPhoto: Boolean = false
    var mIsFirstRemind: Boolean = false
    override fun setupView() {
        presenter = MinePetModelImpl()
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = MinePetAdapter(ArrayList())
        recyclerview.adapter = adapter
        adapter!!.setOnGuideViewGoneListener(object : MinePetAdapter.OnGuideViewGoneListener {
            override fun onGuideViewGone(isGone: Boolean) {
                if (isGone) {
                    if (mIsFirstPhoto) {
                        ll_grow_up.post(Runnable {

                        })
                    }
                }
            }

        })

    }

    override fun loadData() {
        // Both caches are dropped before the request. If the presenter is still null, nothing is
        // requested and the caches stay empty.
        if (listBean != null) {
            listBean = null
        }
        if (selectHealthList != null) {
            selectHealthList = null
        }
        if (presenter != null) {
            presenter!!.getPetsList(userId, this)
        }
    }

    /**
     * loadData runs before super.onResume. Returning from another screen goes through onRestart
     * and then onResume, so two requests are sent in that case.
     */
    override fun onResume() {
        loadData()
        super.onResume()
    }

    override fun onRestart() {
        loadData()
        super.onRestart()
    }

    /**
     * eventbus的方法，用来在更新完数据之后更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: RefreshMinePetInfoEvent) {
        loadData()
    }

    /**
     * listBean is stored before the checks, so a reply with zero pets still lets the add button
     * open the add screen.
     */
    override fun getPetsListSuccess(bean: PetsListBean) {
        listBean = bean
        refresh.finishRefresh()
        // A "200" reply with zero pets, null data or any other code shows the blank view with the
        // mine_blank_tip text instead of the list.
        if (bean.data != null && bean.code == "200" && bean.data.size > 0) {
            recyclerview.visibility = View.VISIBLE
            ll_blank_view.visibility = View.GONE
            adapter!!.setNewData(bean.data)
        }else{
            recyclerview.visibility = View.GONE
            ll_blank_view.visibility = View.VISIBLE
            RecyclerVeiwBlankChangePicUtils.setBlankPic(mContext, mContext.getResources().getString(R.string.mine_blank_tip), tv_blank, iv_blank)
        }
    }

    /**
     * Only stops the refresh animation. Since loadData already nulled listBean, the add button
     * stays inert until a later load succeeds.
     */
    override fun onError(msg: String) {
        refresh.finishRefresh()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
