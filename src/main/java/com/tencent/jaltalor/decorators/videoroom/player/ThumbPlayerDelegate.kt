/*
 * Adapts a P2PLivePlayer to the cloud video delegate contract. It builds a TPPlayerView and player
 * the first time a container is requested, or adopts a view that is passed in later. Player
 * callbacks arrive through the ThumbEventAdapter listener and become config.adapter notifications
 * and playProfileTrace calls. The view and livePlayer fields are shared state: clearPlayerView
 * drops both, and the next getVideoContainer or setPlayerView rebuilds them. Playback progress is
 * either forwarded from event params or counted locally, and startPlay resets that count.
 */
package com.tencent.jaltalor.decorators.videoroom.player

import android.content.Context
import android.os.Bundle
import android.view.View
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.view.ITPPlayerView
import com.tencent.jaltalor.decorators.videoroom.view.TPPlayerView
import com.tencent.jaltalor.presentation.widget.video.player.AdapterKey
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer
import com.tencent.jaltalor.presentation.widget.video.player.ThumbEventAdapter
import com.tencent.jaltalor.presentation.widget.video.player.ThumbEventListener
import com.tencent.jaltalor.presentation.widget.video.player.ThumbPlayEvent
import com.tencent.jaltalor.presentation.widget.video.player.ThumbProgressAdapter

class ThumbPlayerDelegate(config: CloudVideoConfig) : CloudVideoPlayerDelegate(config), ThumbEventListener {

    companion object {
        const val TAG = "ThumbPlayerDelegate"
    }

    /**
     * Null until a view is created or adopted; while it is set, checkAndInitVideoView does not
     * recreate the player.
     */
    private var qgPlayerView: ITPPlayerView? = null

    /**
     * Counts PlayProgress events on the counted path; startPlay resets it to zero, so the first
     * tick after a start reports 1.
     */
    private var liveProgress = 0

    /**
     * Throws if initialisation left no view, so callers get either a non-null container or an
     * exception.
     */
    override fun getVideoContainer(context: Context): View {
        checkAndInitVideoView(context)
        val view = qgPlayerView?.view
        if (view != null) {
            return view
        }
        throw IllegalStateException("qgplayer init failed")
    }

    private fun checkAndInitVideoView(context: Context) {
        if (qgPlayerView == null) {
            qgPlayerView = TPPlayerView(context)
            // Stops any earlier player before createPlayer replaces the livePlayer reference.
            livePlayer?.stopPlay(true)
            createPlayer()
            getOrInitDebugView()
        }
    }

    override fun getPlayerView(): View? {
        return qgPlayerView?.view
    }

    override fun onPlayEvent(event: ThumbPlayEvent, params: Bundle?) {
        when (event) {
            ThumbPlayEvent.VideoPrepared -> {
                GLog.i(TAG, "onPlayEvent: videoPrepare")
                handleVideoPrepare()
            }
            ThumbPlayEvent.VideoSizeChange -> {
                // Missing params fall back to 0, so rect becomes 0x0 rather than keeping the
                // previous size.
                val width = params?.getInt("width") ?: 0
                val height = params?.getInt("height") ?: 0
                rect.set(0, 0, width, height)
                config.adapter?.onVideoSizeChanged(width, height)
            }
            ThumbPlayEvent.BufferingStart -> {
                handleBufferingStart()
            }
            ThumbPlayEvent.BufferingEnd -> {
                // BufferingEnd and FirstFrameRendered both close the buffering trace;
                // FirstFrameRendered also sets isVideoRendered.
                config.playProfileTrace?.handleBufferingEnd(config)
                config.playProfileTrace?.traceBufferingEnd(config)
            }
            ThumbPlayEvent.FirstFrameRendered -> {
                GLog.i(TAG, "onPlayStatEvent: RENDER_FIRST_FRAME")
                isVideoRendered = true
                config.playProfileTrace?.handleBufferingEnd(config)
                config.playProfileTrace?.traceBufferingEnd(config)
            }
            ThumbPlayEvent.PlayCompletion -> {
                GLog.i(TAG, "onPlayEvent: playEnd")
                livePlayer?.stopPlay(true)
                config.adapter?.onVideoComplete(config.playerType)
            }
            ThumbPlayEvent.NetworkError -> {
                GLog.i(TAG, "onPlayEvent: playError, network error")
                // The enum ordinal is passed as the error code, so reordering ThumbPlayEvent
                // changes the codes that are reported.
                handleNetworkError(ThumbPlayEvent.NetworkError.ordinal)
            }
            ThumbPlayEvent.OtherError -> {
                GLog.i(TAG, "onPlayEvent: playError, other error")
                handleNetworkError(ThumbPlayEvent.OtherError.ordinal)
            }
            ThumbPlayEvent.ConnectSuc -> {
                GLog.i(TAG, "onPlayEvent: CONNECT_SUCC")
                config.playProfileTrace?.traceConnectSucc()
            }
            ThumbPlayEvent.ReceiveFirstIFrame -> {
                GLog.i(TAG, "onPlayEvent: I_FRAME")
                config.playProfileTrace?.traceFirstIFrame()
                onReceiveFirstIFrame()
                config.generateProfileStr(this)
            }
            ThumbPlayEvent.PlayProgress -> {
                // When videoPlayType is not 3 and this is not a replay, progress and duration come
                // from params, or 0 if absent. Otherwise the counter is incremented and the
                // duration is reported as 0; for example, the third tick after startPlay reports
                // (3, 0).
                if (config.videoPlayType != 3 && !config.isReplay) {
                    config.adapter?.onVideoPlayProgress(params?.getInt("progress") ?: 0,
                            params?.getInt("duration") ?: 0)
                } else {
                    liveProgress++
                    config.adapter?.onVideoPlayProgress(liveProgress, 0)
                }
            }
            else -> {}
        }
    }


