/*
 * Handles the JS call "showActionSheet" by reading a callback name and an items array from the
 * first argument. It shows a menu ActionSheet with one button per string item plus a cancel
 * button, then reports the user's choice to the page. Pressing a button sends type 0 with its
 * index, while cancelling the dialog or tapping its root view sends type -1. All three listeners
 * read the sheet and hybrid view through Weak delegates and check them for null. Each then calls
 * the JS callback and dismisses the sheet if it is still showing.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.Weak
import com.tencent.jaltalor.presentation.widget.dialog.ActionSheet

import org.json.JSONObject

/**
 * 展示ActionSheet
 */
class ShowActionSheetHandler : UIJsPluginHandler() {
    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args != null && args.isNotEmpty()) {
            val argsObj = JSONObject(args[0])
            val callback = argsObj.optString("callback")
            val itemsArray = argsObj.optJSONArray("items")
            val items: ArrayList<String> = arrayListOf()
            var value: Any?
            var i = 0
            // A missing items array counts as length 0, so the loop is skipped.
            val m = itemsArray?.length() ?: 0
            while (i < m) {
                value = itemsArray.opt(i)
                // Non-string entries are dropped, so ["Copy", 5, "Share"] yields two buttons.
                if (value is String) {
                    items.add(value)
                }
                ++i
            }
            if (items.size > 0) {
                showActionSheet(hybridView, items, callback)
            }
            // Returns true whenever arguments exist, even if no string item was found and no sheet
            // is shown.
            return true
        } else {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
        }
        return false
    }

    private fun showActionSheet(hybridView: IHybridView, menus: ArrayList<String>?, callback: String) {
        if (hybridView.getRealContext() != null && menus != null && menus.isNotEmpty()) {
            val activity = hybridView.getRealContext()
            // The sheet is only shown on a live Activity; a non-Activity context or a finishing
            // activity just logs.
            if (activity is Activity && !activity.isFinishing ) {

                val sheet = ActionSheet.createMenuSheet(activity as Context?)
                val actionSheetPtr by Weak({ sheet })

                for (titleRes in menus) {
                    sheet.addButton(titleRes)
                }
                // The cancel button is added after all item buttons.
                sheet.addCancelButton(R.string.cancel)
                val hybridViewPtr by Weak({ hybridView })
                sheet.setOnButtonClickListener(object : ActionSheet.OnButtonClickListener {
                    // The index comes from ActionSheet and is passed to the page unchanged.
                    override fun OnClick(v: View?, index: Int) {
                        val self = hybridViewPtr
                        if (self != null){
                            self.callJs(callback, "{\"type\":0,\"index\":$index}")
                        }
                        val sheet = actionSheetPtr
                        // Each listener answers the page first, then dismisses the sheet itself,
                        // but only while it is still showing.
                        if (sheet != null && sheet.isShowing) {
                            val sheet = actionSheetPtr
                            if (sheet != null){
                                sheet.dismiss()
                            }
                        }
                    }

                })
                sheet.setOnCancelListener(object : DialogInterface.OnCancelListener {
                    override fun onCancel(dialog: DialogInterface?) {
                        val self = hybridViewPtr
                        if (self != null){
                            self.callJs(callback, "{\"type\":-1}")
                        }
                        val sheet = actionSheetPtr
                        if (sheet != null && sheet.isShowing) {
                            val sheet = actionSheetPtr
                            if (sheet != null){
                                sheet.dismiss()
                            }
                        }
                    }
                    
                })
                // A tap on the sheet's root view is reported like a cancel, type -1, before the
                // sheet closes.
                sheet.setRootViewListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val self = hybridViewPtr
                        if (self != null) {
                            self.callJs(callback, "{\"type\":-1}")
                        }
                        val sheet = actionSheetPtr
                        if (sheet != null && sheet.isShowing) {
                            val sheet = actionSheetPtr
                            if (sheet != null){
                                sheet.dismiss()
                            }
                        }
                    }
                    
                })
                sheet.show()
            }else{
                GLog.w(TAG, "handle ${fetchMethodName()} failed, activity is finishing")
            }

        } else {
            GLog.w(TAG, "showActionSheet params null")
        }

    }

    override fun fetchMethodName(): String {
        return "showActionSheet"
    }
}
