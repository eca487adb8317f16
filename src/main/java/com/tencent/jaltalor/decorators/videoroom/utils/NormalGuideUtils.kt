/*
 * Shows one-time guide popups, each tracked by a boolean flag in the private "indicator_guide_sp"
 * preferences. A method shows its popup only when the app's VERSION_NAME contains the given
 * version string and the flag is unset. The popup is then built on the UI handler through a
 * WeakReference to the activity, and the flag is set only after the popup is shown. showGuide
 * anchors an arrow popup on a given view under a caller-chosen key. showGuideWithVersion waits for
 * the Indicator's next global layout, then anchors a tip on the tab at position under
 * KEY_VIDEO_TAB_GUIDE_SHOWN.
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewTreeObserver
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.kotlin.anko.widget.NormalArrowPopupWindow
import com.tencent.jaltalor.presentation.widget.dialog.IndicatorPopupWindow
import com.tencent.jaltalor.presentation.widget.layout.Indicator
import java.lang.ref.WeakReference

/**
 * 操作提示指引
 */
class NormalGuideUtils (val activity: Activity?) {

    companion object {
        /**
         * Flag keys stored in INDICATOR_GUIDE_SP; KEY_VIDEO_TAB_GUIDE_SHOWN is the one
         * showGuideWithVersion reads and writes.
         */
        const val KEY_VIDEO_TAB_GUIDE_SHOWN = "key_video_tab_guide_is_shown"
        const val KEY_AUTO_FINISH_GUIDE_SHOWN = "key_auto_finish_guide_is_shown"

        const val INDICATOR_GUIDE_SP = "indicator_guide_sp"
    }


    /**
     * 展示某机制的指引
     * @param anchorView popupWindow的锚点控件
     * @param contentView popupWindow的内容布局
     * @param key sharedpreference key，机制表示
     */
    fun showGuide(anchorView: View, contentView: View,
                         key: String, bgColor: Int?,
                         windowWidth: Int?, windowHeight: Int?,
                         version: String?) {
        val sp: SharedPreferences = BaseApplication.getBaseApplication().application.
                getSharedPreferences(INDICATOR_GUIDE_SP, Context.MODE_PRIVATE)

        // The version check is a substring test, so "1.2" matches a VERSION_NAME of "1.2.3" and
        // also one of "11.2".
        if (AppSetting.VERSION_NAME.contains(version?: "") && !sp.getBoolean(key, false)) {
            // The posted runnable holds the activity only weakly and checks it for null and
            // isFinishing before showing anything.
            val weakActivity = WeakReference<Activity?>(this.activity)
            // 在UI线程打开popupwindow，并检查Activity状态，防止window leak
            ThreadManager.getUIHandler().post(Runnable {
                val context = weakActivity.get()
                if (context is Activity && (!context.isFinishing)) {
                    val popWindow = NormalArrowPopupWindow(contentView)
                    // Falls back to the white color resource when no background color is given.
                    val color = bgColor?: BaseApplication.getApplicationContext().resources.getColor(R.color.white)
                    popWindow.backgroundColor = color
                    popWindow.autoDismissTime = 3000
                    popWindow.bubbleDirection = 1
                    popWindow.bubbleShift = BaseApplication.getApplicationContext().dp2px(3.toFloat())
                    // Null width or height keeps the popup's own default.
                    popWindow.windowWidth = windowWidth?: popWindow.windowWidth
                    popWindow.windowHeight = windowHeight?: popWindow.windowHeight
                    popWindow.show(anchorView)
                    // The flag is written only after show, so if the activity was gone the guide
                    // stays unmarked and a later call can try again.
                    sp.edit().apply {
                        putBoolean(key, true)
                        apply()
                    }
                }
            })
        }
    }


    /**
     * 展示某版本下的某机制的指引
     */
    fun showGuideWithVersion(indicator: Indicator, position: Int, version: String) {
        val sp: SharedPreferences = BaseApplication.getBaseApplication().application.
                getSharedPreferences(INDICATOR_GUIDE_SP, Context.MODE_PRIVATE)
        // Uses the same substring version test, but always with the fixed tab-guide key.
        if (AppSetting.VERSION_NAME.contains(version) && !sp.getBoolean(KEY_VIDEO_TAB_GUIDE_SHOWN, false)) {
            // 为确保Indicator已添加到Layout中，获取锚点控件
            indicator.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    val weakActivity = WeakReference<Activity?>(this@NormalGuideUtils.activity)
                    // 在UI线程打开popupwindow，并检查Activity状态，防止window leak
                    ThreadManager.getUIHandler().post(Runnable {
                        val context = weakActivity.get()
                        // getChildAt returns null for an out-of-range position; then no tip is
                        // shown and the flag stays unset.
                        if (context != null && (!context.isFinishing) && indicator.getChildAt(position) != null) {
                            val anchorView = indicator.getChildAt(position)

                            IndicatorPopupWindow.showTips(anchorView, BaseApplication
                                    .getString(R.string.video_room_anchor_tab_guide), 1L)
                            sp.edit().apply {
                                putBoolean(KEY_VIDEO_TAB_GUIDE_SHOWN, true)
                                apply()
                            }
                        }
                    })

                    // Removing the listener inside its own callback means only the first layout
                    // pass after the call posts the tip.
                    indicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

}
