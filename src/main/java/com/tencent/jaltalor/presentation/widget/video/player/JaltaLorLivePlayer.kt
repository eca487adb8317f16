/*
 * Wraps a QGProxyPlayer behind the ILivePlayer contract and registers four adapters at
 * construction that share the same player. startPlay reads its options from the ext map, installs
 * a URL resolver, shows the view, maps stream type to play type, picks a matching media stream if
 * one exists, and then starts the player. stopPlay stops asynchronously and hides the view later,
 * only if the start/stop sequence check allows it. The public tvesr, HttpDns and direct-connect
 * flags are written by the adapters; startPlay reads the tvesr flags, and the URL resolver reads
 * the other two each time it resolves a URL.
 */
package com.tencent.jaltalor.presentation.widget.video.player

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.app.startup.step.VideoStep
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig
import com.tencent.jaltalor.decorators.videoroom.trace.HttpDnsReport
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.http.HttpDnsManager
import com.tencent.jaltalor.helper.util.SequenceCheck
import com.tencent.jaltalor.helper.vod.QGPlayerVodUtil
import com.tencent.jaltalor.player.QGPlayerFactory
import com.tencent.jaltalor.player.QGProxyPlayer
import com.tencent.jaltalor.presentation.widget.video.player.resolver.UrlResolverStrategyManager
import com.tencent.qgplayer.rtmpsdk.IQGPlayerStopListener
import com.tencent.qgplayer.rtmpsdk.QGDynamicBufferConfig
import com.tencent.qgplayer.rtmpsdk.QGMediaStream
import com.tencent.qgplayer.rtmpsdk.QGPlayerView
import com.tencent.qgplayer.rtmpsdk.UrlResolver
import org.json.JSONArray

/**
 * 基于 QGProxyPlayer 的播放器实现
 */
class JaltaLorLivePlayer(context: Context) : ILivePlayer() {

    /**
     * Only set through switchPlayerView with a QGPlayerView; while it is null, startPlay and
     * stopPlay leave visibility alone.
     */
    private var playerView: View? = null

    /**
     * enableTvesr gates JaltaLorTvesrAdapter.setSharpFactor, while useTvesr is what each startPlay
     * passes to setOpenTvesr.
     */
    var enableTvesr = false //是否启用tvesr
    var useTvesr = false //是否开启tvesr
    /**
     * Read each time the URL resolver runs, so a change made through
     * JaltaLorSwitchAdapter.setPlayConfig applies at the next resolution.
     */
    var useHttpDns = false //是否使用Httpdns
    var directConnect = false //是否直连

    val player = QGProxyPlayer(
            "P2PLivePlayer",
        QGPlayerFactory.newQGPlayer(context)
    )

    /**
     * Set by pause and cleared by resume and every start, so isPlaying reports false while paused
     * even if the player says otherwise.
     */
    private var isQGPlayerPaused = false
    /**
     * startPlay records a pre-order action and stopPlay a post-order one; the check in the stop
     * callback decides whether the delayed hide still runs.
     */
    private val startStopSequenceCheck = SequenceCheck()

