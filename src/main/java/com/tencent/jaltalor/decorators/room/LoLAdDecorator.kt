/*
 * Shows an overlay ad layer in the video room for anchors whose id appears in a gray-config list.
 * The switch is read once when the room initializes, and every later callback returns early when
 * it is off. The layer view is added at that point, and the ad manager is created and loaded once
 * video info arrives. While running, SEI data and playback pts go to the ad library, the layer is
 * visible only in orientation 0, and the manager is unloaded when the room is destroyed.
 */
package com.tencent.jaltalor.decorators.room

import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.adlibrary.AD
import com.tencent.adlibrary.ADListener
import com.tencent.adlibrary.AdvMgr
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.kotlin.anko.matchParentParams
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import java.lang.reflect.Type

/**
 * Overlay ad layer, driven by video SEI data and playback pts. It is enabled per anchor through
 * the gray config key "jaltalor_lol_xads".
 */
class LoLAdDecorator : RoomDecorator(), RoomDecorator.LoLAdInstigator {
    companion object {
        private const val TAG = "LoLAdDecorator"
    }

    private lateinit var viewModel: VideoRoomViewModel
    private lateinit var roomContext: VideoRoomContext
    /**
     * Only initLayout assigns this, and only when the switch is on and a context exists. initLoLAd
     * and onSwitchOrientation read it, so they need that step to have run first.
     */
    private lateinit var adContainer: AdContainer
    /**
     * Stays null until video info arrives with the switch on, and destroyVideoRoom unloads it only
     * if it was created.
     */
    private var adMgr: AdvMgr? = null
    private var adEnabled = false

    override fun initVideoRoom() {
        viewModel = decorators.videoModel
        roomContext = decorators.roomContext
        // Computed once per room, so later gray-config changes take effect only when the room is
        // initialized again.
        adEnabled = getSwitch(roomContext.anchorId)
        initLayout()
    }

    override fun onGetVideoInfoSuccess(videoInfo: VideoInfo?) {
        initLoLAd()
    }

    private fun initLayout() {
        if (!adEnabled) return
        val layout = viewModel.context?:return

        adContainer = AdContainer(layout).also {
            viewModel.roomBaseLayout.outerForegroundView.addLayerView(it, 46, matchParentParams())
        }
    }

    private fun initLoLAd() {
        if (!adEnabled) return
        val context = viewModel.context?:return
        if (AppSetting.isDebugVersion){
            AdvMgr.enableLog(true)
        }
        viewModel.videoController.controlPtsPost(true)
        adMgr = AdvMgr(context)
        adMgr?.apply {
            // The container, stream id and listener are all set before loadWebAD is called, and
            // the listener only logs each callback.
            setContainer(adContainer.innerContainer as ViewGroup)
            setStreamId(roomContext.playUrl)
            setListener(object : ADListener {
                override fun onAdLoaded(ad: AD?) {
                    GLog.i(TAG, "onAdLoaded")
                }

                override fun onError(ad: AD?, adError: Int) {
                    GLog.i(TAG, "onError adError=$adError")
                }

                override fun onEvent(ad: AD?, type: Int) {
                    GLog.i(TAG, "onEvent type=$type")
                }

                override fun onAdCompleted(ad: AD?, type: Int) {
                    GLog.i(TAG, "onAdCompleted type=$type")
                }
            })
            loadWebAD()
        }
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        adMgr?.apply {
            unload()
        }
    }

    override fun onLoLAdSeiNotify(pts: Long, seiInfo: String) {
        if (!adEnabled) return
        GLog.i(TAG, "onLoLAdSeiNotify pts=$pts seiInfo=$seiInfo")
        // Called on the AdvMgr class, not on adMgr, so it runs even before initLoLAd creates an
        // instance.
        AdvMgr.onParseAdSei(pts,seiInfo)
    }

    override fun onVideoPtsUpdate(pts: Long) {
        if (!adEnabled) return
        AdvMgr.setTimeStamp(pts)
    }

    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        if (!adEnabled) return
        // Only orientation 0 shows the layer; 1, for example, hides it, as does any other value.
        if (orien == 0) {
            adContainer.show()
        } else {
            adContainer.hide()
        }
    }

    private fun getSwitch(aid: Long): Boolean {
        val obj = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_lol_xads", "list")
        try {
            GLog.i(TAG, "aid=$aid, lol ad arrow list:$obj")
            val type: Type = object : TypeToken<List<Long?>?>() {}.type
            // For a config value such as [101, 202] and aid 202, isOpen becomes true. A missing or
            // malformed value throws at or after this line, and the catch leads to a return of
            // false.
            val aids: List<Long> = Gson().fromJson( obj, type )
            val isOpen = aids.contains(aid)
            GLog.i(TAG, "getSwitch=$isOpen")
            return isOpen
        } catch (e: Throwable) {
            GLog.e(TAG, e.toString(), e)
        }
        return false
    }
}
