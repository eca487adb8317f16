/*
 * Declares the contract a renderer fulfils toward the player. It is paired with an
 * IPlayerViewDelegate through setPlayerView and hands out the hardware-decoding Surface. It draws
 * frames from a SurfaceTexture, applies render mode and rotation, and answers zoom and scroll
 * requests with Int results.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate

import android.graphics.SurfaceTexture
import android.view.Surface
import com.tencent.qgplayer.rtmpsdk.IQGSurfaceListener

/**
 * Because it extends SurfaceStateDelegate, every render delegate also receives the create, resize,
 * destroy and update callbacks for the Surface it draws on.
 */
interface BaseRenderDelegate: SurfaceStateDelegate {
    /**
     * 设置 PlayerView 实例
     */
    fun setPlayerView(playerView: IPlayerViewDelegate?)

    /**
     * 设置Render的填充模式
     */
    fun setRenderMode(renderMode: Int)

    /**
     * 设置Render的顺时针旋转角度
     */
    fun setRenderRotation(rotation: Int)

    /**
     * 准备训绪
     */
    fun readyRender(ready: Boolean)

    /**
     * 获取硬解纹理Surface
     */
    fun getMediaCodecDecodeSurface(): Surface?

    /**
     * 设置硬解纹理Surface回调
     */
    fun setMediaCodecSurfaceDelegate(listener: IQGSurfaceListener?)

    /**
     * 开始推流显示
     */
    fun startPlay(url: String)

    /**
     * 渲染帧数据 (同步接口)
     */
    fun renderFrameNativeSync(surfaceTexture: SurfaceTexture)

    /**
     * 释放渲染器相关资源
     */
    fun releaseRender()

    /**
     * 获取渲染实现类型
     */
    fun getRenderImplType(): Int

    /**
     * 更新硬解Surface的宽高
     */
    fun updateMediaCodecSurfaceSize(width: Int, height: Int)

    /**
     * 标记 Seek 动作
     */
    fun markSeek()

    /**
     * 执行Video 画面的放大，缩小
     */
    fun doZoom(zoomRate: Float): Int

    /**
     * 执行Video 画面的滚动
     */
    fun doScroll(scaleX: Float, scaleY: Float): Int
}
