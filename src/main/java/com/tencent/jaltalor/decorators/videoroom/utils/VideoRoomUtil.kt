/*
 * Prepares the video room player: it resolves which player type to use, decides whether the
 * controller's current adapter can be reused, and hands both to
 * VideoController.switchOrInitPlayer. The remaining helpers strip signing parameters from stream
 * URLs and map player and room-style codes.
 */
package com.tencent.jaltalor.decorators.videoroom.utils

import android.text.TextUtils
import com.tencent.jaltalor.decorators.videoroom.adapter.IAdapterCreator
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController
import com.tencent.jaltalor.decorators.videoroom.impl.videoroom.VideoRoomAdapterCreator
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.util.VideoUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.qgplayer.rtmpsdk.QGPlayerNativeManager

fun configParams(videoModel: VideoRoomViewModel): Boolean {
    // Without a context no adapter creator can be built, so it returns true without configuring
    // anything; otherwise scene 1 is used.
    videoModel.context?.also {
        return configParams(videoModel, 1, VideoRoomAdapterCreator(videoModel, it, videoModel.videoController))
    }
    return true
}

fun configParams(videoModel: VideoRoomViewModel, scene: Int, creator: IAdapterCreator): Boolean {
    val videoRoomContext = videoModel.videoRoomContext
    // The player type is resolved before the adapter is chosen and the player is switched.
    videoRoomContext.videoPlayerType = getRealPlayerType(videoRoomContext)
    val videoAdapter =
        if (checkNeedNewAdapter(scene, videoModel)) {
            creator.createInstance()
        } else {
            videoModel.videoController.videoAdapter
        }
    return videoModel.videoController.switchOrInitPlayer(videoRoomContext, videoAdapter)
}

/**
 * 配置播放相关参数
 */
fun configParams(context: VideoRoomContext, controller: VideoController, completeUpdate: Boolean = true) {
    // Unlike the scene-based overload, this one always keeps the controller's current adapter.
    context.videoPlayerType = getRealPlayerType(context)
    controller.switchOrInitPlayer(context, controller.videoAdapter, completeUpdate)
}

fun checkNeedNewAdapter(scene: Int, videoModel: VideoRoomViewModel): Boolean {
    videoModel.videoController.videoAdapter.also {
        return it == null || it.getScene() != scene
    }
}

fun getRealPlayerType(context: VideoRoomContext): Int {
    val playerType = context.videoPlayerType
    // Until the SDK flag is set, 4 is returned whatever type is stored.
    if (!VideoUtil.thumbSdkInit) {
        //未初始化时默认采用tx云直播的播放内核
        return 4
    }
    // 4 is kept only when global switch 45 is "true" or native decoding is available, videoType is
    // not 3 or the gray value is not 2, and the current type is 4 or 0. Every other case yields 2.
    return if ((TextUtils.equals(
                GetGlobalConfig.getInstance().getSwitchByType(45),
                "true"
            ) || QGPlayerNativeManager.couldNativeVideoDecode())
        && (context.videoType != 3 || GrayFeaturesConfigManager.getInstance()
            .getConfigIntValue("qggame_egame_live_gray_android", "QGPlayerQGVod") != 2)
        && (playerType == 4 || playerType == 0)
    ) {
        4
    } else {
        2
    }
}


fun fetchPureCloudUrl(originalUrl: String):String {
    //去掉url里的关键字,"http(s)://" "&txSecret=" "&txTime="  "&uid=" "&fromdj=" "&_qedj_t="
    return if (originalUrl.isEmpty()) {
        originalUrl
    } else {
        Regex("(^https?://)|(&txSecret=[^&]*)|(&txTime=[^&]*)|(&uid=[^&]*)|(&fromdj=[^&]*)|(&_qedj_t=[^&]*)")
            .replace(originalUrl, "")
    }
}

fun isTXCloudPlayerType(type: Int):Boolean {
    // True for both values getRealPlayerType can return.
    return type == 4 || type == 2
}



fun roomStyleToReportRoomType(roomStyle: Int): Int {
    return when (roomStyle) {
        1 -> 1
        2 -> 3
        100 -> 2
        else -> 0
    }
}
