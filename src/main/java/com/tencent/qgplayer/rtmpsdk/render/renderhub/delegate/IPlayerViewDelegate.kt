package com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate

import android.content.Context
import android.view.Surface

/**
 * @Description:PlayerView的自定义实现接口
 */
interface IPlayerViewDelegate {
    /**
     * 设置 Render 实现
     */
    fun setRenderDelegate(renderDelegate: BaseRenderDelegate?)

    /**
     * 设置 Surface 状态回调实现
     */
    fun setSurfaceStateDelegate(videoSurfaceStateDelegate: SurfaceStateDelegate?)

    /**
     * 请求重新布局
     */
    fun requestViewLayout()

    /**
     * 设置RenderMode
     */
    fun setRenderMode(renderMode: Int, viewWidth: Int, viewHeight: Int, videoShowWidth: Int, videoShowHeight: Int)

    /**
     * 设置RenderRotation
     */
    fun setRenderRotation(rotation: Int, viewWidth: Int, viewHeight: Int, videoShowWidth: Int, videoShowHeight: Int)

    /**
     * 获取渲染视图的层面宽度
     */
    fun getRenderViewWidth(): Int

    /**
     * 获取渲染视图的层面高度
     */
    fun getRenderViewHeight(): Int

    /**
     * 获取渲染视图的上下文
     */
    fun getRenderViewContext(): Context

    /**
     * 获取渲染视图状态
     * @return true: 可用；false：不可用
     */
    fun isSurfaceAvailable(): Boolean

    /**
     * 调整渲染视图的布局
     */
    fun adjustVideoViewSize(viewWidth: Int, viewHeight: Int, videoShowWidth: Int, videoShowHeight: Int)

    /**
     * 执行Video 画面的放大，缩小
     */
    fun makeRenderContentZoom(zoomRate: Float)

    /**
     * 执行Video 画面的滚动
     */
    fun makeRenderContentScroll(xScroll: Float, yScroll: Float)

    /**
     * 获取渲染视图的渲染Surface
     */
    fun getRenderSurface(): Surface?
}
