/*
 * Adds the shared DanmakuStyle and ItemStyle to the bind base, a no-op recycle that subclasses
 * call through super, and a check for the show-live scene.
 */
package com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder

import android.view.View
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyleFactory
import com.tencent.jaltalor.component.danmaku.business.view.style.ItemStyle

abstract class DanmakuStyleViewHolder<in T>(view: View, val style: DanmakuStyle, val itemStyle: ItemStyle)
    : BindViewHolder<T>(view) {

    override fun recycle() {
    }

    fun isShowLiveScene() = style.sceneType == DanmakuStyleFactory.DanmakuScenes.SHOW_LIVE
}
