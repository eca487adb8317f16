/*
 * Supplies the danmaku look for the chat fragment scene. Colors are read from resources when the
 * object is built, and text sizes are set in init; the getters then return these values.
 * Per-danmaku colors compare the sender uid with the logged-in user's uid. The hover color comes
 * from a noble's tcolor extension when the danmaku qualifies and falls back to black otherwise.
 * Icon heights are converted from dp on each call using the application context, not ctx.
 */
package com.tencent.jaltalor.presentation.danmaku.style

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.danmaku.style.DanmakuStyleFactory.DanmakuScenes

import master.flame.danmaku.danmaku.model.AlphaValue

class ChatFragmentDanmakuStyle(val ctx: Context) : DanmakuStyle {
    private val mDanmakuSceneType = DanmakuScenes.CHAT_FRAGMENT
    private val TAG = "ChatFragmentDanmakuStyle"
    /**
     * Each color is resolved once from ctx during construction, so this instance keeps those
     * values for its whole life.
     */
    private val systemDanmakuColor = ContextCompat.getColor(ctx, R.color.third_level_text_color)
    private val shareDanmakuColor = ContextCompat.getColor(ctx, R.color.white_bg_highlight_txt_color)
    private val attentionDanmakeColor = ContextCompat.getColor(ctx, R.color.white_bg_highlight_txt_color)
    private val tipsDanmakuColor = ContextCompat.getColor(ctx, R.color.second_level_text_color)
    private val enterRoomDanmakuColor = ContextCompat.getColor(ctx, R.color.room_entrance_danmaku_txt_color)
    private val selfNickColor = ContextCompat.getColor(ctx, R.color.first_level_text_color)
    private val normalDanmakuColor = ContextCompat.getColor(ctx, R.color.first_level_text_color)
    private val selfDanmakuColor = ContextCompat.getColor(ctx, R.color.first_level_text_color)
    private val normalNickColor = ContextCompat.getColor(ctx, R.color.second_level_text_color)
    private val attenuationDanmakuColor = ContextCompat.getColor(ctx, R.color.attenuation_danmaku_color)
    private val hoverDanmakuColor = Color.BLACK
    /**
     * Pixel sizes from getDimensionPixelSize, assigned in init below.
     */
    private val simpleDanmakuSize: Int
    private val systemDanmakuSize: Int
    private val enterRoomDanmakuSize: Int

    init {
        simpleDanmakuSize = ctx.resources.getDimensionPixelSize(R.dimen.normal_chat_text_size)
        systemDanmakuSize = ctx.resources.getDimensionPixelSize(R.dimen.system_chat_text_size)
        // Enter-room text shares the normal chat size, so changing normal_chat_text_size changes
        // both.
        enterRoomDanmakuSize = simpleDanmakuSize
    }

    override fun getUserNameColor(danmaku: VideoDanmaku): Int {
        // AccountUtil.getUserProfile() is called on each call, so the comparison always uses the
        // current account. Own nicknames get the first-level text color and all others the
        // second-level one.
        return if (danmaku.uid == AccountUtil.getUserProfile().uid) selfNickColor else normalNickColor
    }

    // Text color of a noble hover danmaku, or null if it has none or it cannot be parsed
    private fun getNobleColor(danmaku: VideoDanmaku): Int? {
        val nobleLevel: Int = danmaku.nobleLevel
        // All three conditions must hold: a hover danmaku, a noble level of at least
        // SUB_TYPE_NOBLE_LV_3, and a noble text color present. A level below LV_3 returns null
        // even if tcolor is set.
        if (danmaku.isNobleHoverDanmaku && nobleLevel >= DanmakuResourceHelper.SUB_TYPE_NOBLE_LV_3 && danmaku.hasNobleTextColor()) {
            var color: Int = Color.BLACK
            val colorStr: String? = danmaku.extMap.get("tcolor")
            try {
                // The stored value is expected without a leading '#'. For example, "ff0000"
                // becomes "#ff0000" and parses to red, while a missing value yields "#null", which
                // throws.
                color = Color.parseColor("#$colorStr")
            } catch (e: Exception) {
                GLog.e(TAG, "getHoverDanmakuColor: --> Error parse noble text color: $e")
                // A malformed color is logged and yields null, so getHoverDanmakuColor falls back
                // to the default instead of crashing.
                return null
            }
            return color
        }
        return null
    }


    override fun getHoverDanmakuColor(danmaku: VideoDanmaku): Int {
        val transparentHoverColor: Int = hoverDanmakuColor
        val color: Int? = getNobleColor(danmaku)
        // Non-noble or unparsable cases get hoverDanmakuColor, which is black.
        return color ?: transparentHoverColor
    }


    override fun getDanmakuColor(danmaku: VideoDanmaku): Int {
        // Both branches resolve first_level_text_color, so every sender gets the same color unless
        // one of the fields is pointed at another resource.
        return if (danmaku.uid == AccountUtil.getUserProfile().uid) selfDanmakuColor else normalDanmakuColor
    }

    override fun getSimpleDanmakuTextSize(): Int {
        return simpleDanmakuSize
    }

    override fun getGiftDanmakuTextSize(): Int {
        // Gift danmaku reuse the normal chat text size.
        return simpleDanmakuSize
    }

    override fun getSystemMessageTextSize(): Int {
        return systemDanmakuSize
    }

    override fun getSystemDanmakuColor(): Int {
        return systemDanmakuColor
    }

    override fun getEnterRoomDanmakuColor(): Int {
        return enterRoomDanmakuColor
    }

    override fun getEnterRoomDanmakuSize(): Int {
        return enterRoomDanmakuSize
    }

    override fun getTipsDanmakuColor(): Int {
        return tipsDanmakuColor
    }

    override fun getShareDanmakuColor(): Int {
        return shareDanmakuColor
    }

    override fun getAttentionDanmakuColor(): Int {
        return attentionDanmakeColor
    }

    override fun getAttenuationDanmakuColor(): Int {
        return attenuationDanmakuColor
    }

    /**
     * Returns the danmaku library's transparent alpha constant.
     */
    override fun getTransparent(): Int {
        return AlphaValue.TRANSPARENT
    }

    /**
     * Converted on each call with the application's density, so 22.5dp is 45px at density 2.0.
     */
    override fun getNobleIconHeight(): Int {
        return DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 22.5f)
    }

    override fun getHeadIconHeight(): Int {
        return DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 22.5f)
    }

    /**
     * For example, 13dp becomes 39px at density 3.0.
     */
    override fun getLevelIconHeight(): Int {
        return DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 13f)
    }

    override fun getSHIconHeight(): Int {
        return DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25f)
    }

    override fun getSceneType(): DanmakuScenes {
        return mDanmakuSceneType
    }

    override fun isGifNeedPlay(): Boolean {
        return true
    }

}
