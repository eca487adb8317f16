/*
 * Reacts to the network state of a voice room. initVideoRoom shows a toast when there is no
 * network. On a mobile connection it runs the full room refresh; on any other connection it only
 * refetches the room info. networkStatusChanged runs the refresh when the network switches into
 * Wi-Fi, and runs the mobile check when it switches into mobile. The refresh hides the portrait
 * full-screen controller's tips, re-requests the video status, room info and anchor info, and then
 * resumes the voice manager.
 */
package com.tencent.jaltalor.decorators.room.voice

import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.helper.constant.NetworkData
import com.tencent.jaltalor.helper.constant.NetworkStatus
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.LiveVoiceRoom
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.video.controller.PortraitFullControllerView
import com.tencent.jaltalor.state.video.VideoControllerViewProxy

/**
 * 声聊房的通讯监控,目前是流量监控.
 */
class VoiceCommunicationDecorator : RoomDecorator(), RoomDecorator.NetworkStatusChangedInstigator {
    companion object {
        const val TAG = "VoiceCommunicationDecorator"
    }

    /**
     * Null when the model's room is not a LiveVoiceRoom, so each room call below is then skipped
     * by the safe call.
     */
    private val room
        get() = decorators.videoModel.videoRoom as? LiveVoiceRoom

    private fun performRoomUpdate() {
        //隐藏竖屏全屏控制栏上的免流提示与网络提示
        val controllerView = decorators.controllerView
        // Tips are hidden only when the proxy wraps a PortraitFullControllerView; other controller
        // types are left as they are.
        if (controllerView is VideoControllerViewProxy && controllerView.realControllerView is PortraitFullControllerView) {
            val realControllerView = controllerView.realControllerView as PortraitFullControllerView
            realControllerView.freeFlowTipsView?.hide()
            realControllerView.netTipsContent?.rootView?.hide()
        }
        room?.getVideoStatus()
        //重新请求一次当前音聊房间信息
        room?.fetchVoiceRoomInfo()
        //重新请求一次当前主播信息
        room?.getAnchorInfo(decorators.roomContext.anchorId)
        //恢复语音管理
        decorators.pauseOrResumeVoiceManager(false)
    }

    private fun performRoomPause() {
        //暂停语音管理
        decorators.pauseOrResumeVoiceManager(true)
    }

    private fun performFreeFlowCheck() {
        // Reads the connection type again at call time, so the refresh runs only if the device is
        // still on mobile.
        if (NetInfoUtil.isMobileConn(BaseApplication.getApplicationContext())) {
            performRoomUpdate()
        }
    }

    override fun initVideoRoom() {
        //检查网络状态
        if (!NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.non_net_work, Toast.LENGTH_SHORT).show()
        } else {
            // On mobile this goes through performFreeFlowCheck, which repeats the mobile check
            // before the full refresh.
            if (NetInfoUtil.isMobileConn(BaseApplication.getApplicationContext())) {
                performFreeFlowCheck()
            } else {
                room?.fetchVoiceRoomInfo()
            }
        }
    }

    override fun networkStatusChanged(from: NetworkStatus, to: NetworkStatus, data: NetworkData) {
        //只处理切换到wifi或切换到移动网络的情况
        when {
            // Only transitions count, since from must differ from to. Mobile to Wi-Fi refreshes,
            // Wi-Fi to mobile runs the mobile check, and any change to another state does nothing.
            from != NetworkStatus.CONNECTED_WIFI && to == NetworkStatus.CONNECTED_WIFI -> { performRoomUpdate() }
            from != NetworkStatus.CONNECTED_MOBILE && to == NetworkStatus.CONNECTED_MOBILE -> { performFreeFlowCheck() }
            else -> { }
        }
    }
}
