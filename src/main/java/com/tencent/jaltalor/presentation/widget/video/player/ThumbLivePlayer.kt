/*
 * Wraps a ThumbPlayer instance behind the ILivePlayer interface and turns its callbacks into
 * ThumbPlayEvent notifications for outListener. startPlay resets the player and prepares it
 * asynchronously, and PlayerListener.onPrepared then starts playback, applies any pending seek and
 * starts a one-second progress timer. pause, resume, stop and seek are issued only when
 * TPPlayerStateStrategy accepts them, judged from curPlayerState, which onStateChange keeps
 * current. A rendering surface comes from whichever ITPPlayerView was last passed to
 * switchPlayerView, and is swapped as that view reports its surface created or destroyed.
 */
package com.tencent.jaltalor.presentation.widget.video.player

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.view.ITPPlayerView
import com.tencent.jaltalor.decorators.videoroom.view.ViewCreateCallBack
import com.tencent.thumbplayer.adapter.TPPlayerStateStrategy
import com.tencent.thumbplayer.api.ITPPlayer
import com.tencent.thumbplayer.api.ITPPlayerListener
import com.tencent.thumbplayer.api.TPOptionalParam
import com.tencent.thumbplayer.api.TPPlayerFactory
import com.tencent.thumbplayer.api.TPPlayerState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.util.concurrent.TimeUnit

class ThumbLivePlayer(context: Context) : ILivePlayer(), ViewCreateCallBack {

    companion object {
        private const val TAG = "ThumbLivePlayer"
    }

    /**
     * Receives every ThumbPlayEvent; while it is null, events and progress ticks are dropped.
     */
    var outListener: ThumbEventListener? = null

    private val player: ITPPlayer
    private var playerView: ITPPlayerView? = null
    private val listener = PlayerListener()

    private var isPlaying = false
    private var isPause = false
    private var isFirstStartPlay = true
    /**
     * Pending seek target in seconds, since seek multiplies it by 1000; 0 means no seek is
     * pending.
     */
    private var curSeek = 0
    /**
     * The same instance backs stateStrategy, so onStateChange updating it is what every
     * validStateCall check reads.
     */
    private val curPlayerState = TPPlayerState()
    private val stateStrategy = TPPlayerStateStrategy(curPlayerState)
    private var curVideoWidth = 0
    private var curVideoHeight = 0
    private var curPlaySpeed = 1f
    private var progressSubscription: Disposable? = null

    init {
        // The application context is used so the player does not keep a reference to a
        // shorter-lived context.
        player = TPPlayerFactory.createTPPlayer(context.applicationContext)
        // One PlayerListener instance handles all seven callback kinds registered here.
        player.setOnPreparedListener(listener)
        player.setOnInfoListener(listener)
        player.setOnErrorListener(listener)
        player.setOnCompletionListener(listener)
        player.setOnVideoSizeChangedListener(listener)
        player.setOnSeekCompleteListener(listener)
        player.setOnPlayerStateChangeListener(listener)
        setPlayerParam()
        putAdapter(AdapterKey.ThumbEvent, ThumbEventAdapter(this))
        putAdapter(AdapterKey.ThumbProgress, ThumbProgressAdapter(this))
    }

    override fun startPlay(url: String, playType: Int, ext: Map<String, Any>?): Int {
        GLog.i(TAG, "start play, url($url), playType($playType)")
        // A "seek" entry that is missing or not an Int gives 0, meaning no seek; a value such as
        // 30 is applied once preparation finishes.
        curSeek = ext?.get("seek") as? Int ?: 0
        player.reset()
        player.setSurface(playerView?.surface())
        // A failure to set the source or to prepare is only logged; the method still marks the
        // player as playing and returns 0.
        try {
            // the player is handed the url as given
            player.setDataSource(url, HashMap<String, String>())
        } catch (e: IOException) {
            GLog.e(TAG, "thumb player set data source error:${Log.getStackTraceString(e)}")
        }
        try {
            player.prepareAsync()
        } catch (e: IOException) {
            GLog.e(TAG, "thumb player prepare error:${Log.getStackTraceString(e)}")
        }
        // Re-applies the last speed from setVodPlaySpeed after the reset. Before that is ever
        // called the value is 1f.
        player.setPlaySpeedRatio(curPlaySpeed)
        // isPlaying becomes true before preparation finishes, so stopPlay and seek accept calls
        // while the source is still loading.
        isPlaying = true
        isPause = false
        isFirstStartPlay = false
        return 0
    }


