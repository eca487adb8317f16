/*
 * Supplies colours, text sizes and icon heights for danmaku shown in the chat fragment scene.
 * Colours and text sizes are read from resources once, when the object is built, while icon
 * heights are converted from dp on each access through the application context. Message and
 * nickname colours depend on whether the danmaku's uid equals the current business uid, and hover
 * danmaku may take a noble colour parsed from the danmaku's extra map.
 */
package com.tencent.jaltalor.component.danmaku.business.view.style

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog

import master.flame.danmaku.danmaku.model.AlphaValue

class ChatFragmentDanmakuStyle(val ctx: Context) : DanmakuStyle {
    private val mDanmakuSceneType = DanmakuStyleFactory.DanmakuScenes.CHAT_FRAGMENT
    private val TAG = "ChatFragmentDanmakuStyle"

    override val systemDanmakuColor = ContextCompat.getColor(ctx, R.color.third_level_text_color)
    override val shareDanmakuColor = ContextCompat.getColor(ctx, R.color.white_bg_highlight_txt_color)
    private val attentionDanmakeColor = ContextCompat.getColor(ctx, R.color.white_bg_highlight_txt_color)
    override val tipsDanmakuColor = ContextCompat.getColor(ctx, R.color.second_level_text_color)
    override val enterRoomDanmakuColor = ContextCompat.getColor(ctx, R.color.room_entrance_danmaku_txt_color)
    private val selfNickColor = ContextCompat.getColor(ctx, R.color.first_level_text_color)
    private val normalNickColor = ContextCompat.getColor(ctx, R.color.second_level_text_color)
    private val normalDanmakuColor = ContextCompat.getColor(ctx, R.color.first_level_text_color)
    private val selfDanmakuColor = ContextCompat.getColor(ctx, R.color.first_level_text_color)
    override val attenuationDanmakuColor = ContextCompat.getColor(ctx, R.color.attenuation_danmaku_color)
    /**
     * Fallback hover colour used when no noble colour applies.
     */
    private val hoverDanmakuColor = Color.BLACK
    private val simpleDanmakuSize = ctx.resources.getDimensionPixelSize(R.dimen.normal_chat_text_size)
    private val systemDanmakuSize = ctx.resources.getDimensionPixelSize(R.dimen.normal_chat_text_size)
    /**
     * Shares the simple danmaku size.
     */
    override val enterRoomDanmakuSize = simpleDanmakuSize

    override fun getUserNameColor(danmaku: VideoDanmaku): Int {
        // Own messages, matched by uid against the business uid, get the first-level colour;
        // everyone else gets the second-level one.
        return if (danmaku.uid == DanmakuBusinessManager.danmakuBusiness.uid) selfNickColor else normalNickColor
    }

    private fun getNobleColor(danmaku: VideoDanmaku): Int? {
        val nobleLevel = danmaku.nobleLevel

        // Only hover danmaku at noble level 3 or above that report a text colour are considered;
        // anything else yields null.
        if (danmaku.isNobleHoverDanmaku && nobleLevel >= 3) {
            val textColorStr = danmaku.hasNobleTextColor()
            if (textColorStr) {
                val color = danmaku.extMap["tcolor"]
                try {
                    // The stored value carries no '#', so one is prepended: a value of FF8800
                    // becomes #FF8800 and parses to that orange; an unparsable or missing value
                    // throws, is logged, and the method falls through to null.
                    return Color.parseColor("#$color")
                } catch (e: Exception) {
                    GLog.e(TAG, "getHoverDanmakuColor: --> Error parse noble text color: $e")
                }

            }
        }
        return null
    }

    override fun getHoverDanmakuColor(danmaku: VideoDanmaku): Int {
        val hoverDanmaku = hoverDanmakuColor
        val nobleDanmaku = getNobleColor(danmaku)
        // A noble colour wins; otherwise black.
        return nobleDanmaku ?: hoverDanmaku
    }

    override fun getDanmakuColor(danmaku: VideoDanmaku): Int {
        return if (danmaku.uid == DanmakuBusinessManager.danmakuBusiness.uid) selfDanmakuColor else normalDanmakuColor
    }

    override val simpleDanmakuTextSize: Int get() {
        return simpleDanmakuSize
    }

    override val giftDanmakuTextSize: Int get() {
        return simpleDanmakuSize
    }

    override val systemMessageTextSize: Int get() {
        return systemDanmakuSize
    }

    override val attentionDanmakuColor: Int get() {
        return attentionDanmakeColor
    }

    override val transparent: Int get() {
        // Returns the danmaku library's maximum alpha value.
        return AlphaValue.MAX
    }

    override val nobleIconHeight: Int get() {
        // 22.5 dp; at a density of 2 that is about 45 px.
        return DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 22.5f)
    }

    override val headIconHeight: Int get() {
        return DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 22.5f)
    }

    override val SHIconHeight: Int get() {
        // 25 dp, about 50 px at density 2.
        return DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 25f)
    }

    override val sceneType: DanmakuStyleFactory.DanmakuScenes get() {
        return mDanmakuSceneType
    }

    override val isGifNeedPlay: Boolean get() {
        return true
    }
}
