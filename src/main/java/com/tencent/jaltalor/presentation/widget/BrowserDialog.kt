/*
 * Shows a web page (H5 or weex) inside a dialog and keeps the page's lifecycle in step with the
 * host activity. openBrowserDialog parses a jump string into Intent extras and builds the dialog
 * through Builder, which hands those extras to the constructor. In onCreate, initWebView reads the
 * extras back, creates the web view builder and sets its container as the content view. onStart
 * then applies the window size and animation, so any layout change must come before show(). While
 * the dialog lives, the BaseActivity callbacks (doOnResume etc.) forward to mBuilder, and
 * onDismiss or doOnDestroy detach everything and drop the activity reference.
 */
package com.tencent.jaltalor.presentation.widget

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import com.tencent.hybrid.interfaces.HybridUiBaseInterface
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.ActivityLifeCycleListener
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder
import com.tencent.jaltalor.helper.webview.builder.VideoRoomWebViewBuilder
import com.tencent.jaltalor.helper.webview.extension.IWebBusinessExtension
import com.tencent.jaltalor.helper.webview.extension.IWindowFetcher
import com.tencent.jaltalor.helper.webview.extension.WebDanmakuInterface
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface
import com.tencent.jaltalor.helper.webview.extension.WebVideoRoomViewModelInterface
import com.tencent.jaltalor.presentation.activity.BaseActivity
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import java.net.URLDecoder

/**
 * 以弹窗形式展示网页（H5或weex）的Dialog，宿主Activity为BaseActivity时跟随其生命周期
 */
