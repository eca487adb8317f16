/*
 * Implements ICommonPlayer on one lazily built QGPlayer wrapped in a logging QGProxyPlayer. Most
 * calls run checkPlayerInstance first, so the player is created on first use and again after
 * release. stopPlay and release skip that check and do nothing when no player exists.
 */
package com.tencent.jaltalor.player

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer
import com.tencent.qgplayer.rtmpsdk.IQGPlayListener
import com.tencent.qgplayer.rtmpsdk.QGPlayer
import com.tencent.qgplayer.rtmpsdk.QGPlayerView

class CommonQGPlayer : ICommonPlayer{

    private var mQGPlayer: QGPlayer? = null

    companion object {
        private const val TAG = "CommonQGPlayer"
    }

    override fun startPlay(url: String?, streamType: Int) {
        if (url.isNullOrEmpty()) {
            return
        }
        checkPlayerInstance()

        // 0 表示未知的媒体类型
        val mediaType : Int = when(streamType) {
            1 -> {
                if (url.startsWith("rtmp://")) {
                    1
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    2
                } else {
                    0
                }
            }
            // Stream type 2 leaves the media type to P2PLivePlayer's URL check.
            2 -> {
                P2PLivePlayer.getQGPlayerVodPlayType(url)
            }
            else -> {
                // 只考虑以上两种url类型
                0
            }
        }

        // An unknown stream or media type only logs a warning. The player built by
        // checkPlayerInstance above stays allocated but is not started.
        if (streamType == 0 || mediaType == 0) {
            GLog.w(TAG, "startPlay streamType is unknown? ${streamType == 0}" +
                    "  mediaType is unknown? ${mediaType == 0}")
            return
        }
        // Seek position 0 and an empty cookie are always passed.
        mQGPlayer?.start(url, mediaType, streamType, 0, "")
    }

    override fun stopPlay() {
        mQGPlayer?.stop()
    }

    override fun bindTextureView(view: QGPlayerView) {
        checkPlayerInstance()
        mQGPlayer?.setPlayerView(view)
    }

    override fun release() {
        mQGPlayer?.release()
        // Dropping the reference makes the next checkPlayerInstance build a new player.
        mQGPlayer = null
    }

    override fun setPlayerListener(listener: IQGPlayListener) {
        checkPlayerInstance()
        mQGPlayer?.setPlayListener(listener)
    }

    override fun setVolume(volume: Float) {
        checkPlayerInstance()
        mQGPlayer?.setVolume(volume)
    }

    override fun setMute(mute: Boolean) {
        checkPlayerInstance()
        mQGPlayer?.setMute(mute)
    }

    override fun pause() {
        checkPlayerInstance()
        // Pauses only while playing, whereas resume is forwarded unconditionally.
        if (mQGPlayer?.isPlaying == true) {
            mQGPlayer?.pause()
        }
    }

    override fun resume() {
        checkPlayerInstance()
        mQGPlayer?.resume()
    }

    private fun checkPlayerInstance() {
        if (mQGPlayer == null) {
            val player = QGPlayerFactory.newQGPlayer(BaseApplication.getApplicationContext())
            mQGPlayer = QGProxyPlayer(TAG, player)
        }
    }
}
