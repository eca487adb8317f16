/*
 * Holds the settings a danmaku session is built from: rendering batch mode, view type, text size
 * and scale, timing values and mask/FBO flags. Composing and move strategies are optional and are
 * injected through the setters. GLDanmakuView.prepare logs this object through toString and passes
 * it to the controller, whose viewType later picks the inner view.
 */
package com.tencent.egame.gldanmaku

import com.tencent.egame.gldanmaku.composing.DanmakuComposing
import com.tencent.egame.gldanmaku.move.IMove
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.EtcUtil

/**
 * Danmaku Context
 */
class DanmakuContext(val viewType: ViewType = ViewType.AndroidRenderView) {

    var composing: DanmakuComposing? = null
    var move: IMove? = null
    /**
     * Starts at GRAY, so the ETC1 check in init only sees this default; ETC1 set later is not
     * rechecked.
     */
    var batchType: BatchType = BatchType.GRAY

    var defaultDanmakuSize = 18
    var sizeScale = 1f

    var maxOffset = 0.5f
    var defaultDanmakuDuration = 5000L
    var danmakuGOP = 2000L

    /**
     * Fixed at 3; the only property here that callers cannot change.
     */
    val maxDanmakuTryCount = 3

    var defaultBackgroundShadow: Boolean = false
    var defaultTextBold: Boolean = false
    /**
     * Equals 10000 in whatever unit its consumers use.
     */
    var defaultTextureExpireTime = 10 * 1000L

    var enableMask: Boolean = false
        set(value) {
            field = value
            if (field) {
                enableFBO = value
            }
        }

    var enableFBO: Boolean = false


    fun setDanmakuComposing(composing: DanmakuComposing) {
        this.composing = composing
    }

    fun setDanmakuMove(move: IMove) {
        this.move = move
    }

    override fun toString(): String {
        return "DanmakuContext(viewType=$viewType, batchType=$batchType, defaultDanmakuSize=$defaultDanmakuSize, sizeScale=$sizeScale, maxOffset=$maxOffset, defaultDanmakuDuration=$defaultDanmakuDuration, danmakuGOP=$danmakuGOP, maxDanmakuTryCount=$maxDanmakuTryCount, defaultBackgroundShadow=$defaultBackgroundShadow, defaultTextBold=$defaultTextBold, defaultTextureExpireTime=$defaultTextureExpireTime, enableMask=$enableMask, enableFBO=$enableFBO)"
    }

    /**
     * 弹幕渲染类型
     */
    enum class BatchType {
        /**
         * 正常模式
         */
        COMMON,

        /**
         * 使用灰度模式
         */
        GRAY,

        /**
         * ETC压缩渲染
         */
        ETC1
    }

    enum class ViewType {
        TextureView,
        SurfaceView,
        AndroidRenderView
    }

    /**
     * Runs once at construction, after the property initializers, falling back to GRAY if ETC1 is
     * selected but EtcUtil reports no support.
     */
    init {
        if (batchType == BatchType.ETC1 && !EtcUtil.isETCSupported()) {
            DLog.e("DanmakuContext", "not support etc1")
            batchType = BatchType.GRAY
        }
    }
}
