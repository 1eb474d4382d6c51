/*
 * Shows a web page in a swipe-back screen. initEnv reads the launch extras (url, share flag, guide
 * bean, event type, tracking link), and setupContentView builds the toolbar with its back and
 * close buttons. setupView then configures the WebView, loads the url and registers the JavaScript
 * bridge handlers, most of them through RegisterHandlerHelper together with the views they may
 * change. customOverrideUrl turns chongming and chongmingvip links into in-app jumps, back presses
 * walk the WebView history before closing, and onDestroy blanks, detaches and destroys the
 * WebView.
 */
package cn.zenratix.chongmingandroidvip.webview

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout

import cn.zenratix.chongmingandroidvip.R
import cn.zenratix.chongmingandroidvip.base.BasePresenter
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity
import cn.zenratix.chongmingandroidvip.base.BaseView
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig
import cn.zenratix.chongmingandroidvip.model.AppChannelBean
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils
import cn.zenratix.jslibrary.CallBackFunction
import cn.zenratix.jslibrary.DefaultHandler
import cn.zenratix.mylibrary.utils.AppUtil

import com.blankj.utilcode.util.ObjectUtils

import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_simple_webview.*
import kotlinx.android.synthetic.main.activity_simple_webview.web_view as webView
import kotlinx.android.synthetic.main.activity_simple_webview.rl_finish_web as rlFinishWeb

import org.json.JSONObject

class CMWebViewActivity : BaseSwipeBackActivity<BasePresenter<BaseView>>() {
    /**
     * 是否显示分享
     */
    private var isShowToolbarMenu = false
    /**
     * Optional plate from the "guideBean" extra; when present, setupContentView copies its guide
     * name, title, image url and share url into the share fields.
     */
    private var guideBean: AppChannelBean.DataBean.PlatesBean? = null
    private var titleStr: String? = ""
    private var contentStr: String? = ""
    private var shareUrl = ""
    /**
     * Holds the last callback passed to the submitTags handler.
     */
    private var mFunction: CallBackFunction? = null
    /**
     * Must be filled by initEnv before initWebView calls loadUrl with it.
     */
    private var url = ""
    private var title = ""
    private var content = ""
    private var imgUrl = ""

    /**
     * Stays -1 when the extra is absent; in initEnv only 7 and 8 start a timer.
     */
    private var mJumpEventType = -1

    /**
     * Passed with the event type to RegisterHandlerHelper.timer; null when the launcher gave no
     * "catchPointsLink".
     */
    private var catchPointsLink: String? = ""

    var isStatus = false
    //=================重写 start==================

    override fun initEnv() {
        super.initEnv()
        // Defaults to false, so the share icon stays hidden unless the launcher sets "isShow".
        isShowToolbarMenu = intent.getBooleanExtra("isShow", false)
        // Checked first, because casting a null extra with as to the non-null type would throw.
        if (intent.getSerializableExtra("guideBean") != null) {
            guideBean = intent.getSerializableExtra("guideBean") as AppChannelBean.DataBean.PlatesBean
        }
        // A missing extra becomes the text "null" through toString.
        url = intent.getStringExtra("url").toString()
        mJumpEventType = intent.getIntExtra("eventType", -1)
        catchPointsLink = intent.getStringExtra("catchPointsLink")
        contentStr = intent.getStringExtra("content")
        titleStr = intent.getStringExtra("title")

        // 按跳转类型启动计时
        when (mJumpEventType) {
            // For example, eventType 7 calls timer(7, catchPointsLink); any other value, including
            // the default -1, starts no timer.
            7 -> RegisterHandlerHelper.timer(7, catchPointsLink)
            8 -> RegisterHandlerHelper.timer(8, catchPointsLink)
        }
    }

