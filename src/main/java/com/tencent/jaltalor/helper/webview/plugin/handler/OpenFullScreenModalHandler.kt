/*
 * Handles the page's openFullScreenModal call. It reads isWeex, web and weex from the first
 * argument. It passes the chosen URL to the video room's roomDecorators.openWeexOrH5View. If no
 * VideoRoomViewModel is found, nothing opens but true is still returned.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.webview.extension.videoRoomViewModelInterface
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import org.json.JSONObject

/**
 * 打开全屏的弹窗
 * */
class OpenFullScreenModalHandler : UIJsPluginHandler() {

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args == null || args.isEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val data = JSONObject(args[0])
        val vr = hybridView.videoRoomViewModelInterface()
        var nowViewModel: VideoRoomViewModel? = null
        // The view model is used only when the interface exists and returns a VideoRoomViewModel.
        if (vr != null && vr.getVideoRoomViewModel() is VideoRoomViewModel) {
            nowViewModel = vr.getVideoRoomViewModel() as VideoRoomViewModel
        }

        // 是否使用weex
        val isWeex = data.optInt("isWeex") == 1
        // isWeex equal to 1 picks the weex URL; a missing isWeex reads as 0 and picks the web URL.
        val webUrl = data.optString("web")
        val weexUrl = data.optString("weex")
        if(nowViewModel != null){
            // A null roomDecorators skips the call.
            nowViewModel.roomDecorators?.openWeexOrH5View(isWeex, "", if(isWeex) weexUrl else webUrl, arrayListOf(), 0, true, true)
        }
        return true
    }

    override fun fetchMethodName(): String {
        return "openFullScreenModal"
    }

}
