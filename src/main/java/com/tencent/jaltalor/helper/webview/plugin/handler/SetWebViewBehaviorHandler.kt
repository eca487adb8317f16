/*
 * Applies several optional page behaviors from one JSON argument: swipe-back interception, the
 * visibility of the top-right action button, the navigation bar background and text colors, and
 * bottom bar visibility. doHandle only checks that an argument exists before delegating to
 * setWebViewBehavior. Each key is applied only when present, in a fixed order, inside a single try
 * block. As a result, an exception from one key logs its message and skips every key after it.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.graphics.Color
import android.view.View

import com.tencent.hybrid.interfaces.HybridUiUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog

import org.json.JSONObject

class SetWebViewBehaviorHandler : UIJsPluginHandler() {
    override fun fetchMethodName() = "setWebViewBehavior"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        // doHandle returns true even when the Activity check inside setWebViewBehavior fails or
        // parsing throws.
        setWebViewBehavior(hybridView, args[0])
        return true
    }

    /**
     * 设置WebView行为
     */
    private fun setWebViewBehavior(hybridView: IHybridView?, argsStr: String?) {
        if (hybridView == null) return
        try {
            // Parsing comes before the Activity check, so malformed JSON is logged by the catch
            // below rather than by the finishing warning.
            val jsonObject = JSONObject(argsStr)
            if (hybridView.realContext !is Activity || (hybridView.realContext as Activity).isFinishing) {
                GLog.w(TAG, "handle ${fetchMethodName()} failed, activity is finishing")
                return
            }
            val titleHelper = HybridUiUtils.titleInterface(hybridView)
            if (jsonObject.has("swipeBack")) {
                // 是否允许手势返回，传了1则允许，其他值则不允许
                val swipeType = jsonObject.optInt("swipeBack", 1)
                val hsbi = HybridUiUtils.swipeBackInterceptInterface(hybridView)
                hsbi?.setNeedIntercept(swipeType != 1)
            }
            if (jsonObject.has("actionButton") && titleHelper != null) { // 是否显示右上角按钮
                // getInt throws on a non-numeric value, which ends the whole method through the
                // outer catch and skips the color and bottom bar keys.
                val visible = jsonObject.getInt("actionButton")
                val rightText = titleHelper.rightText
                val rightImage = titleHelper.rightImage
                if (rightText != null && rightImage != null) {
                    if (visible == 1) { // 显示
                        // An image takes priority over text: when the right image has a drawable,
                        // the image is shown and the text hidden, otherwise the text is shown.
                        if (rightImage.drawable != null) {  // 显示右上角图标
                            rightImage.visibility = View.VISIBLE
                            rightText.visibility = View.GONE
                        } else {
                            rightImage.visibility = View.GONE
                            rightText.visibility = View.VISIBLE
                        }
                    } else {
                        rightText.visibility = View.GONE
                        rightImage.visibility = View.GONE
                    }
                }
            }
            val uiMethod = HybridUiUtils.uiMethodInterface(hybridView)
            // The background color is left alone when the view has no UI method interface or is
            // full screen, even if navBgColor is present.
            if (uiMethod != null && !uiMethod.isFullScreen && jsonObject.has("navBgColor")) {    // 全屏时不修改导航栏颜色
                // 修改顶部导航栏颜色
                val colorValue = jsonObject.getColorFromJSON("navBgColor")
                if (titleHelper != null) {
                    // Here -1 from getColorFromJSON selects plain black rather than a reset.
                    if (colorValue == -1) {
                        // 黑色背景
                        titleHelper.setBackgroundColor(Color.BLACK)
                    } else {
                        // The alpha byte is forced opaque, so 0x3366CC becomes 0xFF3366CC.
                        val color = colorValue or 0xff000000.toInt()
                        // 修改顶部导航栏颜色
                        titleHelper.setBackgroundColor(color)
                    }
                }
            }

            if (titleHelper != null && jsonObject.has("navTextColor")) {
                // 修改顶部导航栏文案颜色
                val colorValue = jsonObject.getColorFromJSON("navTextColor")
                // Unlike navBgColor, -1 here resets the title color to its default.
                if (colorValue == -1) {
                    // 恢复默认颜色
                    titleHelper.resetTitleColor()
                } else {
                    val color = colorValue or 0xff000000.toInt()
                    titleHelper.setTitleColor(color)
                }
            }

            val uimethodTmp = HybridUiUtils.uiMethodInterface(hybridView)
            if (uimethodTmp != null && jsonObject.has("bottomBar")) {
                // 设置底部Bar是否可见
                val value = jsonObject.getBoolean("bottomBar")
                uimethodTmp.setBottomBarVisible(value)
            }
        } catch (e: Exception) {
            GLog.e(TAG, "setWebViewBehavior failed:" + e.message)
        }
    }
}
