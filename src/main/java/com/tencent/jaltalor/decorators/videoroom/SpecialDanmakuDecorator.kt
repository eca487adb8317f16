/*
 * Starts or releases the special danmaku for landscape or full-screen playback, based on whether
 * AV setup has finished, the room style, the screen orientation, the room state and whether
 * danmaku is switched on. Every event handler first updates the flags it owns and then calls the
 * shared refresh method, which does nothing until an AV callback has run. The special danmaku view
 * model is created on first launch and reused afterwards.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.content.res.Configuration
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.presentation.viewmodels.video.gang.LandSpecialDanmakuViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * 特殊弹幕
 */
class SpecialDanmakuDecorator : RoomDecorator(), RoomDecorator.DanmakuDisplaySetInstigator {

    /**
     * Set by both the success and the failure AV callback; until then every refresh returns at
     * once.
     */
    @Volatile
    private var avInit = false
    private val videoModel: VideoRoomViewModel by lazy { getDecorators().videoModel }
    private var landSpecialDanmakuViewModel: LandSpecialDanmakuViewModel? = null
    /**
     * Track count passed to launchSpecialDanmaku: 5 for the full danmaku area, 2 for any other
     * area.
     */
    private var maxBallistics: Int = 5
    private var playDanmakusBoolean: Boolean = true

    ////////////////////////////事件监听/////////////////////////////////////////
    override fun onGetAVSuccess(type: AVType) {
        avInit = true
        initLandOrPortraitFullSpecialDanmaku()
    }

    override fun onGetAVFail(type: AVType) {
        avInit = true
        initLandOrPortraitFullSpecialDanmaku()
    }

    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        //通过view获取viewmodel
        playDanmakusBoolean = false
        getDecorators().controllerView?.controllerViewModel?.let {
            it.danmakuSwitchOn?.let {
                playDanmakusBoolean = it.get() == true
            }
        }
        initLandOrPortraitFullSpecialDanmaku()
    }


    /**
     * 横屏/竖全屏特殊弹幕
     */
    private fun initLandOrPortraitFullSpecialDanmaku() {
        if (!avInit) {
            return
        }
        videoModel.videoRoomContext.let {
            // room style 1, room state 2
            if (it.roomStyle == 1) {
                val orientation = videoModel.context?.resources?.configuration?.orientation
                // Goes on when not in portrait, when roomDecorators is null, or when roomState is
                // 2; a portrait room in any other state releases instead.
                if (orientation != Configuration.ORIENTATION_PORTRAIT || videoModel.roomDecorators == null || videoModel.roomDecorators.roomState == 2) {
                    if (playDanmakusBoolean) {
                        // Launches only in landscape or in room state 2, so an undefined
                        // orientation with null roomDecorators neither launches nor releases.
                        if (orientation == Configuration.ORIENTATION_LANDSCAPE || (videoModel.roomDecorators != null && videoModel.roomDecorators.roomState == 2)) {
                            if (landSpecialDanmakuViewModel == null) {
                                landSpecialDanmakuViewModel = LandSpecialDanmakuViewModel(videoModel)
                            }
                            landSpecialDanmakuViewModel?.launchSpecialDanmaku(maxBallistics)

                        }
                    } else {
                        landSpecialDanmakuViewModel?.releaseSpecialDanmaku()
                    }
                } else {
                    landSpecialDanmakuViewModel?.releaseSpecialDanmaku()
                }
            }
        }
    }

    override fun onStartPlayDanmakus() {
        playDanmakusBoolean = true
        initLandOrPortraitFullSpecialDanmaku()

    }

    override fun onPausePlayDanmakus() {
    }

    override fun onResumePlayDanmakus() {
    }

    override fun onStopPlayDanmakus() {
        playDanmakusBoolean = false
        initLandOrPortraitFullSpecialDanmaku()
    }


    override fun setDanmakuTransparency(transparency: Float) {
    }

    override fun setMaskDanmakuSwitch(enable: Boolean) {
    }

    /**
     * Releases first with play turned off, then launches again with the new track count: FULL
     * launches with 5, and any other or null position launches with 2.
     */
    override fun resetDanmakuArea(position: DanmakuDisplayDecorator.DanmakuPosition?) {
        playDanmakusBoolean = false
        initLandOrPortraitFullSpecialDanmaku()
        playDanmakusBoolean = true
        if (position == DanmakuDisplayDecorator.DanmakuPosition.FULL) {
            maxBallistics = 5
            initLandOrPortraitFullSpecialDanmaku()
        } else {
            maxBallistics = 2
            initLandOrPortraitFullSpecialDanmaku()
        }
    }

    override fun setScaleTextSize(scale: Float) {
    }
}
