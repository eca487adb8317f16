/*
 * Describes one pendant configuration: a room state, room style and anchor id, plus the screen
 * size captured at construction. It derives the margins and whether the normal container is used.
 * The same data fills placeholder patterns for the "live_widget_all" Weex config, and that config
 * is used either to build a new BrowserWidget or to reload an existing one. isChanged and
 * isDifferentFrom let the layout decide when to rebuild or reload.
 */
package com.tencent.jaltalor.presentation.widget.pendant

import android.app.Activity
import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.data.model.weex.WeexConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.anko.dimens
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.BrowserWidget

internal class PendantUrl(// 1：横屏，2：竖屏
        var roomState: Int, var roomStyle: Int, var anchorId: Int) {
    /**
     * The screen size is read once at construction, so instances made before and after a rotation
     * differ in isDifferentFrom.
     */
    var screenWidth: Long = DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext())
    var screenHeight: Long = DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext())
    val topMargin: Int
    val bottomMargin: Int
    val isNormal: Boolean


    companion object {
        private const val TAG = "PendantUrl"
        const val bottomOffsetDp = 50.5f

        private const val horizontalMarginDp = 70f
        private const val normalMarginTopDp = 143f
        const val showHeightRatio = 0.3f
        /**
         * Computed once from the screen height at first access and not refreshed afterwards, e.g.
         * after a rotation.
         */
        val portraitTopMargin by lazy {
            calculateShowLivePendantTopMargin(DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()).toInt())
        }
        val portraitBottomMargin by lazy {
            dp(bottomOffsetDp)
        }
        val horizontalMargin by lazy {
            dp(horizontalMarginDp)
        }

        val normalMarginTop by lazy {
            dp(normalMarginTopDp)
        }

    }

    init {
        // Styles 2 and 100 override roomState. Otherwise state 1 uses the horizontal margins and
        // state 2 the portrait margins. Only the remaining states are normal, with a top margin of
        // 143dp.
        if (this.roomStyle == 2 || this.roomStyle == 100) {
            // 这两种直播间类型固定使用竖屏挂件样式
            topMargin = portraitTopMargin
            bottomMargin = portraitBottomMargin
            isNormal = false
        } else {
            when (this.roomState) {
                1 -> {
                    topMargin = horizontalMargin
                    bottomMargin = horizontalMargin
                    isNormal = false
                }
                2 -> {
                    topMargin = portraitTopMargin
                    bottomMargin = portraitBottomMargin
                    isNormal = false
                }
                else -> {
                    topMargin = normalMarginTop
                    bottomMargin = portraitBottomMargin
                    isNormal = true
                }
            }

        }

    }

    private fun buildWeexConfig(width: Int, height: Int): WeexConfig? {
        // For styles 2 and 100, the top margin is recomputed from the actual view height when it
        // is positive; for a height of 0, the fixed margin is used.
        val realTopMargin = if (height <= 0 || (roomStyle != 2 && roomStyle != 100)) {
            topMargin
        } else {
            calculateShowLivePendantTopMargin(height)
        }
        // Each pattern replaces its brace token in the config with the given value, all in pixels
        // except orientation, anchor id and style.
        val links = ArrayList<WebViewHelper.MatcherPattern>()
        links.add(WebViewHelper.MatcherPattern("{orien}", fetchOrientForPendant(roomStyle, roomState).toString()))
        links.add(WebViewHelper.MatcherPattern("{aid}", anchorId.toString()))
        links.add(WebViewHelper.MatcherPattern("{roomstyle}", roomStyle.toString()))
        links.add(WebViewHelper.MatcherPattern("{top}", realTopMargin.toString()))
        links.add(WebViewHelper.MatcherPattern("{bottom}", bottomMargin.toString()))
        links.add(WebViewHelper.MatcherPattern("{width}", width.toString()))
        links.add(WebViewHelper.MatcherPattern("{height}", height.toString()))
        links.add(WebViewHelper.MatcherPattern("{redpacketw}", dp(64f).toString()))
        links.add(WebViewHelper.MatcherPattern("{redpacketh}", dimens(R.dimen.redpacket_view_height).toString()))
        // A null config makes createWidget return null and reloadWidget do nothing.
        return WebViewHelper.getInstance().getWeexConfigByType("live_widget_all", links)
    }

    fun isChanged(roomState: Int, roomStyle: Int): Boolean {
        // Ignores the anchor id and screen size, so a new anchor in the same state and style does
        // not count as a change.
        return roomState != this.roomState || roomStyle != this.roomStyle
    }

    fun createWidget(activity: Activity, width: Int, height: Int, proxy: HybridUiUtils.HybridBusinessProxyInterface): BrowserWidget? {
        val config = buildWeexConfig(width, height)
        if (null != config) {

            return BrowserWidget.createBuilder(activity)
                    .setJsBundle(config.jsBundle)
                    .setAllowWeex(config.allowWeex())
                    .setUrl(config.webUrl)
                    .setWeexBgColorId(R.color.trans)
                    .setNeedLoading(false)
                    .setNeedErrorContent(false)
                    .setWebBusinessUiProxy(proxy)
                    .build()
        }
        return null

    }

    fun reloadWidget(widget: BrowserWidget, width: Int, height: Int) {
        val config = buildWeexConfig(width, height)
        if (null != config) {
            // Loads the config's jsBundle rather than its webUrl, then reloads the widget.
            widget.loadUrl(config.jsBundle)
            widget.reload()
        }
    }


    fun isDifferentFrom(pendantUrl: PendantUrl): Boolean {
        // Adds the screen size captured at construction to isChanged, so a rotation counts as a
        // difference.
        return isChanged(pendantUrl.roomState, pendantUrl.roomStyle) || this.screenWidth != pendantUrl.screenWidth || this.screenHeight != pendantUrl.screenHeight
    }
}
