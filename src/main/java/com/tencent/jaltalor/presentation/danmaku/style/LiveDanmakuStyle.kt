/*
 * Style for danmaku shown over live-room video, delegating unoverridden DanmakuStyle members to a
 * ChatFragmentDanmakuStyle. All colors are fixed at construction, the two theme colors being read
 * from resources through the given Context. Sender-dependent getters compare the danmaku uid with
 * the current account's uid, though both branches yield the same color with these fields. The
 * class is open so ShowDanmakuStyle can reuse these colors.
 */
package com.tencent.jaltalor.presentation.danmaku.style

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.helper.util.AccountUtil

// 直播间视频中
open class LiveDanmakuStyle(ctx: Context, def: ChatFragmentDanmakuStyle = ChatFragmentDanmakuStyle(ctx)) : DanmakuStyle by def {
  private val mDanmakuSceneType = DanmakuStyleFactory.DanmakuScenes.SHOW_LIVE
  private val selfNickColor: Int = Color.parseColor("#CCCCCC")
  private val normalNickColor: Int = Color.parseColor("#CCCCCC")
  private val selfDanmakuColor: Int = 0xFFFFFFFF.toInt()
  private val normalDanmakuColor: Int = 0xFFFFFFFF.toInt()
  /**
   * Resolved eagerly in the constructor, so a missing color resource fails construction rather
   * than a later getter call.
   */
  private val systemDanmakuColor: Int = ContextCompat.getColor(ctx, R.color.white_bg_highlight_txt_color)
  private val attentionDanmakeColor = ContextCompat.getColor(ctx, R.color.black_bg_highlight_txt_color)

  override fun getSceneType(): DanmakuStyleFactory.DanmakuScenes {
    return mDanmakuSceneType
  }

  override fun isGifNeedPlay(): Boolean {
    return true
  }

  override fun getUserNameColor(danmaku: VideoDanmaku): Int {
    // AccountUtil is queried on every call, so the result follows whatever profile it returns at
    // that moment.
    return if (danmaku.uid == AccountUtil.getUserProfile().uid) selfNickColor else normalNickColor
  }

  override fun getDanmakuColor(danmaku: VideoDanmaku): Int {
    return if (danmaku.uid == AccountUtil.getUserProfile().uid) {
      selfDanmakuColor
    } else {
      normalDanmakuColor
    }
  }

  override fun getHoverDanmakuColor(danmaku: VideoDanmaku): Int {
    return 0xffffffff.toInt()
  }

  /**
   * Tips share the nickname gray rather than having their own field.
   */
  override fun getTipsDanmakuColor(): Int {
    return selfNickColor
  }

  override fun getSystemDanmakuColor(): Int {
    return systemDanmakuColor
  }

  override fun getAttentionDanmakuColor(): Int {
    return attentionDanmakeColor
  }
}
