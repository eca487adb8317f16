/*
 * Adds paid-room handling to a video room. When video info arrives with a positive pay_live flag,
 * it builds a pay control view model that matches the room kind and pay type. It then forwards
 * lifecycle, orientation, heartbeat and playback-progress events to that model. Separately, it
 * reads a token query parameter from the FLV playback URL and copies it into the shared
 * VideoRoomToken holder, putting it back on resume and clearing it on stop. If no view model was
 * built, every forwarded call does nothing and isPayRoom reports an unpaid room.
 */
package com.tencent.jaltalor.decorators.room

import android.net.Uri
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.presentation.viewmodels.video.pay.BasePayRoomControlViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.pay.PayLiveRoomControlViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.pay.PayMatchRoomControlViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.pay.PayVodRoomControlViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.pay.VideoRoomToken
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.DemandVideoRoom
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayAction

class PayControlDecorator : RoomDecorator(), RoomDecorator.PayRoomInstigator, RoomDecorator.VideoEventInstigator {

    companion object {
        const val TAG = "PayControlDecorator"
    }

    /**
     * Stays null for free rooms, and isPayRoom treats a non-null value as a paid room.
     */
    private var payRoomControlViewModel: BasePayRoomControlViewModel? = null

    /**
     * 从直播视频播放地址中获取的token
     */
    private var liveVideoRoomToken = ""

    /**
     * Resolved lazily from the shared decorators on first access, not at construction.
     */
    private val videoRoomViewModel: VideoRoomViewModel by lazy {
        decorators.videoModel
    }

    override fun onGetVideoInfoSuccess(videoInfo: VideoInfo?) {
        // Elvis binds tighter than the comparison, so a missing link in the chain becomes -1. Only
        // a positive pay_live builds a view model; pay_live 0 or missing info goes straight to the
        // token update.
        if (videoInfo?.livePayInfo?.play_info?.pay_live ?: -1 > 0) {
            // double check
            videoInfo?.livePayInfo?.apply {
                // The new model gets the room, the context and a token-refresh callback before
                // initPayRoomControlViewModel is called with the pay info. Whatever that init call
                // returns is what gets stored.
                payRoomControlViewModel = generateControlViewModel(play_info.live_pay_type).apply {
                    roomViewModel = videoRoomViewModel
                    context = decorators.context
                    updateTokenAction = {updateLiveVideoRoomToken()}
                }.initPayRoomControlViewModel(this)
            }
        }

        // Runs for every video info, paid or not.
        updateLiveVideoRoomToken()
    }

    /**
     * Reads the token again after a program switch, so the shared holder follows the current
     * config's URL.
     */
    override fun onSwitchProgramId(anchorId: Long, programId: String?) {
        updateLiveVideoRoomToken()
    }

    /**
     * On-demand rooms always get the VOD model, with the pay type passed through. Otherwise type 1
     * selects the match model and any other value selects the live model; for example, type 3
     * gives the live model.
     */
    private fun generateControlViewModel(livePayType: Int) : BasePayRoomControlViewModel {
        return if (videoRoomViewModel.videoRoom is DemandVideoRoom) {

            PayVodRoomControlViewModel(livePayType)

        } else {

            if (livePayType == 1) {
                PayMatchRoomControlViewModel()
            } else {
                PayLiveRoomControlViewModel()
            }
        }
    }

    /**
     * Puts this room's last token back into the shared holder, which onStop empties. An empty
     * local token leaves the holder unchanged.
     */
    override fun onResume() {
        if (liveVideoRoomToken.isNotEmpty()) {
            VideoRoomToken.sLiveVideoRoomToken = liveVideoRoomToken
        }

        payRoomControlViewModel?.onResume()
    }

    /**
     * Clears the shared token whenever the room stops, no matter who set it.
     */
    override fun onStop() {
        if (VideoRoomToken.sLiveVideoRoomToken.isNotEmpty()) {
            VideoRoomToken.sLiveVideoRoomToken = ""
        }
    }

