/*
 * Wraps a single QGPlayer given at construction and forwards each QGPlayer method to it with the
 * same arguments, returning its result unchanged. It adds no logging, checks or state of its own.
 * Lifecycle, threading and the meaning of each value are entirely those of the wrapped player. The
 * class does not itself limit how many instances exist.
 */
package com.tencent.jaltalor.player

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
 * 单实例播放器封装
 */
class SingletonPlayer(val player: QGPlayer) : QGPlayer{

    /**
     * The wrapped player is a public val, so callers can also reach it directly and bypass this
     * wrapper. It cannot be swapped after construction.
     */
    override fun checkCanUseTvesr(): Boolean {
        return player.checkCanUseTvesr()
    }

    override fun controlPtsPost(isPostPts: Boolean) {
        player.controlPtsPost(isPostPts)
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
        // Kotlin property syntax calls the wrapped getter each time. Nothing is cached here, so
        // each read reflects the wrapped player's present value.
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
        // Hands back the wrapped player's list reference as is; this wrapper makes no copy.
        return player.mediaStreams
    }

    override fun getRenderImplType(): Int {
        return player.renderImplType
    }

    override fun isPlaying(): Boolean {
        // isPlaying and isStarted are read live from the wrapped player on every call.
        return player.isPlaying
    }

    override fun isStarted(): Boolean {
        return player.isStarted
    }

    override fun pause() {
        // pause, resume and release forward directly, so any rules about the order of these calls
        // come from the wrapped player.
        player.pause()
    }

    override fun release() {
        // After release, the wrapper still holds the same player reference, since nothing here
        // clears it.
        player.release()
    }

    override fun resume() {
        player.resume()
    }

    override fun seek(position: Int): Boolean {
        // The seek result is returned unchanged.
        return player.seek(position)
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
        // Listeners are passed through untouched, null included.
        player.setPlayListener(listener)
    }

    override fun setPlayerView(playerView: IPlayerViewDelegate?) {
        // A null view is forwarded as well.
        player.setPlayerView(playerView)
    }

    override fun setPreferAudioPlayer(audioPlayer: Int) {
        player.setPreferAudioPlayer(audioPlayer)
    }

    override fun setRenderImplType(type: Int): Boolean {
        // Returns the wrapped player's answer for the requested render type unchanged.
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

    override fun setVodPlaySpeed(speed: Float): Boolean {
        // The speed value is not checked here; range handling is left to the wrapped player.
        return player.setVodPlaySpeed(speed)
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override fun setVrRenderConfig(type: Int, enable: Boolean) {
        player.setVrRenderConfig(type, enable)
    }

    override fun start(url: String?, mediaType: Int, streamType: Int, seek: Int, cookie: String?) {
        // All five start arguments, including the nullable url and cookie, are forwarded in the
        // same order.
        player.start(url, mediaType, streamType, seek, cookie)
    }

    override fun stop() {
        // Both stop overloads forward directly, and the listener form passes its listener through,
        // null included.
        player.stop()
    }

    override fun stop(listener: IQGPlayerStopListener?) {
        player.stop(listener)
    }

}