    override fun stopPlay(isNeedClearLastImg: Boolean, ext: Map<String, Any>?): Int {
        if (!isPlaying) {
            GLog.w(TAG, "stop play error, no playing")
            return 0
        }
        // The stop goes through only if stateStrategy allows it; otherwise only a warning is
        // logged, isPlaying stays true and the timer keeps running.
        if (stateStrategy.validStateCall(7)) {
            try {
                player.stop()
                isPlaying = false
                stopPlayTimer()
                GLog.i(TAG, "real stop play")
            } catch (e: IllegalStateException) {
                GLog.e(TAG, "stop error: $e")
            }
        } else {
            GLog.w(TAG, "stop play error, state error, cur state:$curPlayerState")
        }
        return 0
    }

    override fun pause(): Boolean {
        // Returns false both when the state check rejects the pause and when the player throws;
        // isPause changes only on success.
        if (stateStrategy.validStateCall(6)) {
            try {
                player.pause()
                isPause = true
                stopPlayTimer()
                GLog.i(TAG, "real pause")
            } catch (e: IllegalStateException) {
                GLog.e(TAG, "pause error: $e")
                return false
            }
        } else {
            GLog.w(TAG, "pause play wrong, state($curPlayerState) error")
            return false
        }
        return true
    }

    override fun resume(): Boolean {
        // Resuming restarts the progress timer only when the player accepted start.
        if (stateStrategy.validStateCall(5)) {
            try {
                player.start()
                isPause = false
                startPlayTimer()
                GLog.i(TAG, "real resume")
            } catch (e: IllegalStateException) {
                GLog.e(TAG, "start error: $e")
                return false
            }
        } else {
            GLog.w(TAG, "resume play wrong, state($curPlayerState) error")
            return false
        }
        return true
    }

    override fun seek(time: Int): Boolean {
        // The target is stored before any check, so a seek refused here stays pending and
        // onStateChange retries it on the next state change.
        curSeek = time
        if (!isPlaying) {
            GLog.w(TAG, "seek failed, now is not playing")
            return false
        }
        if (stateStrategy.validStateCall(9)) {
            try {
                // Converts seconds to milliseconds, e.g. 30 becomes 30000.
                player.seekTo(time * 1000)
                curSeek = 0
                isPause = false
                isPlaying = true
                GLog.i(TAG, "real seek($time)")
            } catch (e: IllegalStateException) {
                GLog.e(TAG, "seek error: $e")
                return false
            }
        } else {
            GLog.w(TAG, "seek failed, state($curPlayerState) error")
            return false
        }
        return true
    }

    override fun setRenderMode(mode: Int): Boolean {
        // The mode is applied to the view when one is set, yet the method always returns false.
        playerView?.setXYAxis(translateRenderModeToXYAxis(mode))
        return false
    }

    override fun enableHardwareDecode(enable: Boolean): Boolean {
        return false
    }

    override fun isPlaying(): Boolean = isPlaying

    fun isPause(): Boolean = isPause

    override fun setMute(isMute: Boolean) {
        player.setOutputMute(isMute)
    }

    override fun setVolumeGainRatio(gainRatio: Float) {
        player.setAudioGainRatio(gainRatio)
    }

    override fun changeConfig(config: Any?) {
    }


    override fun switchPlayerView(playerView: View) {
        GLog.i(TAG, "switch player view($playerView)")
        // A view that is not an ITPPlayerView is ignored without a log of the refusal.
        if (playerView is ITPPlayerView) {
            this.playerView?.setViewCallBack(null)
            this.playerView = playerView
            // onVideoSizeChanged pushes a size to the view only when it differs, so a new view
            // gets the cached size here or it would never learn it.
            playerView.setVideoWidthAndHeight(curVideoWidth, curVideoHeight)
            this.playerView?.setViewCallBack(this)
            player.setSurface(playerView.surface())
        }
    }