    override fun prepareToPlayVideo(playCmd: Int) {
    }

    /**
     * Only the orientation is forwarded; isRealSwitch is ignored.
     */
    override fun onSwitchOrientation(orien: Int, isRealSwitch: Boolean) {
        payRoomControlViewModel?.onConfigurationChanged(orien)
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        payRoomControlViewModel?.destroyPayRoomControlViewModel()
    }

    /**
     * Pay heartbeat actions go straight to the view model and are dropped in unpaid rooms.
     */
    override fun notifyLivePayBeatAction(payBeatAction: SLivePayAction) {
        payRoomControlViewModel?.handleHeartBeatAction(payBeatAction)
    }

    private fun updateLiveVideoRoomToken() {

        // A config that is not a CloudVideoConfig, or that has no FLV URL, gives an empty string,
        // and then nothing is updated.
        val url = (videoRoomViewModel.videoController.config as? CloudVideoConfig)?.flvUrl ?: ""
        if (url.isNotEmpty()) {
            // Parse errors are only logged, and both tokens stay unchanged.
            try {
                Uri.parse(url).getQueryParameter(VideoRoomToken.LIVE_VIDEO_ROOM_TOKEN_KEY)?.let {
                    // Writes only a non-empty token that differs from the shared one, so repeated
                    // calls with the same URL neither log nor write.
                    if (it.isNotEmpty() && it != VideoRoomToken.sLiveVideoRoomToken) {
                        GLog.i(TAG, "updateLiveVideoRoomToken token : $it")
                        liveVideoRoomToken = it
                        VideoRoomToken.sLiveVideoRoomToken = it
                    }
                }
            } catch (e : Exception) {
                GLog.e(TAG, "updateLiveVideoRoomToken exception")
            }
        }
    }

    override fun onVideoRoomRefresh() {
        payRoomControlViewModel?.reUpdateRoomInfo()
    }

    /**
     * True asks for the room pay info again; false hides the pay tips.
     */
    override fun tryDWPlay(play: Boolean) {
        if (play) {
            payRoomControlViewModel?.reUpdateRoomInfo()
        } else {
            payRoomControlViewModel?.hidePayTips()
        }
    }

    /**
     * Course means pay type 3. Amounts default to 0 when the view model or its state is missing,
     * and are widened to Long.
     */
    override fun isPayRoom(): PayInfo {
        val isPayRoom = payRoomControlViewModel != null
        val isCourse = decorators.videoInfo?.livePayInfo?.play_info?.live_pay_type == 3
        val toPayTotal = payRoomControlViewModel?.payReduxState?.livePayBuyState?.payFee ?: 0
        val hasPayTotal = payRoomControlViewModel?.payReduxState?.userPayState?.payTotal ?: 0
        return PayInfo(isPayRoom, isCourse, toPayTotal.toLong(), hasPayTotal.toLong())
    }

    /**
     * False when no pay view model exists.
     */
    override fun isForcePayRoomStop(): Boolean {
        return payRoomControlViewModel?.forceHandlePayStop ?: false
    }

    /**
     * Reads the token from the prepared config first, then refreshes the room's pay info.
     */
    override fun onVideoPrepared(provider: Int) {
        updateLiveVideoRoomToken()
        payRoomControlViewModel?.reUpdateRoomInfo()
    }

    override fun onVideoPause() {
    }

    override fun onVideoResume() {
    }

    override fun onVideoProgressChange(progress: Int, duration: Int) {
        payRoomControlViewModel?.onVideoPlayProgress(progress, duration)
    }

    override fun onVideoComplete(provider: Int) {
    }

    override fun onVideoError(provider: Int, errCode: Int) {
    }

    override fun onVideoReopen(defn: String?) {
    }

    override fun onVideoBufferStart(provider: Int) {
    }

    override fun onVideoBufferEnd(provider: Int) {
    }
}
