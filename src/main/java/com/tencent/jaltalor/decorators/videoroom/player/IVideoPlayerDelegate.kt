/*
 * Declares what a video player implementation must support: creating, setting and swapping its
 * view; starting, pausing, resuming, seeking and stopping playback; and reopening at a position
 * with either a clarity choice or a URL. It also covers frame capture through a callback,
 * lifecycle hooks, quality monitoring, and tuning of rendering, volume gain, speed, sharpness and
 * stream caching. Several operations are overloads that differ only by extra flags.
 */
package com.tencent.jaltalor.decorators.videoroom.player

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View

import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.QualityMonitor
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo

interface IVideoPlayerDelegate {

    fun newPlayerView(context: Context): View

    fun setPlayerView(playerView: View)

    fun getPlayerView(): View?

    fun clearPlayerView()

    fun switchPlayerView(playerView: View)

    fun getVideoContainer(context: Context): View

    fun startPlay()

    fun controlPtsPost(isPostPts: Boolean)

    fun stopPlay(clearLastFrame: Boolean)

    /**
     * Same as the single-argument stop, plus a needReport flag.
     */
    fun stopPlay(clearLastFrame: Boolean, needReport: Boolean)

    fun pause(): Boolean

    fun resume()

    fun reset()

    fun setMute(mute: Boolean)

    fun seekTo(seekPosition: Int)

    /**
     * 重新打开
     */
    fun reOpen(seek: Int, clarifyInfo: ClarifyInfo?, isReplay: Boolean, switchStrategy: Int)

    /**
     * Shorter form that leaves out the replay flag and the switch strategy.
     */
    fun reOpen(seek: Int, clarifyInfo: ClarifyInfo?)

    /**
     * oldClarifyInfo defaults to null here, so implementations and callers may leave it out.
     */
    fun reOpen(seek: Int, playUrl: String, isReplay: Boolean, oldClarifyInfo: ClarifyInfo? = null)

    fun reOpen(seek: Int, playUrl: String)

    fun isPrepared(): Boolean

    fun isPlaying(): Boolean

    fun isPausing(): Boolean

    /**
     * The result is handed to the callback and may be null; dstBitmap is optional and defaults to
     * null.
     */
    fun captureFrame(width: Int, height: Int, dstBitmap: Bitmap? = null, callback: (Bitmap?) -> Unit)

    fun setEnableNativeNdkCrop(enable: Boolean)

    fun onResume()

    fun onStop()

    fun onDestroy(stopPlayer: Boolean)

    /**
     * Overload of onDestroy that adds the needReport flag.
     */
    fun onDestroy(stopPlayer: Boolean, needReport: Boolean)

    fun getRealPlayUrl(): String

    fun checkCanUseTvesr(): Boolean

    fun setPlayerQualityMonitor(monitor: QualityMonitor)

    fun setVolumeGainRatio(gainRatio: Float)

    fun setVodPlaySpeed(speed: Float)

    fun pauseDownload()

    fun enableSteamCache(path: String)

    fun notifyConfigChange(videoConfig: VideoConfig)

    fun startPlayTimer()

    fun cancelPlayTimer()

    fun setSharpFactor(sharpFactor: Float)

    fun getVideoSize(): Rect

    fun getRenderMode(): Int

    fun setRenderMode(mode: Int)

    fun setEnableFetchVideoFrameExtraData(enable: Boolean)

    fun setRenderImplType(renderImplType: Int)

    fun getRenderImplType(): Int
}
