/*
 * This holder wraps a bare view, such as the factory's 15dp Space. Binding and recycling do
 * nothing, so it only takes up room.
 */
package com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder

import android.view.View

import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku

class EmptyDanmakuViewHolder(view: View) : BindViewHolder<BaseDanmaku>(view) {
    override fun bindData(baseDanmaku: BaseDanmaku) {

    }

    override fun recycle() {

    }

}
