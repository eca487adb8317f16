/*
 * Shows a hybrid (Weex or web) CFM banner inside a video room when the room's game is on a
 * configured support list and the server reports a start status. The flow starts when video info
 * arrives: a status request runs, and startInteractive either builds the hybrid view or reloads
 * it. The builder reports back through loadSuccess or loadError. loadSuccess shows a one-time
 * guide dialog and attaches the view, while loadError retries the reload. The shared isShow flag
 * records whether the banner is attached. Attaching sets it, and closeCFMBanner clears it.
 * Orientation changes detach the view and attach it again.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.domain.interactor.cfm.GetCFMStatus
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.rxevent.ScreenOrientationChangedEvent
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.VersionUtil
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder
import com.tencent.jaltalor.helper.webview.builder.VideoRoomWebViewBuilder
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.dialog.CfmGuideDialog
import com.tencent.jaltalor.presentation.widget.dialog.CfmSuccessDialog
import org.json.JSONArray

class CfmInteractiveDecorator : RoomDecorator(), RoomDecorator.CfmInteractiveInstigator, JaltaLorWebViewBuilder.PageLoadCallBack {
    /**
     * Lazy, so decorators is read on first use rather than at construction.
     */
    private val roomVideoModel by lazy {
        decorators.videoModel
    }

    /**
     * Counts reloads made after load errors; reset to 0 only when startInteractive reloads an
     * existing view that is not shown.
     */
    private var retryTime = 0

    companion object {
        /**
         * Default SharedPreferences key set once the guide dialog has been shown, so it appears
         * only the first time.
         */
        private const val SP_CFM_GUIDE = "cfm_first_guide"
        private val TAG = "RoomDecorator.${CfmInteractiveDecorator::class.java.simpleName}"
        /**
         * startInteractive acts only on STATUS_START; any other code, including STATUS_WAIT,
         * leaves the banner untouched.
         */
        private val STATUS_START = "1"
        private val STATUS_WAIT = "0"
        /**
         * Event name sent to the hybrid page when the guide dialog's right-hand action runs.
         */
        private val CALL_JS_FUNC = "openCFMPannel"
        /**
         * loadError reloads while retryTime is 0 through 10, so at most eleven reloads follow one
         * reset.
         */
        private val MAX_RETRY_TIME = 10
    }
    data class CfmStatusEvent(val status : String ) {

    }
    /**
     * Turns a JSON array string into a list of strings, e.g. "[\"a\",\"b\"]" gives [a, b]. On a
     * parse error it logs and returns what was collected so far, which is empty when the string is
     * not a JSON array.
     */
    private fun handlerArray(gameIds : String) : List<String> {
        val result = arrayListOf<String>()
        try {
            val json = JSONArray(gameIds)
            val len = json.length()
            for (i in 0 until len) {
                result.add(json.getString(i))
            }
        } catch (e : Exception) {
            GLog.e(TAG, "Parse Error ${e.message}")
        }
        return result
    }

    /**
     * Switch 48 holds a JSON array of supported game ids; a null switch gives an empty list, so no
     * request is made. The status request runs only when anchorId and gameId are both present and
     * gameId is listed.
     */
    override fun onGetVideoInfoSuccess(videoInfo: VideoInfo?) {
        super.onGetVideoInfoSuccess(videoInfo)
        val anchorId = videoInfo?.anchorId
        val gameId = videoInfo?.gameId
        val ids = GetGlobalConfig.getInstance().getSwitchByType(48)
        val supportGames = if (ids != null) {
            handlerArray(ids)
        }  else {
            emptyList<String>()
        }
        if (anchorId != null && gameId != null && supportGames.contains(gameId)) {
            // The subscription goes into the model's roomSubscriptions, and errors go to
            // CfmStatusErrorLogger instead of reaching startInteractive.
            roomVideoModel.roomSubscriptions.add(GetCFMStatus(anchorId,gameId).execute()
                    .subscribe({
                        GLog.i(TAG, "Get Status By JCE")
                        startInteractive(it.code)
                    }, CfmStatusErrorLogger))
        }
    }
    /**
     * 判断当前版本是否可以使用CFM游戏
     */
    private fun curVersionSupportCfmGame() : Boolean {
        val version = VersionUtil.getAppVersion()
        val blackList = GetGlobalConfig.getInstance().getSwitchByType(50)
        if (handlerArray(blackList).contains(version)) {
            return false
        }
        return true
    }
    /**
     * A blocked version or a non-start code returns early. The first start creates the view, which
     * later calls loadSuccess or loadError. A later start with the view present but not shown
     * resets the retries and reloads the same url. If the banner is already shown, nothing
     * happens.
     */
    override fun startInteractive(statusCode : String) {
        GLog.i(TAG, "Get Status: $statusCode,isShow:${isShow}")
        if (!curVersionSupportCfmGame()) {
            GLog.i(TAG, "cur version not support")
            return
        }
        if (statusCode == STATUS_START) {
            if (hybridView == null) {
                // createWeexView may return null, in which case the next start tries to create the
                // view again.
                hybridView = createWeexView()
            } else if (!isShow) {
                retryTime = 0
                hybridView?.let { it.reload(it.url) }
            }
        }
    }

    private var hybridView : IHybridView? = null

    /**
     * Fills the {aid} and {appid} placeholders of the "cfm_banner" config with the anchor and game
     * ids. A non-empty jsBundle is preferred (type 2) over webUrl (type 1). Returns null without a
     * config or a context. Attaching is left to loadSuccess, because this decorator is registered
     * as the page-load callback.
     */
    private fun createWeexView() : IHybridView? {
        val itemList = ArrayList<WebViewHelper.MatcherPattern>()
        val aid = roomVideoModel.videoRoomContext.anchorId.toString()
        itemList.add(WebViewHelper.MatcherPattern("{aid}",aid))
        val appId = roomVideoModel.videoRoomContext.gameId.toString()
        itemList.add(WebViewHelper.MatcherPattern("{appid}",appId))
        // 获取配置，对url或者bundle进行替换
        var weexConfig = WebViewHelper.getInstance().getWeexConfigByType("cfm_banner",itemList)
        if (weexConfig != null) {
            val intent = Intent()
            val type: Int
            if (!TextUtils.isEmpty(weexConfig.jsBundle)) {
                type = 2
                intent.putExtra("js_bundle", weexConfig.jsBundle)
            } else {
                type = 1
                intent.putExtra("url", weexConfig.webUrl)
            }
            val time = SystemClock.uptimeMillis()
            val act = roomVideoModel.context
            if (act == null) {
                GLog.i(TAG, "create weex build error")
                return null
            }
            val hybridBuilder = VideoRoomWebViewBuilder.Builder.newBuilder(roomVideoModel,
                    act, intent, 0, 0, time, false, 0, type).setType(0).setPage("cfm_banner").setPageLoadCallBack(this).build(5)
            val hybDrid = hybridBuilder.hybridView
            return hybDrid
        }
        return null
    }

    /**
     * Only a shown banner is moved, so attachWeexView can choose the container for the new screen
     * type. The orientation event is posted in every case.
     */
    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        if (isShow) {
            val view = hybridView
            if (view != null) {
                removeWeexView()
                attachWeexView(view)
            }
        }
        RxBus.getInstance().post(ScreenOrientationChangedEvent(orien))
    }

    /**
     * The right-hand action fires a global "event" carrying eventName openCFMPannel into the
     * hybrid page.
     */
    private fun openFirstGuideDialog() {
        GLog.i(TAG, "openFirstGuideDialog")
        val ctx =  roomVideoModel.context ?: return
        val sp = PreferenceManager.getDefaultSharedPreferences(ctx)
        val hasShown = sp.getBoolean(SP_CFM_GUIDE, false)
        if (hasShown) {
            return
        }
        val rightHandler: () -> Unit = {
            val param = HashMap<String, Any>()
            param["eventName"] = CALL_JS_FUNC
            hybridView?.fireGlobalEventCallback("event", param)
        }
        CfmGuideDialog(ctx, rightHandler).show()
        // The flag is written as soon as the dialog is shown, so closing it without acting still
        // stops it from reappearing.
        sp.edit().putBoolean(SP_CFM_GUIDE, true).apply()
        // 引导弹窗打点
        val builder = ReportConfig.newBuilder("31010401")
        builder.setGameId(roomVideoModel.videoRoomContext.gameId).setPosition("1").report()
    }


    override fun showSuccessDialog(url : String, title : String, content : String) {
        GLog.i(TAG, "showSuccessDialog:${title} ${content}")
        val ctx = roomVideoModel.context
        if (ctx != null) {
            CfmSuccessDialog(ctx, url, title, content).show()
        }
    }

    /**
     * Called from the page's JS API. Clearing isShow lets a later start reload and attach again.
     */
    override fun closeCFMBanner() {
        GLog.i(TAG, "weex jsApi invoke closeCFMBanner")
        isShow = false
        removeWeexView()
    }

    /**
     * Does nothing when there is no chat fragment. It leaves isShow alone, so callers set it
     * themselves.
     */
    private fun removeWeexView() {
        GLog.i(TAG, "Remove Weex Banner")
        val chatFragment = decorators.chatFragment
        chatFragment?.removeCFMWeexView()
    }

    override fun onResume() {
        super.onResume()
        hybridView?.onResume()
    }
    override fun onStop() {
        super.onStop()
        hybridView?.onStop()
    }

    /**
     * Guards startInteractive, onSwitchOrientation, loadSuccess and loadError against attaching or
     * reloading a banner that is already shown.
     */
    private var isShow = false
    /**
     * Removes the view from any old parent first, because an Android View can have only one
     * parent. Screen types 0 and 1 take the first branch; others go above the chat at display
     * width by 43dp.
     */
    private fun attachWeexView(hybridView : IHybridView) {
        val view = hybridView.customView
        if (view != null) {
            var parent = view.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
            view.setAnimation(null)
            view.visibility = View.VISIBLE
            val screenType = roomVideoModel.videoRoomContext.getVideoScreenType(view.context)
            if (screenType == 0 || screenType == 1) {
                GLog.i(TAG, "attach to full screen")
                val frame = FrameLayout(view.context)
                frame.addView(view)
                // Example: a display width of 1080 gives 600 * 1080 / 750 = 864.
                val height = 600 * DeviceInfoUtil.getDisplayWidth(view.context) / 750
                isShow = true
            } else {
                GLog.i(TAG, "attach to chat top")
                val chatFragment = decorators.chatFragment
                if (chatFragment != null) {
                    isShow = true
                    chatFragment.addCFMWeexView(object: ChatFragment.ChatTopBanner {
                        override fun getView(): View {
                            view.layoutParams = LinearLayout.LayoutParams(DeviceInfoUtil.getDisplayWidth(view.context).toInt(),
                                    DensityUtil.dp2pxInt(view.context, 43F))
                            return view
                        }

                        override fun getBackgroundColor(): Int {
                            return Color.TRANSPARENT
                        }
                    })
                } else {
                    // Without a chat fragment, the banner stays hidden and
                    // startInteractive(STATUS_START) runs again after 500 ms. That reloads the
                    // existing view, so loadSuccess tries to attach again, repeating until the
                    // fragment exists.
                    isShow = false
                    GLog.i(TAG, "attach to chat top fail because chatFragment == null")
                    //如果attach失败，隐藏，重试attach
                    ThreadManager.getUIHandler().postDelayed({
                        startInteractive(STATUS_START)
                    } ,500)
                }
            }
            GLog.i(TAG, "Setting Show Status: $isShow")
        }
    }


    /**
     * Only a load that completes while the banner is hidden shows the guide and attaches; loads
     * after that point change nothing.
     */
    override fun loadSuccess(url: String?, view: IHybridView?) {
        GLog.i(TAG,"load weex page: $url")
        if (!isShow) {
            openFirstGuideDialog()
        }
        if (view != null && !isShow) {
            attachWeexView(view)
        }
    }

    override fun loadError(url: String?, view: IHybridView?) {
        if (AppSetting.isDebugVersion) {
            if (view != null) {
                val context = view.realContext
            }
        }
        GLog.i(TAG, "Show CFM Error ${isShow} retry:${retryTime}")

        // Retries only while hidden; each reload may call loadError again, which increments
        // retryTime.
        if (!isShow && retryTime <= MAX_RETRY_TIME) {
            view?.reload(url)
            retryTime ++
        }
    }




}
