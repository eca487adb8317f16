/*
 * Builds the web view builder for a video room page and routes hybrid UI callbacks to the room's
 * view model decorators. The companion's newBuilder overloads fill in defaults and funnel into one
 * full overload. That overload pre-initialises WebViewHelper, may force builder type 1, picks the
 * room builder or a plain JaltaLorWebViewBuilder, and then sets the URL, trace times and
 * ActivityResMgr registration. The room builder acts as its own business and base UI proxy, so
 * gift panel, danmaku, CFM banner and web entrance calls reach videoRoomViewModel.roomDecorators
 * through it, and each does nothing or returns null when roomDecorators is null.
 */
package com.tencent.jaltalor.helper.webview.builder

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Window

import com.tencent.hybrid.HybridManager
import com.tencent.hybrid.builder.HybridProxyBuilder
import com.tencent.hybrid.interfaces.HybridUiBaseInterface
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.helper.resmgr.ActivityRes
import com.tencent.jaltalor.helper.resmgr.ActivityResMgr
import com.tencent.jaltalor.helper.webview.UrlGenerator
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.helper.webview.extension.ICFMInterface
import com.tencent.jaltalor.helper.webview.extension.IWebBusinessExtension
import com.tencent.jaltalor.helper.webview.extension.IWebEntranceInterface
import com.tencent.jaltalor.helper.webview.extension.IWindowFetcher
import com.tencent.jaltalor.helper.webview.extension.WebDanmakuInterface
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface
import com.tencent.jaltalor.helper.webview.extension.WebVideoRoomViewModelInterface
import com.tencent.jaltalor.presentation.viewmodels.test.checkWeexSwitch
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * The constructor is private, so instances come only from the companion's newBuilder, which also
 * wires the UI proxies.
 */
