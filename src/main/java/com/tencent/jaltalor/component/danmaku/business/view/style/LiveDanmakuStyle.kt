/*
 * Supplies the colors, text sizes, icon heights and flags that danmaku views use in the live-show
 * scene. The per-message getters compare the message's uid with the current business uid to pick a
 * self or a normal color. Sizes, icon heights and the remaining colors are forwarded from a
 * ChatFragmentDanmakuStyle, so changing that style changes these values too. Colors from resources
 * are resolved once, from ctx, when the object is built. The class is open so scene variants can
 * override the scene type and the per-message choices.
 */
package com.tencent.jaltalor.component.danmaku.business.view.style

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

/**
 * description: 直播场景下的弹幕样式
 */
open class LiveDanmakuStyle(ctx: Context, private val def: ChatFragmentDanmakuStyle = ChatFragmentDanmakuStyle(ctx)) : DanmakuStyle {

    /**
     * Private, so a subclass cannot change it and must override sceneType to report a different
     * scene.
     */
    private val mDanmakuSceneType = DanmakuStyleFactory.DanmakuScenes.SHOW_LIVE
    override val tipsDanmakuColor = Color.parseColor("#FFD980")

    //自己的昵称颜色
    private val selfNickColor = Color.parseColor("#CCCCCC")
    //普通用户昵称颜色
    private val normalNickColor = Color.parseColor("#CCCCCC")
    //自己的弹幕颜色
    private val selfDanmakuColor = Color.WHITE
    //普通用户弹幕颜色
    private val normalDanmakuColor = Color.WHITE

    /**
     * Resolved once from resources at construction, so a later theme or configuration change is
     * not picked up by this instance.
     */
    override val systemDanmakuColor = ContextCompat.getColor(ctx, R.color.white_bg_highlight_txt_color)

    private val attentionDanmakeColor = ContextCompat.getColor(ctx, R.color.black_bg_highlight_txt_color)

    override fun getUserNameColor(danmaku: VideoDanmaku): Int {
        // A message counts as the viewer's own only when its uid equals the uid held by the
        // business manager at call time.
        return if (danmaku.uid == DanmakuBusinessManager.danmakuBusiness.uid) {
            selfNickColor
        } else {
            normalNickColor
        }
    }

    override fun getDanmakuColor(danmaku: VideoDanmaku): Int {
        return if (danmaku.uid == DanmakuBusinessManager.danmakuBusiness.uid) {
            selfDanmakuColor
        } else {
            normalDanmakuColor
        }
    }

    /**
     * Ignores the message and returns white for every hover danmaku.
     */
    override fun getHoverDanmakuColor(danmaku: VideoDanmaku): Int {
        return Color.WHITE
    }

    override val attentionDanmakuColor get() = attentionDanmakeColor

    override val sceneType: DanmakuStyleFactory.DanmakuScenes get() {
        return mDanmakuSceneType
    }

    /**
     * This and the following overrides read def on every access instead of caching, so they always
     * match the wrapped style.
     */
    override val attenuationDanmakuColor: Int get() {
        return def.attenuationDanmakuColor
    }

    override val enterRoomDanmakuColor: Int get() {
        return def.enterRoomDanmakuColor
    }

    override val enterRoomDanmakuSize: Int get() {
        return def.enterRoomDanmakuSize
    }

    override val giftDanmakuTextSize: Int get() {
        return def.giftDanmakuTextSize
    }

    override val headIconHeight: Int get() {
        return def.headIconHeight
    }

    override val nobleIconHeight: Int get() {
        return def.nobleIconHeight
    }

    override val SHIconHeight: Int get() {
        return def.SHIconHeight
    }

    override val shareDanmakuColor: Int get() {
        return def.shareDanmakuColor
    }

    override val simpleDanmakuTextSize: Int get() {
        return def.simpleDanmakuTextSize
    }

    override val systemMessageTextSize: Int get() {
        return def.systemMessageTextSize
    }

    override val transparent: Int get() {
        return def.transparent
    }

    /**
     * Live danmaku animate their GIFs; the hover variant turns this off.
     */
    override val isGifNeedPlay: Boolean get() {
        return true
    }
}