    override fun getRealPlayType(playUrl: String, videoType: Int): Int {
        return when(videoType){
            3 -> {
                if(playUrl.startsWith("rtmp://")){
                    1
                }else if(playUrl.startsWith("http://")){
                    2
                }else if(playUrl.startsWith("https://")){
                    2
                }else{
                    2
                }
            }
            else -> {
                getQGPlayerVodPlayType(playUrl)
            }
        }
    }

    private fun setPlayerParam() {
        player.setPlayerOptionalParam(TPOptionalParam().buildLong(202, 1))
        player.setPlayerOptionalParam(TPOptionalParam().buildLong(206, 10000))
        player.setPlayerOptionalParam(TPOptionalParam().buildLong(108, 2000))
        player.setPlayerOptionalParam(TPOptionalParam().buildLong(109, 1))
    }

    /**
     * The timer is stopped and the surface detached before the view and then the player are
     * released.
     */
    override fun release() {
        GLog.i(TAG, "release player")
        stopPlayTimer()
        player.setSurface(null)
        playerView?.release()
        player.release()
        isPlaying = false
    }

    private fun translateRenderModeToXYAxis(renderMode: Int): Int {
        // Maps render mode 0 to 2 and 2 to 1; any other mode, e.g. 1, gives 0.
        when (renderMode) {
            0 -> return 2
            2 -> return 1
        }
        return 0
    }

    override fun onViewCreated(surface: Surface, width: Int, height: Int) {
        GLog.i(TAG, "on view created, $width, $height")
        player.setSurface(surface)
    }

    override fun onViewDestroyed(surface: Surface?) {
        GLog.i(TAG, "on view destroy")
        // The surface is detached from the player before it is released, so the player is not left
        // holding a released surface.
        player.setSurface(null)
        surface?.release()
    }

    override fun onViewChanged(width: Int, height: Int) {
    }

    fun getDuration(): Long {
        return player.durationMs
    }

    fun getProgress(): Long {
        return player.currentPositionMs
    }

    /**
     * Safe to call repeatedly: with no active subscription it only sets the field to null again.
     */
    fun stopPlayTimer() {
        progressSubscription?.dispose()
        progressSubscription = null
    }

    fun startPlayTimer() {
        // Disposing any earlier subscription first keeps at most one timer ticking.
        stopPlayTimer()
        progressSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe({
                    val progress = getProgress()
                    val duration = getDuration()
                    outListener?.onPlayEvent(ThumbPlayEvent.PlayProgress, Bundle().apply {
                        // Positions are reported in whole seconds, e.g. 65432 ms gives 65.
                        putInt(THUMB_PROGRESS_KEY, (progress / 1000).toInt())
                        putInt(THUMB_DURATION_KEY, (duration / 1000).toInt())
                    })
                }, { e: Throwable? ->
                    GLog.e("ThumbPlayerDelegate", "error in tencent player timer", e)
                })
    }

    override fun setVodPlaySpeed(speed: Float): Boolean {
        GLog.i(TAG, "setVodPlaySpeed spped=$speed")
        // Kept so startPlay can reapply it after reset; the method always reports success.
        curPlaySpeed = speed
        player.setPlaySpeedRatio(speed)
        return true
    }