class VideoRoomWebViewBuilder private constructor(@get:JvmName("getRoomViewModel") val videoRoomViewModel: VideoRoomViewModel,
                                                  inActivity: Activity,
                                                  intent: Intent,
                                                  ext: HashMap<String, String>?,
                                                  needPullRefresh: Boolean,
                                                  refreshBgColor: Int,
                                                  contentBgColorId: Int,
                                                  builderType: Int) :
        JaltaLorWebViewBuilder(inActivity,intent, needPullRefresh, refreshBgColor, contentBgColorId,builderType, ext),
        HybridUiUtils.HybridBusinessProxyInterface, ICFMInterface,
        IWebBusinessExtension, IWebEntranceInterface, IWindowFetcher,
        WebVideoRoomViewModelInterface {
    /**
     * This public var is never assigned in this file, so window() returns null until a caller sets
     * it.
     */
    var windowFetcher: IWindowFetcher? = null
    /**
     * Like windowFetcher, this is read lazily by getSwipeBackImpl() and stays null unless a caller
     * assigns it.
     */
    var swipeBackInterface: HybridUiUtils.HybridSwipeBackInterface? = null

    /**
     * Exposes the view model as Any?, so callers must cast it to use room members.
     */
    override fun getVideoRoomViewModel(): Any? = videoRoomViewModel

    override fun getSwipeBackImpl(): HybridUiUtils.HybridSwipeBackInterface? {
        return swipeBackInterface
    }

    /**
     * Returns the builder itself, so business extension calls land on the ICFMInterface and
     * IWebEntranceInterface methods below.
     */
    override fun getBusinessExtensionImpl(): HybridUiBaseInterface? {
        return this
    }

    override fun getGiftPanelImpl(): WebGiftPanelInterface? {
        // Returns null when the room has no decorators yet, and the same holds for the danmaku
        // panel below.
        return videoRoomViewModel.roomDecorators?.webGiftPanelInterface
    }

    override fun getDanmakuImpl(): WebDanmakuInterface? {
        return videoRoomViewModel.roomDecorators?.webDanmakuInterface
    }

    /**
     * Returns this, so view model queries go through getVideoRoomViewModel() above.
     */
    override fun getVideoRoomViewModelImpl(): WebVideoRoomViewModelInterface? {
        return this
    }

    override fun showSuccessDialog(url: String, title: String, content: String) {
        // If roomDecorators is null, the dialog request is silently dropped, as are the banner and
        // entrance calls below.
        videoRoomViewModel.roomDecorators?.showSuccessDialog(url,title,content)
    }

    override fun closeCFMBanner() {
        videoRoomViewModel.roomDecorators?.closeCFMBanner()
    }

    override fun openWebEntrance(url: String, isWeb: Boolean) {
        videoRoomViewModel.roomDecorators?.openWebEntrance(url,isWeb)
    }

    override fun closeWebEntrance() {
        videoRoomViewModel.roomDecorators?.closeWebEntrance()
    }

    override fun getTitleBarImpl(): HybridUiUtils.HybridTitleBarInterface? {
        // Room pages always get no title bar implementation from this builder.
        return null
    }

    override fun window(): Window? {
        return windowFetcher?.window()
    }

    companion object Builder {
        /**
         * The shortest overload defaults builderType to 1 and ext to null.
         */
        fun newBuilder(viewModel: VideoRoomViewModel?,
                       inActivity: Activity,
                       intent: Intent,
                       clickTime: Long,
                       webClickTime: Long,
                       activityCreateTime: Long,
                       needPullRefresh: Boolean,
                       refreshBgColor: Int) : JaltaLorWebViewBuilder {
            return newBuilder(viewModel, inActivity, intent, clickTime, webClickTime, activityCreateTime,
                    needPullRefresh, refreshBgColor, 1, null)
        }

        fun newBuilder(viewModel: VideoRoomViewModel?,
                       inActivity: Activity,
                       intent: Intent,
                       clickTime: Long,
                       webClickTime: Long,
                       activityCreateTime: Long,
                       needPullRefresh: Boolean,
                       refreshBgColor: Int,
                       builderType: Int) : JaltaLorWebViewBuilder {
            return newBuilder(viewModel, inActivity, intent, clickTime, webClickTime, activityCreateTime,
                    needPullRefresh, refreshBgColor, builderType, null)
        }

        fun newBuilder(viewModel: VideoRoomViewModel?,
                       inActivity: Activity,
                       intent: Intent,
                       clickTime: Long,
                       webClickTime: Long,
                       activityCreateTime: Long,
                       needPullRefresh: Boolean,
                       refreshBgColor: Int,
                       builderType: Int,
                       ext: HashMap<String, String>?) : JaltaLorWebViewBuilder {
            // When no content background is given, R.color.blank_color is used before delegating
            // to the full overload.
            return newBuilder(viewModel, inActivity, intent, clickTime, webClickTime, activityCreateTime,
                    needPullRefresh, refreshBgColor, R.color.blank_color, builderType, ext)
        }

        fun newBuilder(viewModel: VideoRoomViewModel?,
                       inActivity: Activity,
                       intent: Intent,
                       clickTime: Long,
                       webClickTime: Long,
                       activityCreateTime: Long,
                       needPullRefresh: Boolean,
                       refreshBgColor: Int,
                       contentBgColorId: Int,
                       builderType: Int,
                       ext: HashMap<String, String>?) : JaltaLorWebViewBuilder {
            // Pre-initialisation runs before either builder is constructed, whichever branch is
            // taken.
            WebViewHelper.getInstance().preInit()
            var realBuilderType = builderType
            // weex开关关闭时普通页面退回H5类型
            if (!checkWeexSwitch()) {
                // When the switch is off, any requested type becomes 1; for example, a requested 2
                // is built as 1, and getCurrentUrl below also uses this adjusted value.
                realBuilderType = 1
            }
            // The room-specific builder is used only when a view model exists. Otherwise a plain
            // JaltaLorWebViewBuilder is built, with no room hooks.
            val videoRoomWebViewBuilder = if (viewModel != null) {
                VideoRoomWebViewBuilder(viewModel,inActivity,intent,ext,
                        needPullRefresh,refreshBgColor,contentBgColorId,realBuilderType).apply {
                    // Inside apply, this is the new VideoRoomWebViewBuilder, so the hybrid layer
                    // calls back into the overrides above; the plain branch sets no proxies.
                    setBusinessUiProxy(this)
                    setBaseUiProxy(this)
                }
            } else {
                JaltaLorWebViewBuilder(inActivity,intent,needPullRefresh,refreshBgColor,contentBgColorId,
                        realBuilderType, ext)
            }
            videoRoomWebViewBuilder.onCreate()
            // The builder is passed as its own web adapter, for both branches.
            videoRoomWebViewBuilder.setWebAdapter(videoRoomWebViewBuilder)
            // The URL is read from the passed intent for the adjusted type, and a null or empty
            // result leaves the current URL unset.
            val url = HybridProxyBuilder.getCurrentUrl(realBuilderType,intent)
            if (!TextUtils.isEmpty(url)) {
                // The weex_params check reads inActivity.intent, not the intent argument, and when
                // it is present those params are appended before convertHttp runs.
                videoRoomWebViewBuilder.setCurrentUrl(HybridManager.convertHttp(
                        if (inActivity.intent != null && inActivity.intent.hasExtra("weex_params"))
                            UrlGenerator.appendParameter(url, inActivity.intent.getStringExtra("weex_params")) else url))
            }
            // The calls chain because trace returns the builder, recording the three launch
            // timestamps under fixed keys.
            videoRoomWebViewBuilder.trace("pageClickTime",
                    clickTime).trace("webPageClickTime", webClickTime)
                    .trace("webViewActivityOnCreateTime", activityCreateTime)
            // The builder is registered against the activity as an ActivityRes, which both
            // branches must satisfy for this cast to succeed.
            ActivityResMgr.register(inActivity, videoRoomWebViewBuilder as ActivityRes)
            return videoRoomWebViewBuilder
        }
    }
}
