/*
 * Wraps any QGPlayer and forwards every call to it unchanged. Only the lifecycle and positioning
 * calls are logged via GLog: start, controlPtsPost, seek, setPlayerView, both stop overloads and
 * release. The remaining methods pass through silently and return the wrapped player's values as
 * is. The proxy remembers the last started URL so that stop logs can name the stream. Each log
 * line carries a tag built from the given name and the wrapped player's hash code, which tells
 * several proxies apart.
 */
package com.tencent.jaltalor.player

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.qgplayer.rtmpsdk.IQGPlayListener
import com.tencent.qgplayer.rtmpsdk.IQGPlayerStopListener
import com.tencent.qgplayer.rtmpsdk.IQGStatListener
import com.tencent.qgplayer.rtmpsdk.IQGSurfaceListener
import com.tencent.qgplayer.rtmpsdk.QGAVDownloadGopProfile
import com.tencent.qgplayer.rtmpsdk.QGAVDownloadProfile
import com.tencent.qgplayer.rtmpsdk.QGDynamicBufferConfig
import com.tencent.qgplayer.rtmpsdk.QGMediaStream
import com.tencent.qgplayer.rtmpsdk.QGPlayer
import com.tencent.qgplayer.rtmpsdk.UrlResolver
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.IPlayerViewDelegate

/**
 * 播放器带日志打印的封装
 */
