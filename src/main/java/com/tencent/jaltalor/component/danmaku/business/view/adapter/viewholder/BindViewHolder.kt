/*
 * Base RecyclerView holder for danmaku items. Subclasses fill the view in bindData and release
 * per-item resources in recycle.
 */
package com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindViewHolder<in T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Resolved from the item view on first access.
     */
    protected val ctx: Context by lazy { view.context }

    abstract fun bindData(baseDanmaku: T)
    abstract fun recycle()
}