    private inner class PlayerListener : ITPPlayerListener.IOnCompletionListener,
            ITPPlayerListener.IOnErrorListener,
            ITPPlayerListener.IOnInfoListener,
            ITPPlayerListener.IOnPreparedListener,
            ITPPlayerListener.IOnSeekCompleteListener,
            ITPPlayerListener.IOnStateChangeListener,
            ITPPlayerListener.IOnVideoSizeChangedListener {

        override fun onStateChange(preState: Int, curState: Int) {
            // Every state change retries a pending seek, which is how a seek refused earlier
            // completes once the state permits it.
            curPlayerState.changeState(curState)
            if (curSeek != 0) {
                seek(curSeek)
            }
        }

        override fun onVideoSizeChanged(player: ITPPlayer?, width: Long, height: Long) {
            GLog.i(TAG, "onVideoSizeChanged")
            // The event is sent on every callback, but the view is resized only when width or
            // height changed.
            outListener?.onPlayEvent(ThumbPlayEvent.VideoSizeChange, Bundle().apply {
                putInt("width", width.toInt())
                putInt("height", height.toInt())
            })
            if (this@ThumbLivePlayer.curVideoWidth != width.toInt() || this@ThumbLivePlayer.curVideoHeight != height.toInt()) {
                playerView?.setVideoWidthAndHeight(width.toInt(), height.toInt())
                this@ThumbLivePlayer.curVideoWidth = width.toInt()
                this@ThumbLivePlayer.curVideoHeight = height.toInt()
            }
        }

        override fun onPrepared(player: ITPPlayer?) {
            GLog.i(TAG, "on prepared")
            // VideoPrepared is sent even when the state check blocks the start, so listeners must
            // not assume playback began.
            if (stateStrategy.validStateCall(5)) {
                player?.start()
                if (curSeek != 0) {
                    seek(curSeek)
                }
                isPause = false
                isPlaying = true
                startPlayTimer()
                GLog.i(TAG, "on prepare start play")
            } else {
                GLog.w(TAG, "on prepare start play failed, state(${curPlayerState.toString()})")
            }
            outListener?.onPlayEvent(ThumbPlayEvent.VideoPrepared)
        }

        override fun onInfo(player: ITPPlayer?, what: Int, arg1: Long, arg2: Long, extraObject: Any?) {
            GLog.i(TAG, "oninfo:$what (${convertThumbInfoToStr(what)}), ($arg1, $arg2)")
            // Only info codes 106, 107, 200 and 201 produce events; all others are just logged.
            when (what) {
                106 -> {
                    outListener?.onPlayEvent(ThumbPlayEvent.FirstFrameRendered)
                }
                107 -> {
                    outListener?.onPlayEvent(ThumbPlayEvent.ConnectSuc)
                    outListener?.onPlayEvent(ThumbPlayEvent.ReceiveFirstIFrame)
                }
                200 -> {
                    outListener?.onPlayEvent(ThumbPlayEvent.BufferingStart)
                    // The progress timer pauses while buffering and restarts when buffering ends.
                    stopPlayTimer()
                }
                201 -> {
                    outListener?.onPlayEvent(ThumbPlayEvent.BufferingEnd)
                    startPlayTimer()
                }
            }
        }

        override fun onError(player: ITPPlayer?, errorType: Int, errorCode: Int, arg1: Long, arg2: Long) {
            GLog.i(TAG, "onError:$errorType, $errorCode, ($arg1, $arg2)")
            when (errorType) {
                // error types reported as network failures
                2001, 4000, 1102 -> {
                    outListener?.onPlayEvent(ThumbPlayEvent.NetworkError)
                    stopPlayTimer()
                }
                // Error type 1000 produces no event and leaves the progress timer running.
                1000 -> {
                }
                else -> {
                    outListener?.onPlayEvent(ThumbPlayEvent.OtherError)
                    stopPlayTimer()
                }
            }
        }

        override fun onCompletion(player: ITPPlayer?) {
            outListener?.onPlayEvent(ThumbPlayEvent.PlayCompletion)
            stopPlayTimer()
        }

        override fun onSeekComplete(player: ITPPlayer?) {
            // Reported as BufferingEnd; clearing curSeek stops onStateChange from retrying the
            // seek.
            outListener?.onPlayEvent(ThumbPlayEvent.BufferingEnd)
            this@ThumbLivePlayer.curSeek = 0
        }
    }

}

/**
 * Used only to label info codes in logs; codes without an entry give "other".
 */
fun convertThumbInfoToStr(what: Int): String {
    return when (what) {
        154 -> "play end"
        500 -> "video crop info change"
        502 -> "media codec info"
        1000 -> "player on prepare"
        1009 -> "info use proxy"
        101 -> "first clip opened"
        102 -> "Demuxer read first packet"
        103 -> "first audio decoder start"
        104 -> "first video decoder start"
        105 -> "first audio rendered"
        106 -> "first video rendered"
        107 -> "first packet read"
        150 -> "loop start"
        151 -> "loop end"
        200 -> "buffer start"
        201 -> "buffer end"
        203 -> "audio decoder type"
        204 -> "video deocder type"
        205 -> "sw audio decoding slow"
        206 -> "hw audio decoding slow"
        207 -> "sw audio decoding slow"
        208 -> "hw video decoding slow"
        else -> "other"
    }
}

/**
 * Bundle keys for PlayProgress events; both values are whole seconds.
 */
const val THUMB_PROGRESS_KEY = "progress"
const val THUMB_DURATION_KEY = "duration"
