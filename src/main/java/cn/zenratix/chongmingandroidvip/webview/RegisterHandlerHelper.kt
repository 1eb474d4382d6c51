/*
 * Connects a JS-bridge web page to native screens. registerHandler binds one named JS handler onto
 * a BridgeWebView. That handler reads its data string as a "1" flag, plain text or JSON, then does
 * one of these: changes window or view state, starts a screen through CMIntentBuilder, posts an
 * EventBus event, or answers through the bridge callback from SPUtils storage.
 * jump2FromOverrideUrl turns a page name plus URL query parameters into a screen, passing
 * content-detail links to startAppActivity. timer sends a points report after a delay. The object
 * keeps no state, so calls need no order.
 */
package cn.zenratix.chongmingandroidvip.webview

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig
import cn.zenratix.chongmingandroidvip.event.CMSaveInfoEvent
import cn.zenratix.chongmingandroidvip.event.CMWebEvent
import cn.zenratix.chongmingandroidvip.event.CMWebToMallEvent
import cn.zenratix.chongmingandroidvip.helper.MainHelper
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder
import cn.zenratix.chongmingandroidvip.intent.IntentConstant
import cn.zenratix.chongmingandroidvip.mall.protocol.CMIntegralPostProtocol
import cn.zenratix.chongmingandroidvip.model.IntegralPostBean
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler
import cn.zenratix.chongmingandroidvip.utils.GsonUtil
import cn.zenratix.chongmingandroidvip.utils.ToastUtils
import cn.zenratix.jslibrary.BridgeWebView
import cn.zenratix.jslibrary.CallBackFunction
import cn.zenratix.myutilslibrary.XConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

/**
 * @Description: webview registerHandler 跳转原生辅助类
 */
object RegisterHandlerHelper {


