/*
 * Abstract video player contract: an implementation exposes the View it renders into, takes
 * commands to start from a URL or local file, pause, resume, seek, mute, rotate, stop, reset and
 * release, and reports state changes back through one PlayerStatusCallBack registered with
 * setPlayListener.
 */
package com.tencent.jaltalor.upload.compoment.player

import android.view.View

/**
 * 视频播放器抽象接口
 *
 */
interface Player {

    val videoView: View

    val playerName: String
    /**
     * 开始播放
     */
    fun startPlayVideo(url: String, isLocal: Boolean)

    /**
     * 停止播放
     */
    fun stopPlayer(clear: Boolean)

    /**
     * 暂停播放
     */
    fun pausePlayer()

    /**
     * 恢复播放
     */
    fun resumePlayer()

    /**
     * 渲染rotate
     */
    fun setRenderRotation(rotation: Int)

    /**
     * 设置静音
     */
    fun setMute(mute: Boolean)

    /**
     * 进度条拖动
     */
    fun seek(process: Int)


    /**
     * 设置回调
     */
    fun setPlayListener(callBack: PlayerStatusCallBack)

    fun isPlaying(): Boolean

    fun isPause(): Boolean

    fun resetVideoView()

    /**
     * 释放player
     */
    fun destroyPlayer()

    /**
     * 初始化player
     */
    fun initPlayer()

    /**
     * player状态回调
     */
    interface PlayerStatusCallBack {

        fun playerStart()

        fun playerLoading()

        fun playerCompleted()

        // Current position and total length arrive together in each call, so a listener can derive
        // a fraction without asking the player for the duration.
        fun playerOnProgress(progress: Long, duration: Long)

        fun playerError()

        fun onPause()
    }

}