    override fun setupContentView() {
        // ADJUST_PAN pans the window above the keyboard instead of resizing it, so a focused web
        // input stays visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.activity_simple_webview, title, "", 1)
        //限时购页面不展示标题栏
        if (url.isNotEmpty() && url == CMUrlConfig.getMallTimeBuy()) {
            // The toolbar is hidden only when url equals the mall time-limited purchase address
            // from CMUrlConfig.
            rl_toolbar.visibility = View.GONE
        }
        if (title.isNotEmpty()) {
            tv_toolbar_title.text = title
        }
        if (isShowToolbarMenu) {
            iv_toolbar_menu.visibility = View.VISIBLE
        }
        // The share icon is set regardless of the flag, but it is visible only when
        // isShowToolbarMenu is true.
        iv_toolbar_menu.setImageResource(R.drawable.icon_share_black)
        // Runs after the toolbar title is applied, so the guide values fill the share fields
        // without changing the title shown here.
        guideBean?.let {
            title = it.guide.guideName
            content = it.guide.guideTitle
            imgUrl = it.guide.guideImage.url
            shareUrl = it.guide.shareUrl
        }
        findViewById<RelativeLayout>(R.id.rl_finish_web).setOnClickListener {
            // CMWebViewActivity@ is an expression label, so this is a plain finish() that closes
            // the screen even when the WebView has history.
            CMWebViewActivity@ finish()
        }
        // Toolbar back steps through the WebView history first, the same rule that onKeyDown
        // applies to the hardware key.
        findViewById<RelativeLayout>(R.id.rl_toolbar_back).setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                CMWebViewActivity@ finish()
            }
        }

    }

    override fun loadData() {}

    override fun setupView() {
        // initWebView runs before initListener and also starts loading the url.
        initWebView()
        initListener()
    }

    //分享
    private fun initListener() {
        iv_toolbar_menu.setOnClickListener {
            // triggerFastClick returning true drops a repeated tap.
            if (TriggerClickUtils.triggerFastClick()) {
                return@setOnClickListener
            }
        }
    }
    //====================重写 end===================

    /**
     * 初始化
     */
    private fun initWebView() {
        val webSettings = webView.getSettings()
        // LOAD_NO_CACHE sends every load to the network instead of the HTTP cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setDatabaseEnabled(true)
        webSettings.useWideViewPort = true
        webSettings.allowFileAccess = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.builtInZoomControls = false
        //增加图片的加载
        webSettings.loadsImagesAutomatically = true
        // 会自动使页面图片适应屏幕大小
        webSettings.loadWithOverviewMode = true
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Appends an app marker plus the package version to the default user agent, so pages can
        // tell they run inside this app.
        val ua = webSettings.userAgentString + " zenratixFushineVIP/" + AppUtil.getPackageVersion()
        webSettings.userAgentString = ua
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //混合内容只允许图片等被动内容
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Infix and binds tighter than !=, so debugging is on only when flags has FLAG_DEBUGGABLE
        // set.
        WebView.setWebContentsDebuggingEnabled(0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        // 防止页面上的字体大小被调整
        webSettings.textZoom = 1 * 100
        webSettings.blockNetworkImage = false

        //支持js
        webView.setDefaultHandler(DefaultHandler())
        webView.settings.javaScriptEnabled = true
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // Skips empty titles, error-page titles and titles holding either site host, so
                // the toolbar keeps its previous text.
                if (title.isNotEmpty() && !title.contains("网页无法打开")
                    && !title.contains("m-test.petapp.example")
                    && !title.contains("m.petapp.example")
                ) {
                    tv_toolbar_title.text = title
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (this@CMWebViewActivity.isFinishing) {
                    return
                }
            }

        })


        // Loading starts here, before the WebViewClient and the bridge handlers below are
        // attached.
        webView.loadUrl(url)
        // 处理页面内链接的跳转
        webView.setWebViewClient(object :
            InitWebViewClient(this@CMWebViewActivity, webView) {
        })

        // js的回调
        webView.registerHandler("submitFromWeb") {
                data, function ->
        }
        webView.registerHandler("submitTags") { data, function ->
            // 标签的订阅
            mFunction = function
            // data must be a JSON object with an int "id" and a boolean "state"; otherwise
            // JSONException is thrown and no reply reaches the page.
            val tagJson = JSONObject(data)
            tagJson.getInt("id")
            val state = tagJson.getBoolean("state")
            val map: MutableMap<String, Boolean> = HashMap()
            map["state"] = !state

            // Replies "200" to the page's callback.
            function.onCallBack("200")
        }
        //分享
        webView.registerHandler("share") { data, function ->
        }


        // Each call binds one bridge name to RegisterHandlerHelper's shared logic, passing the
        // refresh view, toolbar, window and close button that the handler may change.
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "getChannel",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "showToast",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "closePage",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "getToken",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "enableOverScrollBounce",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "showStatusBar",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "windowVisible",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "showCloseBtn",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "exchangeScoreGoods",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "catchPoints",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "needBackReload",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "couponToUse",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "loginOut",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        // addImage uses the callback variant, which takes only the activity and the WebView.
        RegisterHandlerHelper.registerHandlerWithCallback(
            this@CMWebViewActivity,
            webView,
            "addImage"
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "exchangeLottery",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )
        RegisterHandlerHelper.registerHandler(
            this@CMWebViewActivity,
            mContext,
            webView,
            "joinVIP",
            refresh,
            rl_toolbar,
            window,
            rlFinishWeb
        )

    }


    /**
     * 默认加载的事件拦截
     *
     * @param url 链接
     * @return 是否已拦截处理
     */
    fun customOverrideUrl(url: String?): Boolean {
        // Matches chongming or chongmingvip, optional spaces around a colon, an optional quote,
        // then a run of word characters, slashes, backslashes and dots, with an optional closing
        // quote, spaces or >.
        val regex = "(c)(h)(o)(n)(g)(m)(i)(n)(g)(vip)? *: *('|\")?(\\w|\\\\|\\/|\\.)+('|\"| *|>)?"
        val pattern = Pattern.compile(regex)
        // Pattern.matcher throws on a null url, so callers must pass a value despite the nullable
        // parameter.
        val matcher = pattern.matcher(url)
        // find searches anywhere in the url, not just at its start.
        if (matcher.find()) {
            // 去掉“chongmingvip”或“chongming”协议头及其后的冒号、空格、引号和“//”
            val shortUrl = matcher.group().substringAfter(':')
                .trimStart(' ', '\'', '"').removePrefix("//")
            val hasScoreState = url!!.contains("showScoreTask=1")
            RegisterHandlerHelper.jump2FromOverrideUrl(mContext, shortUrl, url, hasScoreState)
            // true tells the caller the link was handled in-app and the WebView should not load
            // it.
            return true
        }
        return false
    }


    /*启动支付宝*/
    fun startAlipayActivity(url: String?) {
        val intent: Intent
        try {
            // URI_INTENT_SCHEME parses an intent: URI into an Intent; a malformed string throws
            // URISyntaxException, which is caught below.
            intent = Intent.parseUri(
                url,
                Intent.URI_INTENT_SCHEME
            )
            // BROWSABLE plus a cleared component limit the launch to activities that accept
            // browsable intents, not a component named in the URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            // If no activity handles the intent, the ActivityNotFoundException is caught and only
            // printed.
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only when the WebView history is empty does the key reach the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
        ) {
            if (webView.canGoBack()) {
                webView.goBack()

                // Returning true consumes the key, so the activity stays open.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        if (webView != null) {
            // Loading an empty page first replaces the current content before the cache and
            // history are cleared.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearCache(true)
            webView.clearHistory()
            val parent = webView.getParent()
            (parent as ViewGroup).removeView(webView)
            if (ObjectUtils.isNotEmpty(webView)) {
                webView.destroy()
            }
        }
        guideBean?.let {
            guideBean = null
        }
        // The base teardown runs last, after the WebView is already destroyed.
        super.onDestroy()
    }

    companion object {
        /**
         * Scheme prefixes for the app's own links; customOverrideUrl matches the same two names
         * through its regex.
         */
        const val CM_SCHEME = "chongming://"
        const val CM_SCHEME_VIP = "chongmingvip://"
    }

}