    /**
     * Each call registers at most one handler, chosen by handlerName. A null or unmatched name
     * registers nothing. The views and window passed in are captured by the lambdas and changed
     * whenever the page calls that handler.
     */
    fun registerHandler(
        mActivity: Activity,
        mContext: Context,
        webView: BridgeWebView,
        handlerName: String?,
        refresh: SmartRefreshLayout,
        rl_toolbar: RelativeLayout,
        window: Window,
        rlFinishWeb: RelativeLayout
    ) {
        when (handlerName) {
            "windowVisible" -> webView.registerHandler(handlerName) { data, function ->
                if ("1" == data) {
                    // Only the exact string "1" sets full screen. Any other value, including null
                    // or "0", clears the flag.
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }
            "catchPoints" -> webView.registerHandler("catchPoints") { data, function ->
                val json = JSONObject(data)
                // getInt and getString throw JSONException when the key is missing or cannot be
                // converted. A payload without eventType or link therefore fails inside the
                // handler, not silently.
                val i = json.getInt("eventType")
                val link = json.getString("link")
                var moduleType = ""
                // The check is a text search on the raw payload. When moduleType is absent it
                // stays "", and eventType 8 then matches neither branch and starts nothing.
                if (data.contains("moduleType")) {
                    moduleType = json.getString("moduleType")
                }
                // Types not listed here (for example 1, 5 or 10) fall through and do nothing.
                when (i) {
                    2 -> {
                        //绑定手机号
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SET_PHONE)
                            .start()
                    }
                    3, 4 -> {
                        //宠物信息
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_PET)
                            .start()
                    }
                    // The event is posted before finish(), so it is sent while this page is still
                    // open. Types 6, 9 and 15 share the same mainPosition of 1.
                    6, 9, 15 -> {
                        val event = CMWebEvent()
                        event.mainPosition = 1
                        EventBus.getDefault().post(event)
                        mActivity.finish()
                    }
                    // Unlike the previous branch, this one also sets communityPosition to 1 and
                    // keeps mainPosition 0.
                    17 -> {
                        val event = CMWebEvent()
                        event.mainPosition = 0
                        event.communityPosition = 1
                        EventBus.getDefault().post(event)
                        mActivity.finish()
                    }
                    7 -> {
                        // Type 7 ignores the link it received and opens the fixed URL from
                        // CMUrlConfig. It passes eventType 7 along to the simple web screen.
                        val url = CMUrlConfig.getMallTimeBuy()
                        CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                            .put("url", url)
                            .put("eventType", i)
                            .put("isShow", false)
                            .start()
                    }
                    8 -> {
                        // With ITEM, link carries a product id: link "1024" opens product 1024.
                        // Text that does not convert is handed to convert2Long with 0L as its
                        // fallback.
                        if ("ITEM" == moduleType) {
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                .put("productItemId", XConvertUtils.convert2Long(link, 0L), Long::class.java)
                                .put("eventType", i)
                                .start()
                        } else if ("LINK" == moduleType) {
                            // With LINK, the same link is passed twice, once as the page url and
                            // once as catchPointsLink.
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_WEB_SIMPLE)
                                .put("url", link)
                                .put("isShow", false)
                                .put("eventType", i)
                                .put("catchPointsLink", link)
                                .start()
                        }
                    }
                }
            }
            "showToast" -> webView.registerHandler(handlerName) { data, function ->
                ToastUtils.showToast(data)
            }
            "joinVIP" -> webView.registerHandler(handlerName) { data, function ->
                val event = CMSaveInfoEvent()
                EventBus.getDefault().post(event)
            }
            "exchangeScoreGoods" -> webView.registerHandler(handlerName) { data, function ->
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_EXCHANGE_GIFT)
                        .put("data", data)
                        .start()
            }
            "enableOverScrollBounce" -> webView.registerHandler(handlerName) { data, function ->
                refresh.setEnableOverScrollBounce("1" == data)
                // Bounce and drag are driven by one flag, so they are always enabled or disabled
                // together.
                refresh.setEnableOverScrollDrag("1" == data)
            }
            "closePage" -> webView.registerHandler(handlerName) { data, function ->
                mActivity.finish()
            }
            "showCloseBtn" -> webView.registerHandler(handlerName) { data, function ->
                if("1"==data){
                    rlFinishWeb.visibility=View.VISIBLE
                }else{
                    rlFinishWeb.visibility=View.GONE
                }
            }
            "exchangeLottery" -> webView.registerHandler(handlerName) { data, function ->
                val bean=GsonUtil.parseJson<ExchangeBean>(data,ExchangeBean::class.java)
                // Only the logId field of the payload is used. It is forwarded unchanged, even
                // when the JSON lacks it and the bean keeps null.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS_CONFIRM)
                    .put("logId", bean.logId)
                    .start()
            }
            //重新加载
            "needBackReload" -> webView.registerHandler(handlerName) { data, function ->
                webView.loadUrl("javascript:reloadPage()")
            }

            //显示状态栏
            "showStatusBar" -> webView.registerHandler(handlerName) { data, function ->
                if ("1" == data) {
                  rl_toolbar.visibility=View.VISIBLE
                } else {
                  rl_toolbar.visibility=View.GONE
                }
            }
            "couponToUse" -> webView.registerHandler(handlerName) { data, function ->
                val json = JSONObject(data)
                // linkType 0 goes to a product or coupon list, 1 opens an H5 page, and every other
                // value (for example 2 or -1) goes to the mall.
                val linkType = json.getInt("linkType")
                when (linkType) {
                    0 -> {
                        //link未null调用优惠券列表，否则直接跳转到商品详情
                        val link=json.getString("link")
                        // org.json's getString returns the text "null" for a JSON null value, so
                        // the check compares against that literal, not Kotlin null.
                        if(link=="null"){
                            // Both keys are required in this branch. A missing couponId or
                            // couponName throws before the screen starts.
                            val couponId=json.getString("couponId")
                            val couponName=json.getString("couponName")
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                                    .put("couponId", couponId)
                                    .put("isFrom", "coupon")
                                    .put("headViewTitle", couponName)
                                    .start()
                        }else{
                            CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                                    .put("productItemId", XConvertUtils.convert2Long(link, 0L), Long::class.java)
                                    .start()
                        }
                    }
                    1 -> {//直接跳转h5
                        MainHelper.jump2H5(json.getString("link"))
                    }
                    else -> {//商城
                        // The "coupon" tag is carried in the event, and the page closes right
                        // after posting.
                        val event= CMWebToMallEvent("coupon")
                        EventBus.getDefault().post(event)
                        mActivity.finish()
                    }
                }
            }
            "getChannel" -> webView.registerHandler(handlerName) { data, function ->
                function.onCallBack(SPUtils.getInstance().getString("switch_channel", "CAT").toString())
            }
            "getToken" -> webView.registerHandler(handlerName) { data, function ->
                function.onCallBack(SPUtils.getInstance().getString("token", "").toString())
            }

            "loginOut" -> webView.registerHandler("loginOut") { data, function ->
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_LOGIN)
                    .start()
                // The login screen is started first and this page is finished second, so the task
                // keeps an activity while switching.
                mActivity.finish()
            }
        }
    }

    /**
     * 含有回调函数的handler
     */
    fun registerHandlerWithCallback(mActivity: Activity, webView: BridgeWebView, handlerName: String?) {
    }

    /**
     * webView 跳转
     */
    fun jump2FromOverrideUrl(mContext: Context, page: String?, url: String?, isShowScoreTask: Boolean) {
        // A null or unknown page name starts nothing.
        when (page) {
            "ContentDetailPage" -> {
                // Example: "...?type=ITEM&id=42" gives type "ITEM" and id "42". startAppActivity
                // then opens product detail 42.
                val uri = Uri.parse(url)
                val type = uri.getQueryParameter("type")
                val id = uri.getQueryParameter("id")
                startAppActivity(mContext, type, id, isShowScoreTask)
            }
            "MainActivity" -> CMIntentBuilder.builder(IntentConstant.ACTIVITY_MAIN).start()
            "mall" -> {
                val uri = Uri.parse(url)
                // Only "cart" and "MineCoupon" are handled. Any other position, or none, does
                // nothing.
                val position = uri.getQueryParameter("position")
                if ("cart" == position) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_SHOPPING_CART).start()
                } else if ("MineCoupon" == position) {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_MINE_COUPON).start()
                }
            }
            "couponItemList" -> {//优惠券列表
                val uri= Uri.parse(url)
                // getQueryParameter returns null for an absent key, and these nulls are passed to
                // the intent unchanged.
                val couponId=uri.getQueryParameter("couponId")
                val couponName= uri.getQueryParameter("couponName")
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_SEARCH_COUPON)
                        .put("couponId", couponId)
                        .put("isFrom", "coupon")
                        .put("headViewTitle", couponName)
                        .start()
            }

        }
    }

    /**
     * Nothing starts unless both type and id are non-empty. Types other than the three listed are
     * ignored. ITEM converts id to a Long, while the other two pass id as a String.
     */
    private fun startAppActivity(mContext: Context, type: String?, id: String?, isShowScoreTask: Boolean) {
        if (!type.isNullOrEmpty() && !id.isNullOrEmpty() && ObjectUtils.isNotEmpty(type)) {
            when (type) {
                "ITEM" -> {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_PRODUCT_DETAIL)
                            .put("productItemId", XConvertUtils.convert2Long(id, 0L), Long::class.java)
                            .put("isShowScoreTask", isShowScoreTask)
                            .start()
                }
                "SCOREEXCHANGEDETAIL" -> {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_EXCHANGE_GIFT_DETAIL)
                            .put("id", id)
                            .start()
                }
                "LOTTERYORDERDETAIL" -> {
                    CMIntentBuilder.builder(IntentConstant.ACTIVITY_ADDRESS_CONFIRM)
                            .put("logId", id)
                            .start()
                }
            }
        }
    }
    /**
     * This is the Gson target for the exchangeLottery payload. Fields other than logId are not
     * read.
     */
    class ExchangeBean{
        var logId:String?=null
    }
    /**
     * Builds one report with moduleType fixed to "LINK" and the given eventType and link. It sends
     * the report once, 15000 ms (15 s) after the call.
     */
    fun timer(eventType: Int, link: String?) {
        // Every call creates its own java.util.Timer, so several calls schedule independent
        // reports.
        val timer = Timer()
        val bean = IntegralPostBean()
        bean.eventType = eventType
        bean.moduleType = "LINK"
        bean.link = link
        // java.util.Timer runs this task on the timer's own background thread, not on the main
        // thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The outcome is only logged. Success and failure both leave app state unchanged,
                // and a failed report is not retried.
                CMIntegralPostProtocol().getTrialList(bean, object : HttpResultHandler<Any?> {
                    override fun success(result: Any?) {
                        Log.i("lvsl", "success:计时 ")
                    }

                    override fun fail(errorCode: String, errMsg: String) {
                        Log.i("lvsl", "errorCode: $errorCode")
                    }
                })
            }
        }, 15000)
    }


}
