/*
 * Handles the select call by launching the multi-picture picker for a result. It queues a callback
 * for the page, and onActivityResult later hands the picked list to the queued callback.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.activity.picturepick.MultiPicPickActivity
import org.json.JSONObject
import java.util.LinkedList

class PicSelectHandler : UIJsPluginHandler() {

    override fun fetchMethodName(): String {
        return "select"
    }

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {

        if (args.isNullOrEmpty()) {
            GLog.w(tag, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }

        val jsonParam = JSONObject(args[0])
        val callback = jsonParam.optString("callback")
        // maxCount defaults to 1 when absent.
        val maxCount = jsonParam.optInt("maxCount", 1)

        // A context that is not an Activity cannot start an activity for result, so the call fails
        // with false.
        val activity = hybridView.realContext as? Activity
        if (activity == null) {
            GLog.w(tag, "handle ${fetchMethodName()} failed, context is not an activity")
            return false
        }
        // 10001 is the request code of the multi picture picker
        activity.startActivityForResult(MultiPicPickActivity.IntentBuilder()
                .setMaxNum(maxCount)
                .setWorkMode(1)
                .build(activity), 10001)

        // The callback is queued only after the picker launch. onActivityResult reads this queue.
        picPickCallbackList.add(MultiPicPickCallback(hybridView, callback))
        return true
    }

    /**
     * Only request code 10001 is handled. resultCode is not checked, so a cancelled pick still
     * reaches the callback, with picList possibly null.
     */
    override fun onActivityResult(webView: IHybridView?, intent: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(webView, intent, requestCode, resultCode)
        when(requestCode) {
            10001 -> {

                val picList = intent?.getParcelableArrayListExtra<LocalMediaInfo>("INTENT_PIC_LIST")
                if (picPickCallbackList.isNotEmpty()) {
                    // Only the newest callback is answered and the queue is cleared. If select is
                    // called twice before a result, the second caller gets the list and the first
                    // never hears back.
                    val lastCallback = picPickCallbackList.last
                    picPickCallbackList.clear()
                    lastCallback.onSelect(picList)
                }
            }
        }
    }

    /**
     * Entries are appended and the list is cleared once a picker result is delivered.
     */
    private val picPickCallbackList = LinkedList<MultiPicPickCallback>()
}
