/*
 * Runs the mall search screen. On open it posts a tab event, focuses the input and shows the
 * keyboard, then asks the presenter for hot keywords and draws them as tappable chips. Typing
 * keeps mKeyWord and the clear button in sync. The IME search key or a plain hot chip calls
 * startSearchView, which fills the box, shows the result area, builds the ViewPager with one mall
 * fragment on the first search only, and passes the keyword to whichever companion callbacks are
 * set. onDestroy posts the opposite tab event and disposes the disposables.
 */
package cn.zenratix.chongmingandroidvip.mall.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.zenratix.chongmingandroidvip.R
import cn.zenratix.chongmingandroidvip.base.BasePresenter
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroidvip.base.BaseVPAdapter
import cn.zenratix.chongmingandroidvip.base.BaseView
import cn.zenratix.chongmingandroidvip.event.MainTabEvent
import cn.zenratix.chongmingandroidvip.mall.constract.CMSearchContract
import cn.zenratix.chongmingandroidvip.mall.presenter.CMSearchPresenter
import cn.zenratix.chongmingandroidvip.model.SearchHotBean
import cn.zenratix.chongmingandroidvip.model.SearchTopBannerBean
import cn.zenratix.chongmingandroidvip.model.SearchTopNormalBean
import cn.zenratix.chongmingandroidvip.utils.KeyBoardUtil
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils
import cn.zenratix.chongmingandroidvip.view.FluidLayout
import cn.zenratix.chongmingandroidvip.view.SoftKeyBoardListener

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.scwang.smartrefresh.layout.util.SmartUtil

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.activity_search_lable.*

import org.greenrobot.eventbus.EventBus

class CMSearchActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>(), CMSearchContract.iView {
    override fun setupContentView() {
        setContentView(R.layout.activity_search_lable)
        //切换主页面顶部搜索框
        EventBus.getDefault().post(MainTabEvent(true))
    }

    private var presenter: CMSearchPresenter? = null
    var currentItem = 0
    override fun setupView() {
        presenter = CMSearchPresenter(this)
        // A missing userId reads as 0.
        mUserId = SPUtils.getInstance().getInt("userId", 0)
        // When no channel is stored this falls back to "CAT", the same default as the field;
        // loadData sends it with the hot-word request.
        mChannel = SPUtils.getInstance().getString("channel", "CAT").toString()
        // The screen starts with results hidden and the history/hot panel shown; startSearchView
        // and the hot-chip click reverse this.
        ll_search_content.visibility = View.GONE
        llHistoryAndHot.visibility = View.VISIBLE
        et_search.requestFocus()
        KeyBoardUtil.openKeybord(et_search, mContext)
        // Only a "from_shop" extra of 1 picks the product hint; a missing extra gives 0 and the
        // general hint.
        type = intent.getIntExtra("from_shop", 0)
        // Applied to the pager only when the adapter is first built in startSearchView.
        currentItem = intent.getIntExtra("currentItem", 0)

        if (1 == type) {
            et_search.setHint(R.string.comm_search_product)
        } else {
            et_search.setHint(R.string.comm_search)
        }


        initView()
        initListener()
    }