open class BrowserDialog protected constructor(activity: Activity,
                                          intent: Intent,
                                          private var mDialogLayoutParams: DialogLayoutParams?,
                                          private var mNeedPullRefresh: Boolean,
                                          private var mRefreshBgColor: Int,
                                          private var mIsTransparent: Boolean,
                                          private var mtopRoundCorner:Boolean)
    : BaseDialog(activity, if (mIsTransparent) R.style.TransBrowserDialogStyle else R.style.BrowserDialogStyle),
        DialogInterface.OnDismissListener, DialogInterface.OnShowListener,
        HybridUiUtils.HybridBusinessProxyInterface, HybridUiUtils.HybridSwipeBackInterface , ActivityLifeCycleListener,
        IWebBusinessExtension, IWindowFetcher {

    /**
     * Static entry point that turns a jump string into a shown dialog.
     */
    companion object{
        private const val TAG = "BrowserDialog"

        /**
         * Nothing opens unless the string contains "fullscreen_modal" and yields a non-empty url;
         * if login is required and the user is logged out, it starts login and returns without
         * opening.
         */
        fun openBrowserDialog(jumpString: String, activity: Activity, intent: Intent) {
            var url: String? = ""
            var left: String? = ""
            var title: String? = ""
            var weex: String? = ""
            var isNeedLogin = false
            var onClickTime = 0L
            if (jumpString.contains("fullscreen_modal")) {
                try {
                    val uri = Uri.parse(jumpString)
                    val indexOfUrl = jumpString.indexOf("url=")
                    val indexOfLeft = jumpString.indexOf("left=")
                    val indexOfTitle = jumpString.indexOf("title=")
                    // The url value may itself contain '&' and '=', so when left= or title= is
                    // also present it is cut out by position instead of by query parsing.
                    if (indexOfUrl != -1 && (indexOfLeft != -1 || indexOfTitle != -1)) {
                        // 如果url=不在最后，进行处理
                        val min = Math.min(indexOfLeft, indexOfTitle)
                        val max = Math.max(indexOfLeft, indexOfTitle)
                        // 中间可能有&。截取前面的
                        url = when {
                            indexOfUrl < min -> {
                                // The minus one drops the '&' before the next key.
                                jumpString.substring(indexOfUrl + 4, min - 1)
                            }
                            indexOfUrl > max -> { // 直接截取后面
                                jumpString.substring(indexOfUrl + 4, jumpString.length)
                            }
                            else -> { // 截取中间
                                jumpString.substring(indexOfUrl + 4, max - 1)
                            }
                        }
                    } else {
                        url = uri.getQueryParameter("url")
                    }
                    if (!TextUtils.isEmpty(url)) {
                        // A url without "://" is taken as encoded and decoded; a malformed escape
                        // keeps the raw value instead of failing.
                        if (!url!!.contains("://")) {
                            // 不含协议头时视为已编码，先解码
                            url = try { URLDecoder.decode(url, "utf-8") } catch (e: IllegalArgumentException) { url }
                        }
                    }
                    weex = uri.getQueryParameter("weex")
                    left = uri.getQueryParameter("left")
                    title = uri.getQueryParameter("title")
                    // Only the exact value "1" demands login.
                    isNeedLogin = TextUtils.equals(uri.getQueryParameter("need_login"), "1")
                    if (!TextUtils.isEmpty(title)) {
                        title = URLDecoder.decode(title!!, "utf-8")
                    }
                    val onClick = uri.getQueryParameter("onClickTime")
                    // A non-numeric onClickTime throws into the catch below, leaving onClickTime
                    // at 0 and any fields already parsed as set.
                    onClickTime = if (!TextUtils.isEmpty(onClick)) {
                        java.lang.Long.parseLong(onClick!!)
                    } else {
                        0
                    }
                } catch (e: Exception) {
                    GLog.e(TAG, "parseLong Error" + e.message)
                }
            }
            if (isNeedLogin) {
                if (!AccountUtil.isLogin()) {
                    GLog.i(TAG, "open page:($jumpString) failed, cur page need login ")
                    AccountUtil.loginAction(activity)
                    return
                }
            }
            if (!TextUtils.isEmpty(url)) {
                val noLoadingList = UrlGenerator.NO_NEED_LOADING_WHITE_LIST

                val urlGenerator = UrlGenerator(url!!)
                // The url stored in the Intent is the generated one, not the parsed one.
                val encryptUrl = urlGenerator.generate()
                intent.putExtra("url", encryptUrl)
                intent.putExtra("webview_show_loading", urlGenerator.checkNeedLoading())

                intent.putExtra("webview_left_name", left)
                intent.putExtra("webview_title", title)
                intent.putExtra("web_page", "unkonwn")
                intent.putExtra("pageClickTime", SystemClock.uptimeMillis())

                // builder_type 1 means web page and 2 means weex; initWebView reads it back with
                // the same default.
                var type = 1
                if (!TextUtils.isEmpty(weex)) {
                    intent.putExtra("js_bundle", weex)
                    type = 2
                }
                intent.putExtra("webview_show_error_content_close_icon", true)
                intent.putExtra("builder_type", type)
                // When the jump string gave no click time, the current wall-clock time stands in,
                // so initWebView always sees a non-zero value.
                if (onClickTime!=0L){
                    intent.putExtra("webPageClickTime", onClickTime)
                }else{
                    intent.putExtra("webPageClickTime", System.currentTimeMillis())
                }

                val builder = Builder(activity, intent)
                // Dialogs opened from a jump string are full-size, centered and full-screen.
                val layoutParams = DialogLayoutParams.
                getInstance(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER,
                        R.style.AnimationBottomLandFansMatchWindow, true)
                builder.setDialogLayoutParams(layoutParams)
                        .build().show()
            }
        }
    }
    /**
     * Created in initWebView during onCreate; null before that, so every use is null-safe.
     */
    private var mBuilder: JaltaLorWebViewBuilder? = null
    private val mIntent: Intent = intent
    /**
     * Nulled on dismiss and destroy so the dialog no longer holds the activity.
     */
    private var mActivity: Activity? = activity

    override fun setWebViewPermitPullToRefresh(permitPullToRefresh: Boolean) {
        mBuilder?.setPermitPullToFresh(permitPullToRefresh)
    }
    /**
     * Defaults make a transparent dialog without pull-to-refresh; setUrl and setIsWeex write into
     * the caller's Intent directly rather than into Builder fields.
     */
    class Builder(val activity: Activity, val intent: Intent) {
        private var mDialogLayoutParams: DialogLayoutParams? = null
        private var mNeedPullRefresh: Boolean = false
        private var mRefreshBgColor: Int = Color.WHITE
        private var mIsTransparent: Boolean = true
        private var mtopRoundCorner: Boolean = false
        fun build(): BrowserDialog {
            return BrowserDialog(activity, intent, mDialogLayoutParams, mNeedPullRefresh, mRefreshBgColor, mIsTransparent,mtopRoundCorner)
        }

        fun setDialogLayoutParams(dialogLayoutParams: DialogLayoutParams): Builder {
            mDialogLayoutParams = dialogLayoutParams
            return this
        }

        fun setNeedPullRefresh(needPullRefresh: Boolean): Builder {
            mNeedPullRefresh = needPullRefresh
            return this
        }

        fun setRefreshBgColor(refreshBgColor: Int): Builder {
            mRefreshBgColor = refreshBgColor
            return this
        }

        fun setIsTransparent(isTransparent: Boolean): Builder {
            mIsTransparent = isTransparent
            return this
        }

        fun setUrl(url: String): Builder {
            intent.putExtra("url", url)
            return this
        }

        fun setIsWeex(isWeex: Boolean): Builder {
            intent.putExtra("builder_type", if (isWeex) 2 else 1)
            return this
        }
    }


    /**
     * Dialog.onCreate runs on the first show, so the web view is built then, not at construction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity?.let {
            initWebView(it,mIntent)
        }
        // Registering here is what makes the doOn* callbacks below fire; onDismiss removes it.
        if (mActivity is BaseActivity)
            (mActivity as BaseActivity).addActivityLifeCycleListener(this)
        setCanceledOnTouchOutside(true)
        setOnDismissListener(this)
        setOnShowListener(this)

    }

    /**
     * Runs on every show, after onCreate, so these params override the style's window size.
     */
    override fun onStart() {
        super.onStart()
        mDialogLayoutParams?.apply {
            val attributes = window?.attributes
            if (attributes != null) {
                attributes.width = mWidth
                attributes.height = mHeight
                attributes.gravity = mGravity
                attributes.windowAnimations = mWindowAnimationResId
                // Full-screen mode is only applied when the window attributes exist.
                if (isFullScreen) {
                    setFullScreen()
                }
            }
        }
    }

    /**
     * 设置弹窗大小，需要在show()之前执行
     */
    fun setDialogParams(dialogParams: DialogLayoutParams) {
        this.mDialogLayoutParams = dialogParams
    }



    /**
     * Reads the timing and type extras, builds the web view and installs its container as the
     * dialog content.
     */
    private fun initWebView(activity: Activity,intent: Intent) {
        var presentation= activity as? VideoRoomActivity
        val onClickTime = intent.getLongExtra("pageClickTime", 0L)
        // A click uptime of 0 or one later than now is replaced by the current uptime; e.g. a
        // value of 9000 while uptime is 5000 becomes 5000.
        val webPageClickTime = intent.getLongExtra("webPageClickTime", 0L)
        // 1：网页 2：weex
        val builderType = intent.getIntExtra("builder_type", 1)

        // 用户点击时刻
        val curUptime = if (onClickTime == 0L || onClickTime > SystemClock.uptimeMillis())
            SystemClock.uptimeMillis() else onClickTime
        val curTime = if (webPageClickTime == 0L) System.currentTimeMillis() else webPageClickTime
        val curUptimeWithDeepSleep = android.os.SystemClock.uptimeMillis()
        // Pull-to-refresh is passed as enabled only for a non-transparent dialog that asked for
        // it, so Builder.setIsTransparent(false) is needed for setNeedPullRefresh(true) to matter.
        mBuilder = VideoRoomWebViewBuilder.Builder.newBuilder(presentation?.videoModel, activity,intent, curUptime,
                curTime, curUptimeWithDeepSleep, !mIsTransparent && mNeedPullRefresh, mRefreshBgColor, builderType)
        if (builderType == 2) { // weex vue
            if (needResetWeexContainerWidth()) {
                // Falls back to 750 when no layout params were set.
                mBuilder?.setWeexWidth(mDialogLayoutParams?.mWidth ?: 750)
            }
        }
        if (mIsTransparent) {
            mBuilder?.setContentBgColorId(R.color.trans)
        }
        val builder = mBuilder
        // A VideoRoomWebViewBuilder gets this dialog as swipe-back handler and window source; any
        // other builder gets it as business UI proxy instead.
        if (builder is VideoRoomWebViewBuilder) {
            builder.swipeBackInterface = this
            builder.windowFetcher = this
        } else { // 非VideoRoomViewModel对象，在此处绑定
            builder?.setBusinessUiProxy(this)
        }
        mBuilder?.build(5)

        // If no builder exists, an empty View is shown so setContentView still gets a view.
        var contentView = mBuilder?.mContainer ?: View(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mtopRoundCorner) {
            // Replaces the themed window background with an empty drawable so only the clipped
            // content shows.
            window?.setBackgroundDrawable(BitmapDrawable())
            contentView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val cornerR = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10F)
                    // The rect ends cornerR below the content's bottom edge, so the bottom rounded
                    // corners fall outside the view and only the top corners look rounded.
                    outline.setRoundRect(0, 0, view.getWidth() - view.getPaddingLeft(), view.getHeight() - view.getPaddingBottom() + cornerR, cornerR.toFloat())
                }
            }

            contentView.clipToOutline = true

        }
        setContentView(contentView)
    }

    /**
     * Subclasses return true to make a weex page use the dialog width.
     */
    open fun needResetWeexContainerWidth(): Boolean {
        return false
    }

    /**
     * 加载页面
     */
    fun loadUrl(url: String) {
        // Empty urls are ignored; the one-argument form passes an empty jsBundle.
        if (!Checker.isEmpty(url)) {
            mBuilder?.setCurrentUrl(url, "")?.loadUrl()
        }
    }

    /**
     * 加载页面，并指定jsBundle
     */
    fun loadUrl(url: String, jsBundle: String) {
        if (!Checker.isEmpty(url)) {
            mBuilder?.setCurrentUrl(url, jsBundle)?.loadUrl()
        }
    }

    override fun doOnCreate() {
    }

    override fun doOnStart() {
    }

    /**
     * Activity lifecycle events reach the page only while the dialog is visible.
     */
    override fun doOnResume() {
        if (isShowing) mBuilder?.onResume()
    }

    override fun doOnPause() {
        if (isShowing) mBuilder?.onPause()
    }

    override fun doOnStop() {
        if (isShowing) mBuilder?.onStop()
    }

    fun getUrl(): String? {
        return mBuilder?.webUrl
    }

    /**
     * Runs when the host activity is destroyed, even if the dialog was never dismissed.
     */
    override fun doOnDestroy() {
        mBuilder?.onDestroy()
        mActivity = null
        setOnDismissListener(null)
        setOnShowListener(null)
    }

    /**
     * Results are forwarded while visible, and also while hidden if the user is logged in.
     */
    override fun doOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isShowing || AccountUtil.isLogin()) {
            if (mBuilder != null) mBuilder?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setNeedIntercept(needIntercept: Boolean) {
    }

    /**
     * Stops the page, unhooks the listeners and the activity lifecycle registration, then drops
     * the activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mBuilder?.onStop()
        // Guards against calling dismiss() again when the dialog is already gone.
        if (isShowing) {
            dismiss()
        }
        setOnDismissListener(null)
        setOnShowListener(null)
        if ((mActivity is BaseActivity)) {
            (mActivity as BaseActivity).removeActivityLifeCycleListener(this)
        }
        mActivity=null
    }

    /**
     * Paired with onStop in onDismiss, so each show resumes the page.
     */
    override fun onShow(dialog: DialogInterface) {
        mBuilder?.onResume()
    }

    override fun getTitleBarImpl(): HybridUiUtils.HybridTitleBarInterface? {
        return null
    }

    /**
     * The dialog is its own swipe-back handler; popBack below dismisses it.
     */
    override fun getSwipeBackImpl(): HybridUiUtils.HybridSwipeBackInterface {
        return this
    }

    override fun popBack(url: String) {
        dismiss()
    }

    override fun getGiftPanelImpl(): WebGiftPanelInterface? {
        return null
    }

    override fun getDanmakuImpl(): WebDanmakuInterface? {
        return null
    }

    override fun getVideoRoomViewModelImpl(): WebVideoRoomViewModelInterface? {
        return null
    }

    override fun getBusinessExtensionImpl(): HybridUiBaseInterface? {
        return null
    }

    /**
     * Exposes the dialog's Window to the web builder through IWindowFetcher.
     */
    override fun window(): Window? {
        return window
    }
}
