/*
 * Hover-scene style built on LiveDanmakuStyle: it keeps the live colors and delegation but reports
 * the hover scene, gives every sender an opaque white user name and turns GIF playback off.
 */
package com.tencent.jaltalor.presentation.danmaku.style

import android.content.Context

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

class ShowDanmakuStyle(ctx: Context, def: ChatFragmentDanmakuStyle = ChatFragmentDanmakuStyle(ctx)) : LiveDanmakuStyle(ctx, def) {

  private val mDanmakuSceneType = DanmakuStyleFactory.DanmakuScenes.HOVER_DANMKU

  override fun getSceneType(): DanmakuStyleFactory.DanmakuScenes {
    return mDanmakuSceneType
  }

  override fun getUserNameColor(danmaku: VideoDanmaku): Int {
    return 0xFFFFFFFF.toInt()
  }

  override fun isGifNeedPlay(): Boolean {
    return false
  }
}