class QGProxyPlayer(
        playerName: String,
        private val player: QGPlayer
): QGPlayer {

    /**
     * Example: the name "CommonQGPlayer" and a hash of 12345 give
     * "QGProxyPlayer-CommonQGPlayer-12345", and toString returns this tag.
     */
    private val tag: String = "QGProxyPlayer-$playerName-${player.hashCode()}"

    /**
     * This block must stay below the tag property. Initializers run in declaration order, and the
     * "$this" here calls toString, which reads tag.
     */
    init {
        GLog.i(tag, "create new proxy player:$this by $player")
    }

    /**
     * Set on each start and never cleared, so after stop or release it still holds the last URL.
     * It is null before the first start.
     */
    private var url: String? = null

    override fun start(url: String?, mediaType: Int, streamType: Int, seek: Int, cookie: String?) {
        GLog.i(tag, "start $url")
        this.url = url
        player.start(url, mediaType, streamType, seek, cookie)
    }

    override fun controlPtsPost(isPostPts: Boolean) {
        GLog.i(tag, "control pts $isPostPts")
        player!!.controlPtsPost(isPostPts)
    }

    override fun seek(position: Int): Boolean {
        GLog.i(tag, "seek to $position")
        // Returns the wrapped player's seek result unchanged.
        return player!!.seek(position)
    }

    override fun setPlayerView(playerView: IPlayerViewDelegate?) {
        GLog.i(tag, "set playerView $playerView")
        player!!.setPlayerView(playerView)
    }

    override fun stop() {
        // Logs the URL from the latest start, or null if start was never called.
        GLog.i(tag, "stop play: $url")
        player!!.stop()
    }

    override fun stop(listener: IQGPlayerStopListener?) {
        GLog.i(tag, "stop play: $url")
        // Logs the same way as stop(), then hands the listener through to the wrapped player.
        player!!.stop(listener)
    }

    override fun release() {
        // No stop is issued here first; release goes straight to the wrapped player.
        GLog.i(tag, "release player: $this")
        player!!.release()
    }

    override fun toString(): String {
        // Lets string templates such as "$this" print the tag.
        return tag!!
    }


    /**
     * From here on, every override is a silent pass-through: the same arguments go in, the wrapped
     * player's result comes out, and nothing is logged.
     */
    override fun setVodPlaySpeed(speed: Float): Boolean {
        return player.setVodPlaySpeed(speed)
    }

    override fun checkCanUseTvesr(): Boolean {
        return player.checkCanUseTvesr()
    }

    override fun enableFetchVideoFrameExtraData(enable: Boolean) {
        player.enableFetchVideoFrameExtraData(enable)
    }

    override fun enableGYPSensor(enable: Boolean) {
        player.enableGYPSensor(enable)
    }

    override fun enableHWAudioDec(enable: Boolean) {
        player.enableHWAudioDec(enable)
    }

    override fun enableHWVideoDec(enable: Boolean) {
        player.enableHWVideoDec(enable)
    }

    override fun enableNativeNdkCrop(enable: Boolean) {
        player.enableNativeNdkCrop(enable)
    }

    override fun enableNativeVideoCodec(enable: Boolean) {
        player.enableNativeVideoCodec(enable)
    }

    override fun enableOpenGLRender(enable: Boolean) {
        player.enableOpenGLRender(enable)
    }

    override fun enableStreamCache(cache: String?) {
        player.enableStreamCache(cache)
    }

    override fun getCurrentTime(): Int {
        // Property syntax reads the wrapped player's getCurrentTime getter, and the same holds for
        // the other getters below.
        return player.currentTime
    }

    override fun getDownloadAvgSpeed(): Float {
        return player.downloadAvgSpeed
    }

    override fun getDownloadGopProfile(): QGAVDownloadGopProfile? {
        return player.downloadGopProfile
    }

    override fun getDownloadProfile(): QGAVDownloadProfile? {
        return player.downloadProfile
    }

    override fun getDuration(): Int {
        return player.duration
    }

    override fun getGYPSensorState(): Boolean {
        return player.getGYPSensorState()
    }

    override fun getLastPts(): Long {
        return player.lastPts
    }

    override fun getMediaStreams(): MutableList<QGMediaStream> {
        // The proxy does not copy the list; it returns whatever reference the wrapped player
        // gives.
        return player.mediaStreams
    }

    override fun getRenderImplType(): Int {
        return player.renderImplType
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying
    }

    override fun isStarted(): Boolean {
        return player.isStarted
    }

    override fun pause() {
        // Unlike start and stop, pause and resume are not logged.
        player.pause()
    }

    override fun resume() {
        player.resume()
    }

    override fun setCookie(cookie: String?) {
        player.setCookie(cookie)
    }

    override fun setDynamicBufferConfig(config: QGDynamicBufferConfig?) {
        player.setDynamicBufferConfig(config)
    }

    override fun setEnableTvesr(enable: Boolean) {
        player.setEnableTvesr(enable)
    }

    override fun setMute(mute: Boolean) {
        player.setMute(mute)
    }

    override fun setOpenTvesr(enable: Boolean) {
        player.setOpenTvesr(enable)
    }

    override fun setPlayListener(listener: IQGPlayListener?) {
        player.setPlayListener(listener)
    }

    override fun setPreferAudioPlayer(audioPlayer: Int) {
        player.setPreferAudioPlayer(audioPlayer)
    }

    override fun setRenderImplType(type: Int): Boolean {
        return player.setRenderImplType(type)
    }

    override fun setRenderMode(mode: Int) {
        player.setRenderMode(mode)
    }

    override fun setRenderRotation(rotation: Int) {
        player.setRenderRotation(rotation)
    }

    override fun setSharpFactor(factor: Float) {
        player.setSharpFactor(factor)
    }

    override fun setStatListener(listener: IQGStatListener?) {
        player.setStatListener(listener)
    }

    override fun setSurfaceListener(listener: IQGSurfaceListener?) {
        player.setSurfaceListener(listener)
    }

    override fun setUrlResolver(resolver: UrlResolver?) {
        player.setUrlResolver(resolver)
    }

    override fun setVolume(volume: Float) {
        // CommonQGPlayer's setVolume and setMute calls arrive here and are forwarded without
        // logging.
        player.setVolume(volume)
    }

    override fun setVrRenderConfig(type: Int, enable: Boolean) {
        player.setVrRenderConfig(type, enable)
    }
}
