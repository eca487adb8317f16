/*
 * Lets a web page show or hide the controller bar of a video room. Once arguments are present, it
 * acts only when the web view's context is a VideoRoomActivity whose screen type is 0 or 1. It
 * answers the callback with result "0" on success and "-1" in every other case.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.view.View
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import org.json.JSONObject

class ShowHorizontalToolbarHandler : UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if(args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val json = JSONObject(args!![0])
        // visible defaults to false, so a request without the key hides the controller with
        // View.GONE.
        val visible = json.optBoolean("visible", false)
        val callback = json.optString("callback")

        val activity = hybridView.realContext
        val viewModle = if(activity is VideoRoomActivity){
            activity.videoModel
        } else {
            null
        }
        if(viewModle != null){
            val roomContext = viewModle.videoRoomContext
            val videoScreenType = roomContext.getVideoScreenType(activity)
            if (videoScreenType == 0
                || videoScreenType == 1) {
                val decorators = viewModle.roomDecorators
                // controllerView may be null. In that case nothing changes, but result "0" is
                // still sent.
                decorators.controllerView?.setControllerVisible(if(!visible) View.GONE else View.VISIBLE)
                // 返回结果
                hybridView.callJs(callback, "{\"result\":\"0\"}")
            } else {
                // 返回结果
                hybridView.callJs(callback, "{\"result\":\"-1\"}")
            }
        } else {
            // 返回结果
            hybridView.callJs(callback, "{\"result\":\"-1\"}")
        }

        return true
    }

    override fun fetchMethodName(): String {
        return "showHorizontalToolbar"
    }
}
