/*
 * This holder wraps the fans-tips layout root. Its bindData and recycle are empty, so the item
 * shows the layout as inflated, whichever danmaku is bound.
 */
package com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder

import android.view.View

import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku

class FansTipsDanmakuViewHolder(view: View) : BindViewHolder<BaseDanmaku>(view)  {

    override fun bindData(baseDanmaku: BaseDanmaku) {

    }

    override fun recycle() {
    }
}
