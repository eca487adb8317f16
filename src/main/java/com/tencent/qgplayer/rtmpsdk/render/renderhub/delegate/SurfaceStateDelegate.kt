package com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate

import android.view.Surface

/**
 * Only onSurfaceUpdated accepts a null Surface. The created, size-changed and destroy callbacks
 * always receive a non-null one.
 */
interface SurfaceStateDelegate {
    /**
     * surface创建完毕事件通知回调
     *
     * @param surfaceHolder surface容器
     * @param width  surface宽
     * @param height surface高
     */
    fun onSurfaceCreated(surfaceHolder: Surface, width: Int, height: Int)

    /**
     * surface尺寸变更事件通知回调
     *
     * @param surfaceHolder surface容器
     * @param width  surface宽
     * @param height surface高
     */
    fun onSurfaceSizeChanged(surfaceHolder: Surface, width: Int, height: Int)

    /**
     * surface销毁事件通知回调
     *
     * @param surfaceHolder surface容器
     */
    fun onSurfaceDestroy(surfaceHolder: Surface)

    /**
     * surface更新事件通知回调
     */
    fun onSurfaceUpdated(surface: Surface?);
}
