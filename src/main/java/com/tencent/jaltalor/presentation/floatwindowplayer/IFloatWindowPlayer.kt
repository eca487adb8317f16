/*
 * Contract for one playback source shown in the floating window. A player is refreshed from a
 * VideoRoomViewModel or from an Intent plus VideoRoomContext. It is then started, and later
 * stopped with separate flags for leaving the room and for halting playback. It also reacts to
 * network and phone-call changes, supplies report parameters, and creates, hands back and clears a
 * cached float View until destroy ends it.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import com.tencent.jaltalor.helper.manager.ActionMonitor
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * Each implementation serves one room style; buildFloatWindowPlayer picks VoiceFloatWindowPlayer
 * or VideoFloatWindowPlayer.
 */
interface IFloatWindowPlayer {

    /**
     * 获取播放的类型
     */
    fun getPlayType(): Int

    /**
     * 更新播放数据
     */
    fun update(viewModel: VideoRoomViewModel)

    /**
     * 更新播放数据
     */
    fun update(intent: Intent, videoRoomContext: VideoRoomContext): Boolean

    /**
     * 是否需要更新
     */
    fun needUpdate(videoRoomContext: VideoRoomContext): Boolean

    /**
     * 检查无缝跳转
     */
    fun checkSeamlessJump(): Boolean

    /**
     * 开始播放
     */
    fun start()

    /**
     * 停止播放流程
     * @param exitRoom 是否需要退出房间
     * @param stopPlayer 是否需要停止播放
     */
    fun stop(exitRoom: Boolean, stopPlayer: Boolean)

    /**
     * 切换到无网络时的回调
     */
    fun onSwitchNonNetwork()

    /**
     * 切换到移动网络时的回调
     */
    fun onSwitchMobileNetwork()

    /**
     * 切换到wifi时的回调
     */
    fun onSwitchWifi()

    /**
     * 电话来了时的回调
     */
    fun onPhoneRinging()

    /**
     * 电话挂断时的回调
     */
    fun onPhoneIdle()

    /**
     * 上报
     */
    fun report(operId: String)

    /**
     * 获取上报需要的参数
     */
    fun getReportParams(from: Int): ActionMonitor.ReportParams?

    /**
     * 开启播放界面
     */
    fun openRoom()

    /**
     * 打开房间时尝试关闭悬浮窗
     */
    fun tryCloseWhenOpenRoom(openIntent: Intent)

    /**
     * 销毁
     */
    fun destroy()

    /**
     * 获取悬浮播放View的类型
     */
    fun fetchFloatViewType(): Int

    /**
     * 创建悬浮窗口播放View
     */
    fun initFloatView(context: Context): View?

    /**
     * 获取上次缓存的悬浮窗口View
     */
    fun fetchFloatView(): View?

    /**
     * 清除上次缓存的悬浮窗口View
     */
    fun clearFloatView()

    /**
     * 获取过渡的图片
     */
    fun fetchTranBmp(): Bitmap?

    /**
     * 是否需要提示无网络
     */
    fun needNoticeNoNetWork(): Boolean

    /**
     * Links this player to its IFloatWindow host; null is accepted, so the link can be cleared.
     */
    fun setFlowWindow(floatWindow: IFloatWindow?)
}
