/*
 * Floating-window danmaku style: every DanmakuStyle member not overridden here is delegated to a
 * ChatFragmentDanmakuStyle. It reports the float scene and uses opaque white text and user names,
 * with light gray names for headline danmaku, and it turns GIF playback off.
 */
package com.tencent.jaltalor.presentation.danmaku.style

import android.content.Context
import android.graphics.Color

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

// 悬浮窗的弹幕样式
class FloatDanmakuStyle(ctx: Context, def: ChatFragmentDanmakuStyle = ChatFragmentDanmakuStyle(ctx)) : DanmakuStyle by def {

  private val mDanmakuSceneType = DanmakuStyleFactory.DanmakuScenes.FLOAT_DANMKU

  override fun getSceneType(): DanmakuStyleFactory.DanmakuScenes {
    return mDanmakuSceneType
  }

  override fun getUserNameColor(danmaku: VideoDanmaku): Int {
    // 头条弹幕
    if (danmaku.isHeadlineDanmaku) {
      return Color.parseColor("#CCCCCC")
    }
    return 0xFFFFFFFF.toInt()
  }

  override fun getDanmakuColor(danmaku: VideoDanmaku): Int {
    return 0xFFFFFFFF.toInt()
  }

  override fun isGifNeedPlay(): Boolean {
    return false
  }
}