    private fun initView() {
        // Adds a single tab title, matching the single fragment added on the first search.
        titles.add("商城")
        // The clear button follows the keyboard only while there is a keyword; with empty text
        // these callbacks change nothing and the TextWatcher keeps it hidden.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                if (ObjectUtils.isNotEmpty(mKeyWord)) {
                    et_clear.visibility = View.VISIBLE
                }
            }

            override fun keyBoardHide(height: Int) {
                if (ObjectUtils.isNotEmpty(mKeyWord)) {
                    et_clear.visibility = View.GONE
                }
            }
        })

        // Closes the keyboard before finishing so it does not stay up over the previous screen.
        tv_delete.setOnClickListener {
            KeyBoardUtil.closeKeybord(this)
            finish()
        }
    }

    private fun initListener() {
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every text change lands here, including setText from startSearchView and the
                // clear button. Empty text shows the history/hot panel again but leaves
                // ll_search_content visible.
                mKeyWord = s.toString()
                if (ObjectUtils.isNotEmpty(mKeyWord)) {
                    et_clear.visibility = View.VISIBLE
                } else {
                    et_clear.visibility = View.GONE
                    llHistoryAndHot.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Returns true for every action, so the editor's default handling never runs; a search
        // with an empty keyword does nothing.
        et_search.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (ObjectUtils.isNotEmpty(mKeyWord)) {
                    KeyBoardUtil.closeKeybord(this)
                    llHistoryAndHot.visibility = View.GONE
                    startSearchView(mKeyWord)
                }
            }
            true
        }

        // Setting empty text runs the watcher above, which hides this button and shows the hot
        // panel.
        et_clear.setOnClickListener { et_search.setText("") }
    }

    override fun loadData() {
        // Depends on setupView having created the presenter; if it has not, the !! throws.
        presenter!!.getCMSearchHot("mall", mChannel)
    }

    /**
     * 展示热门搜索
     * @param dataList 热词数据
     */
    override fun showCMSearchHot(dataList: MutableList<SearchHotBean.DataBean.ContentBean>?) {
        // A null or empty list only hides the section; listHot keeps whatever it held before.
        if (ObjectUtils.isEmpty(dataList)) {
            llHot.visibility = View.GONE
        } else {
            llHot.visibility = View.VISIBLE
            //热门搜索列表
            listHot = dataList
            setHotView()
        }
    }

    override fun showCMSearchBannerTop(dataList: MutableList<SearchTopBannerBean.DataBean>?) {
    }

    override fun showCMSearchNormalTop(dataList: MutableList<SearchTopNormalBean.DataBean>?) {
    }

    /**
     * 显示热搜榜的布局
     */
    private fun setHotView() {
        var view: View
        var tvHot: TextView
        var ivBg: ImageView
        var tvDelete: ImageView
        var rlItem: RelativeLayout


        // Clears earlier chips so a repeated hot-word response does not add duplicates.
        flHot!!.removeAllViews()


        var size = listHot!!.size
        if (size > 0) {
            for (i in 0 until size) {
                // Inflated with no parent; the layout params are supplied later in addView.
                view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history_new, null)
                rlItem = view.findViewById(R.id.rlSearchItem)
                tvHot = view.findViewById(R.id.tvSearchItem)
                tvDelete = view.findViewById(R.id.tvSearchDelete)
                ivBg = view.findViewById(R.id.ivSearchBg)
                tvHot.text = listHot!![i].searchWord
                // Server colours are used when given; otherwise the text falls back to the
                // color_171D26 resource and the background to color_F9F9F9.
                if (ObjectUtils.isNotEmpty(listHot!![i].fontColor)) {
                    tvHot.setTextColor(Color.parseColor(listHot!![i].fontColor.toString()))
                } else {
                    tvHot.setTextColor(mContext.resources.getColor(R.color.color_171D26))
                }
                if (ObjectUtils.isNotEmpty(listHot!![i].backgroundColor)) {
                    ivBg.setBackgroundColor(Color.parseColor(listHot!![i].backgroundColor))
                } else {
                    ivBg.setBackgroundColor(mContext.resources.getColor(R.color.color_F9F9F9))
                }

                // The history item layout is reused; INVISIBLE hides the delete icon but keeps its
                // space.
                tvDelete.visibility = View.INVISIBLE

                val position = i //很重要 新建对象避免实际对象或者变量更新之后影响结果
                // Reads listHot at click time, so the entry at position is the one in the current
                // list.
                rlItem.setOnClickListener { v ->
                    if (TriggerClickUtils.triggerFastClick(v.id)) return@setOnClickListener
                    // Only chips with no moduleType start a search; the others just close the
                    // keyboard.
                    if (ObjectUtils.isEmpty(listHot!![position].moduleType)) {
                        startSearchView(listHot!![position].searchWord)
                        llHistoryAndHot.visibility = View.GONE
                    } else {
                        KeyBoardUtil.closeKeybord(this)
                    }


                }

                // Each chip gets 4dp of margin on the top, right and bottom and none on the left.
                val flLp = FluidLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val margin = SmartUtil.dp2px(4f)
                flLp.setMargins(0, margin, margin, margin)
                flHot!!.addView(view, flLp)
            }
        }

    }

    private var fragmentAdapter: BaseVPAdapter? = null

    /**
     * The parameter shadows the mKeyWord field; setText below updates the field through the
     * TextWatcher.
     */
    private fun startSearchView(mKeyWord: String) {
        et_search.setText(mKeyWord)
        et_search.setSelection(mKeyWord.length)
        //展示搜索展示页面
        ll_search_content.visibility = View.VISIBLE
        KeyBoardUtil.closeKeybord(this)
        //构造适配器
        if (fragments!!.isEmpty()) {
            //商城页面添加

            fragments!!.add(CMSearchMallFragment().newInstance(mKeyWord))


            // The adapter is built only when fragments is empty, so later searches keep the first
            // fragment and reach the pages only through the listener calls below.
            fragmentAdapter = BaseVPAdapter(supportFragmentManager, fragments)
            view_pager.adapter = fragmentAdapter
            // Keeps up to five pages on each side of the current one alive.
            view_pager.offscreenPageLimit = 5
            view_pager.currentItem = currentItem
            tabLayout.setupWithViewPager(view_pager)
        }
        // Each call is skipped when its listener is null, so only the screens that have set a
        // callback get the keyword.
        listener1?.sendDiscoverLableValue(mKeyWord)
        listener2?.sendAnswerLableValue(mKeyWord)

        listener3?.sendUserLableValue(mKeyWord)
        listener4?.sendMallLabelValue(mKeyWord)

    }




    override fun onDestroy() {
        // Dispose cancels the held subscriptions; the isDisposed check keeps a second onDestroy
        // from repeating it.
        if (!disposables.isDisposed) {
            disposables.dispose()
            disposables.clear()
        }
        //切换主页面顶部搜索框
        EventBus.getDefault().post(MainTabEvent(false))
        // Hides the keyboard from the search field before the base class tears the activity down.
        KeyBoardUtil.closeKeybord(et_search, mContext)
        super.onDestroy()
    }

    var mUserId: Int = 0
    var mChannel: String = "CAT"

    var type = 0//1代表搜索商品

    /**搜索关键字*/
    var mKeyWord = ""

    private var listHot: List<SearchHotBean.DataBean.ContentBean>? = null


    val disposables = CompositeDisposable()

    /**
     * Its emptiness is the flag startSearchView uses to decide whether the pager still needs
     * setting up.
     */
    var fragments: ArrayList<Fragment>? = ArrayList()

    var titles = ArrayList<String>()

    companion object {
        // Kept in the companion, so a callback outlives any one activity instance and the last one
        // set replaces the one before.
        var listener1: CallBackDiscoverValue? = null

        /*
        设置接口对象
         */
        fun setOnDisCovierClickListener(listener: CallBackDiscoverValue) {
            listener1 = listener
        }


        var listener2: CallBackAnswerValue? = null

        // 设置接口对象
        fun setOnAnswerClickListener(listener: CallBackAnswerValue) {
            listener2 = listener
        }

        //秒宠界面
        var listener3 : CallBackUserValue? = null

        // 设置接口对象
        fun setOnPetTimeActivityDialogClickListener(listener: CallBackUserValue) {
            listener3 = listener
        }

        //商城界面
        var listener4 : CallBackMallValue? = null

    }

    /**
     * Each callback interface carries the search keyword to one screen.
     */
    interface CallBackDiscoverValue {
        fun sendDiscoverLableValue(lable: String)
    }

    interface CallBackAnswerValue {
        fun sendAnswerLableValue(lable: String)
    }

    interface CallBackUserValue {
        fun sendUserLableValue(lable: String)
    }

    interface CallBackMallValue {
        fun sendMallLabelValue(label : String)
    }

}
