/*
 * Shows a native single-choice picker for a hybrid page and sends the chosen item back to it.
 * doHandle parses title, default index, items and callback name from the first argument's JSON and
 * passes them to openPickerView. That method builds a BattlePickerView over the window's decor
 * view and answers through callJs with the confirmed item, or the default item on cancel. The
 * picker is read back through a Weak delegate over PickerViewGetter before dismissal.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.view.ViewGroup
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.Weak
import com.tencent.jaltalor.helper.webview.extension.windowInterface
import com.tencent.jaltalor.presentation.widget.pickerview.view.BattlePickerView
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

class OpenPickerViewHandler : UIJsPluginHandler() {
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        //防御式配置
        hybridView.setJsCallback("")

        // Any JSONException, including a missing items array, is only logged; true is still
        // returned and no picker appears.
        try {
            val json = JSONObject(args[0])
            val callback = json.optString("callback")
            //弹窗默认选中项下标，默认0
            val defaultIndex = json.optInt("index", 0)
            val title = json.optString("title")
            val items = json.getJSONArray("items")
            if (items.length() > 0) {
                val result = ArrayList<String>()
                // Each entry is read with getString, so non-string values arrive in their text
                // form.
                for (i in 0 until items.length()) {
                    val selectItem = items.getString(i)
                    result.add(selectItem)
                }
                openPickerView(hybridView, title, defaultIndex, result, callback)
            } else {
                GLog.e(TAG, "openPickerView error: items less than 1")
            }
        } catch (e: JSONException) {
            GLog.e(TAG, "openPickerView error : ${e.message}")
        }
        return true
    }

    /**
     * 打开选择器
     *
     * @param webView          webView
     * @param title           标题
     * @param defaultIndex    弹窗默认选中项下标，默认0
     * @param items           选项列表
     * @param callback        js回调方法名
     */
    private fun openPickerView(
        webView: IHybridView,
        title: String,
        defaultIndex: Int,
        items: ArrayList<String>?,
        callback: String
    ) {
        if (webView.realContext == null || items == null || items.isEmpty()) {
            GLog.w(TAG, "openPickerView params null")
            return
        }

        // A context that is not an Activity ends here without a log or a reply to the page.
        val activity: Activity = webView.realContext as? Activity ?: return
        val windowInterface = webView.windowInterface()

        // When no window interface or window is found, the parent passed is null.
        val actionSheet = BattlePickerView(activity, windowInterface?.window()?.decorView as? ViewGroup)
        actionSheet.setItems(items)
        actionSheet.setTitle(title)
        actionSheet.show()
        //初始位置
        actionSheet.setCurrentIndex(defaultIndex)

        val actionSheetPtr by Weak(PickerViewGetter(actionSheet))

        actionSheet.setOnViewChangedListener(object : BattlePickerView.OnViewChangedListener {
            override fun onSelected(index: Int) {

            }

            override fun onCancel() {
                // Cancel still answers with the item at the default index, or an empty result when
                // that index is out of range; with three items and index 5 the page gets
                // {"result":""}.
                if (defaultIndex >= 0 && items.size > defaultIndex) {
                    webView.callJs(callback, JSONObject().put("result", items[defaultIndex]).toString())
                } else {
                    webView.callJs(callback, "{\"result\":\"\"}")
                }
                // Dismiss only when the picker read back through the delegate is still showing.
                if (actionSheetPtr?.isShowing == true) {
                    actionSheetPtr?.dismiss()
                }
            }

            override fun onConfirm(index: Int) {
                // The confirmed index is range-checked the same way, so a bad index yields an
                // empty result rather than an exception.
                if (index >= 0 && items.size > index) {
                    webView.callJs(callback, JSONObject().put("result", items[index]).toString())
                } else {
                    webView.callJs(callback, "{\"result\":\"\"}")
                }

                if (actionSheetPtr?.isShowing == true) {
                    actionSheetPtr?.dismiss()
                }
            }
        })
    }

    override fun fetchMethodName(): String {
        return "openPickerView"
    }
}
