/*
 * Style for the floating danmaku scene. It reports its own scene type, turns GIF playback off and
 * draws message text in white, with user names in white except light gray for headline messages.
 * Every other value is forwarded to a ChatFragmentDanmakuStyle, by default one built from the same
 * context, so sizes and the remaining colors match the chat scene.
 */
package com.tencent.jaltalor.component.danmaku.business.view.style

import android.content.Context
import android.graphics.Color

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyleFactory.DanmakuScenes

/**
 * A caller can pass an existing chat style as def; otherwise each instance builds its own from
 * ctx.
 */
class FloatDanmakuStyle(ctx: Context, def: ChatFragmentDanmakuStyle = ChatFragmentDanmakuStyle(ctx)) : DanmakuStyle {

    private val mDanmakuSceneType = DanmakuScenes.FLOAT_DANMKU

    private val delegate: ChatFragmentDanmakuStyle = def

    override val sceneType: DanmakuScenes
        get() {
            return mDanmakuSceneType
        }

    override val shareDanmakuColor: Int
        get() {
            return delegate.shareDanmakuColor
        }

    /**
     * Always false here, whatever the delegate reports.
     */
    override val isGifNeedPlay: Boolean
        get() {
            return false
        }

    override val enterRoomDanmakuColor: Int
        get() {
            return delegate.enterRoomDanmakuColor
        }


    override val systemMessageTextSize: Int
        get() {
            return delegate.systemMessageTextSize
        }

    override val transparent: Int
        get() {
            return delegate.transparent
        }

    override val systemDanmakuColor: Int
        get() {
            return delegate.systemDanmakuColor
        }

    override val simpleDanmakuTextSize: Int
        get() {
            return delegate.simpleDanmakuTextSize
        }

    /**
     * Forwarded to the delegate, unlike getDanmakuColor below.
     */
    override fun getHoverDanmakuColor(danmaku: VideoDanmaku): Int {
        return delegate.getHoverDanmakuColor(danmaku)
    }

    /**
     * Ignores both the message and the delegate, so all floating text is white.
     */
    override fun getDanmakuColor(danmaku: VideoDanmaku): Int {
        return Color.WHITE
    }

    override fun getUserNameColor(danmaku: VideoDanmaku): Int {
        // Headline messages get #CCCCCC names, and every other message gets white.
        if (danmaku.isHeadlineDanmaku) {
            return Color.parseColor("#CCCCCC")
        }
        return Color.WHITE
    }

    override val SHIconHeight: Int
        get() {
            return delegate.SHIconHeight
        }

    override val headIconHeight: Int
        get() {
            return delegate.headIconHeight
        }

    override val giftDanmakuTextSize: Int
        get() {
            return delegate.giftDanmakuTextSize
        }

    override val enterRoomDanmakuSize: Int
        get() {
            return delegate.enterRoomDanmakuSize
        }

    override val attentionDanmakuColor: Int
        get() {
            return delegate.attentionDanmakuColor
        }

    override val attenuationDanmakuColor: Int
        get() {
            return delegate.attenuationDanmakuColor
        }

    override val tipsDanmakuColor: Int
        get() {
            return delegate.tipsDanmakuColor
        }


    override val nobleIconHeight: Int
        get() {
            return delegate.nobleIconHeight
        }
}