    init {
        player.setPreferAudioPlayer(GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_qgplayer_android", "AudioPlayerType"))

        // Evaluated once at construction, so later config changes do not affect this instance.
        player.enableOpenGLRender(enableEosTexture()) //默认开启eos模式

        putAdapter(AdapterKey.JaltaLorDownload, JaltaLorDownloadAdapter(player))
        putAdapter(AdapterKey.JaltaLorEvent, JaltaLorEventAdapter(player))
        putAdapter(AdapterKey.JaltaLorSwitch, JaltaLorSwitchAdapter(player, this))
        putAdapter(AdapterKey.JaltaLorTvesr, JaltaLorTvesrAdapter(player, this))
    }

    /**
     * Returns true at once when tvesr is initialised; otherwise it reads switch 79 as a JSON array
     * of SDK levels, and a match disables it (e.g. ["28","29"] on SDK 29 gives false). Bad JSON or
     * a non-numeric entry is caught and leaves the value true.
     */
    private fun enableEosTexture(): Boolean {
        var enable = true
        if (VideoStep.isTvesrInited) {
            GLog.i(TAG, "enableEosTexture: true")
            return true
        }
        try {
            //凡是在开关黑名单中的都认为是not enable
            val enableSharpBlackListStr: String = GetGlobalConfig.getInstance().getSwitchByType(79)
            val jsonArray = JSONArray(enableSharpBlackListStr)
            val len = jsonArray.length()
            for (idx in 0 until len) {
                val versionCode = jsonArray.optString(idx)
                if (Build.VERSION.SDK_INT == Integer.parseInt(versionCode)) {
                    enable = false
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            GLog.w(TAG, "parse qgplayer opengl forbidden list error")
        }
        GLog.i(TAG, "enableEosTexture $enable")
        return enable
    }

    public override fun startPlay(url: String, playType: Int, ext: Map<String, Any>?): Int {
        // Missing keys fall back to stream type 3, seek 0 and no forced single stream.
        val config = ext?.get(PLAY_CONFIG_KEY) as? CloudVideoConfig
        val streamType = ext?.get(STREAM_TYPE_KEY) as? Int ?: 3
        val mediaStreamList = ext?.get(MEDIA_STREAM_KEY) as? Array<*>
        val forceUseSingleStream = ext?.get(FORCE_USE_SINGLE_STREAM_KEY) as? Boolean ?: false //是否强制使用单流
        val seek = ext?.get(SEEK_KEY) as? Int ?: 0

        player.setUrlResolver(object : UrlResolver {
            override fun urlExchange(s: String?, i: Int): String? {
                if (i > 0) {
                    val parse = Uri.parse(s)
                    val host = parse.host
                    if (TextUtils.equals("127.0.0.1", host)) {
                        return url
                    }
                }

                config?.apply {
                    val urlResolverStrategy =
                        UrlResolverStrategyManager.getUrlResolverStrategy(
                                this@JaltaLorLivePlayer.useHttpDns,
                                this@JaltaLorLivePlayer.directConnect,
                            i
                        )
                    GLog.i(TAG, "strategy:" + urlResolverStrategy.reportValue())
                    this.resolverStrategy = urlResolverStrategy
                    // s!! throws if the player passes a null URL on this path.
                    this@JaltaLorLivePlayer.realUrl = urlResolverStrategy.resolver(s!!)
                }

                return realUrl
            }

        })

        // Visibility is changed on the UI thread, and the pre-order record is made only when a
        // view exists.
        if (playerView != null) {
            startStopSequenceCheck.preOrderActionRecord()
            BaseApplication.sUiHandler.post {
                playerView?.visibility = View.VISIBLE
            }
        }

        // stream type 3 -> play type 1, stream type 4 -> play type 2, others -> 0
        var realPlayType = 0
        if (streamType == 3) {
            realPlayType = 1
        } else if (streamType == 4) {
            realPlayType = 2
        }

        // Takes the first QGMediaStream whose URL HttpDnsManager considers the same as url;
        // entries of other types are skipped, and -1 means no match.
        var defaultPlayIndex = -1
        mediaStreamList?.apply {
            for (idx in mediaStreamList.indices) {
                val qgMediaStream = mediaStreamList[idx] as? QGMediaStream
                if (qgMediaStream != null) {
                    if (HttpDnsManager.getInstance().isSameUrl(qgMediaStream.url, url)) {
                        defaultPlayIndex = idx
                    }
                }

                if (defaultPlayIndex != -1) {
                    break
                }
            }
        }

        // Only VOD (play type 2) stamps a start time; every other type resets it to 0.
        if (realPlayType == 2) {
            QGPlayerVodUtil.vodStartTime = SystemClock.elapsedRealtime()
        } else {
            QGPlayerVodUtil.vodStartTime = 0L
        }

        //force use single stream
        if (realPlayType == 2 && forceUseSingleStream) {
            // With -1 the stream-list branch below is skipped, so url itself is played.
            defaultPlayIndex = -1
        }

        // Pushed on every start, so adapter changes made before a start take effect.
        player.setEnableTvesr(enableTvesr)
        player.setOpenTvesr(useTvesr)

        // If the chosen element is not a QGMediaStream, control falls through to playing url.
        if (mediaStreamList != null && defaultPlayIndex >= 0 && mediaStreamList.size > defaultPlayIndex) {
            val mediaStream = mediaStreamList[defaultPlayIndex]
            val qgMediaStream = mediaStream as? QGMediaStream
            if (qgMediaStream != null) {
                val mediaUrl = qgMediaStream.url

                HttpDnsReport.traceAsync(mediaUrl)
                player.start(mediaUrl, playType, realPlayType, seek, "")
                isQGPlayerPaused = false

                return 0
            }
        }

        HttpDnsReport.traceAsync(url)
        player.start(url, playType, realPlayType, seek, "")
        isQGPlayerPaused = false
        return 0
    }

    /**
     * Returns 0 before the stop completes. The caller's listener from params runs first in the
     * stop callback, and the hide is then posted to the UI thread.
     */
    public override fun stopPlay(hideView: Boolean, params: Map<String, Any>?): Int {
        startStopSequenceCheck.postOrderActionRecord()
        player.stop(object : IQGPlayerStopListener {
            override fun onStopCompleted() {
                (params?.get(STOP_LISTENER_KEY) as? IQGPlayerStopListener)?.onStopCompleted()
                ThreadManager.getUIHandler().post {
                    if (hideView) {
                        if (playerView != null && startStopSequenceCheck.sequenceActionCheck()) { //如果有播放流程介入
                            playerView?.visibility = View.GONE
                        }
                    }
                }
            }
        })
        return 0
    }

    override fun pause(): Boolean {
        player.pause()
        isQGPlayerPaused = true
        return true
    }

    override fun resume(): Boolean {
        player.resume()
        isQGPlayerPaused = false
        // Also resumes P2P through the base class.
        resumeP2P()
        return true
    }

    override fun seek(time: Int): Boolean {
        player.seek(time)
        return true
    }

    override fun setRenderMode(mode: Int): Boolean {
        player.setRenderMode(translateRenderMode(mode))
        return true
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying && !isQGPlayerPaused
    }

    override fun setMute(isMute: Boolean) {
        player.setMute(isMute)
    }

    override fun setVolumeGainRatio(gainRatio: Float) {
        player.setVolume(gainRatio)
    }

    override fun enableHardwareDecode(enable: Boolean): Boolean {
        player.enableHWVideoDec(enable)
        return true
    }

    override fun getRealPlayType(playUrl: String, videoType: Int): Int {
        // video type 3: play type chosen by url protocol
        if (videoType == 3) return when {
            playUrl.contains("-quic") -> 7
            playUrl.startsWith("rtmp://") -> 1
            playUrl.startsWith("http://") -> 2
            playUrl.startsWith("https://") -> 2
            else -> 2
        } else {
            return getQGPlayerVodPlayType(playUrl)
        }
    }

    override fun release() {
        player.release()
    }

    override fun switchPlayerView(playerView: View) {
        // Any other view type is ignored and the previous view is kept.
        if (playerView is QGPlayerView) {
            this.playerView = playerView
            player.setPlayerView(playerView)
        }
    }

    override fun changeConfig(config: Any?) {
        // Configs of any other type are ignored.
        if (config is QGDynamicBufferConfig) {
            player.setDynamicBufferConfig(config)
        }
    }

    override fun setVodPlaySpeed(speed: Float): Boolean {
        GLog.i(TAG, "setVodPlaySpeed spped=$speed")
        return player.setVodPlaySpeed(speed)
    }

    /**
     * Modes 0 and 2 pass through, and any other value maps to 1 (e.g. 5 gives 1).
     */
    private fun translateRenderMode(mode: Int): Int {
        if (mode == 0) {
            return 0
        } else if (mode == 2) {
            return 2
        }

        return 1

    }

    companion object {
        private const val TAG = "JaltaLorLivePlayer"

        /**
         * Keys read from startPlay's ext map; STOP_LISTENER_KEY is read from stopPlay's params.
         */
        const val PLAY_CONFIG_KEY = "play_config"
        const val STREAM_TYPE_KEY = "stream_type"
        const val MEDIA_STREAM_KEY = "media_stream"
        const val FORCE_USE_SINGLE_STREAM_KEY = "force_use_single_stream"
        const val SEEK_KEY = "seek"
        const val STOP_LISTENER_KEY = "stop_listener"
    }
}
