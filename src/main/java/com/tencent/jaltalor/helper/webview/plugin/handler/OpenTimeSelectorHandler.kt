/*
 * Shows a native date-time picker for web content and reports the choice back through a named
 * JavaScript callback. doHandle reads dayRange, minuteRange, startTime and callback from the first
 * JSON argument, filling defaults. openTimeSelector then builds, configures and shows the picker.
 * Its listener sends one reply per outcome: result 1 with epoch seconds and formatted text on
 * selection, 0 on cancel, and -1 when building the reply throws.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.Weak
import com.tencent.jaltalor.presentation.widget.pickerview.view.QTimePickerView
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OpenTimeSelectorHandler : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "openTimeSelector"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val json = JSONObject(args[0])
        // optInt falls back to 7 days and 1 minute when a key is absent or not numeric.
        val dataRange = json.optInt("dayRange", 7)
        val minuteRange = json.optInt("minuteRange", 1)
        // startTime is treated as seconds, because openTimeSelector multiplies it by 1000 to build
        // a Date; for example 1700000000 becomes 1700000000000 ms.
        val startTime = json.optLong("startTime", BaseApplication.getBaseApplication().serverTime)

        val callback = json.optString("callback")

        openTimeSelector(hybridView, startTime, dataRange, minuteRange, callback)

        return true
    }

    private fun openTimeSelector(webView: IHybridView, startTime: Long, dataRange: Int, minuteRange: Int, callback: String) {
        GLog.i(TAG, "openTimeSelector dataRange=$dataRange,minuteRange=$minuteRange,callback=$callback")
        if (webView.realContext == null) {
            GLog.w(TAG, "openTimeSelector params null")
            webView.callJsByView(callback, "{'result':-1,'time':0,'desc':'webview is null'}")
            return
        }
        // The listener reaches the view only through this Weak delegate and returns early when it
        // yields null, so a picker that outlives the page sends nothing.
        val webViewPtr by Weak { webView }
        val pvTime = QTimePickerView(webView.realContext, dataRange, minuteRange)
        pvTime.setTime(Date(startTime * 1000L))
        pvTime.setCyclic(false)
        pvTime.setCancelable(true)
        pvTime.setOnTimeSelectListener(object : QTimePickerView.OnTimeSelectListener {
            override fun onTimeSelect(date: Date) {
                val view = webViewPtr ?: return
                try {
                    // The format pattern comes from a string resource with the CHINA locale; if
                    // the pattern fails to parse, the catch sends the -1 reply.
                    val strFormat = SimpleDateFormat(view.realContext.getString(R.string.q_wheel_time_str_12), Locale.CHINA)
                    val resultJson = JSONObject()
                    resultJson.put("result", 1)
                    // Date.time is in milliseconds; dividing by 1000 returns whole seconds, the
                    // same unit startTime arrived in.
                    resultJson.put("time", date.time / 1000L)
                    resultJson.put("desc", strFormat.format(date))

                    view.callJs(callback, resultJson.toString())
                } catch (ex: Exception) {
                    view.callJs(callback, "{'result':-1,'time':0,'desc':'error'}")
                }
            }

            override fun onTimeCancel() {
                val view = webViewPtr ?: return
                try {
                    val resultJson = JSONObject()
                    resultJson.put("result", 0)
                    resultJson.put("time", 0)
                    resultJson.put("desc", "")

                    view.callJs(callback, resultJson.toString())
                } catch (ex: Exception) {
                    view.callJs(callback, "{'result':-1,'time':0,'desc':'error'}")
                }
            }
        })
        pvTime.show()
    }
}