    /**
     * Binds the new player to the current view. It registers this delegate as the config listener
     * only when useP2P is set, and clears it otherwise. config.onPlayerInit runs before the thumb
     * event listener is attached.
     */
    private fun createPlayer() {
        livePlayer = P2PLivePlayer(BaseApplication.getApplicationContext(), 2, config.videoPlayType)
        livePlayer?.setPlayerView(qgPlayerView?.view)
        if (config.useP2P) {
            livePlayer?.setConfigListener(this)
        } else {
            livePlayer?.setConfigListener(null)
        }
        config.onPlayerInit(livePlayer)
        (livePlayer?.getAdapterByKey(AdapterKey.ThumbEvent) as? ThumbEventAdapter)?.setThumbEventListener(this)
    }

    /**
     * Accepts only ITPPlayerView instances; any other view is logged and ignored. An existing
     * player is kept and re-initialised through config rather than recreated.
     */
    override fun setPlayerView(playerView: View) {
        if (playerView is ITPPlayerView) {
            qgPlayerView = playerView
            if (livePlayer == null) {
                createPlayer()
            } else {
                config.onPlayerInit(livePlayer)
            }
            livePlayer?.setPlayerView(playerView)
        } else {
            GLog.e(TAG, "setPlayerView error view")
        }
    }

    /**
     * Releases the player together with the view. Later livePlayer?. calls do nothing until
     * setPlayerView or getVideoContainer builds a new player.
     */
    override fun clearPlayerView() {
        qgPlayerView = null
        livePlayer?.release()
        livePlayer = null
    }

    override fun cancelPlayTimer() {
        val progressAdapter = livePlayer?.getAdapterByKey(AdapterKey.ThumbProgress) as? ThumbProgressAdapter
        progressAdapter?.cancelPlayTimer()
    }

    override fun switchPlayerView(playerView: View) {
        setPlayerView(playerView)
    }

    override fun newPlayerView(context: Context): View {
        return TPPlayerView(context)
    }

    override fun onDestroy(stopPlayer: Boolean) {
        onDestroy(stopPlayer, true)
    }

    /**
     * Attaches or detaches this delegate, which decides whether onPlayEvent receives callbacks.
     */
    override fun onSetPlayListener(isSet: Boolean) {
        (livePlayer?.getAdapterByKey(AdapterKey.ThumbEvent) as? ThumbEventAdapter)?.setThumbEventListener(if (isSet) this else null)
    }

    override fun onCDNConfig() {
        super.onCDNConfig()
        config.changeP2POrCDNConfig(false, livePlayer)
    }

    override fun onP2PConfig() {
        super.onP2PConfig()
        config.changeP2POrCDNConfig(true, livePlayer)
    }

    /**
     * Only plain http URLs can use HTTP DNS; any other URL returns false without consulting the
     * base check.
     */
    override fun checkUrlUseHttpDns(url: String): Boolean {
        return url.startsWith("http://") && super.checkUrlUseHttpDns(url)
    }

    /**
     * Resets the local progress counter before the base start runs.
     */
    override fun startPlay() {
        liveProgress = 0
        super.startPlay()
    }

    override fun getAvgDownloadSpeed(): Float {
        return 0f
    }
}
