/*
 * Shows custom message types inside a FrameLayout. Adapters register per Context hashCode in a
 * shared static map of weak references guarded by LOCK. On a cache miss, bindData asks each live
 * adapter whether it accepts the danmaku, then builds and caches a view from the first adapter
 * that does. That view replaces the frame's content and is bound by its adapter. If no adapter
 * matches, the frame keeps its previous child.
 */
package com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.ItemStyle
import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * 用来承载自定义消息类型的view
 */
class CustomViewHolder(private val rootLayout: FrameLayout, style: DanmakuStyle, itemStyle: ItemStyle)
    : DanmakuStyleViewHolder<BaseDanmaku>(rootLayout, style, itemStyle) {

    /**
     * Per-holder cache from msgType to the view and adapter, so each type's view is created at
     * most once per holder.
     */
    private val viewMap = SparseArray<InnerHolder>()

    override fun bindData(baseDanmaku: BaseDanmaku) {
        val innerHolder = getInnerHolder(baseDanmaku)
        if (innerHolder != null) {
            // Swaps the child only when a different view is showing, so repeated binds of one type
            // skip re-adding it.
            if (rootLayout.getChildAt(0) != innerHolder.view) {
                rootLayout.removeAllViews()
                rootLayout.addView(innerHolder.view)
            }
            innerHolder.viewAdapter.bindData(innerHolder.view, baseDanmaku)
        }
    }

    private fun getInnerHolder(baseDanmaku: BaseDanmaku): InnerHolder? {
        // Once a type is cached, checkDanmaku is not consulted again for later items of that type.
        val holder = viewMap.get(baseDanmaku.danmakuData.msgType)
        if (holder != null) {
            return holder
        } else {
            // Uses the registration lock so the list cannot change while it is being iterated.
            synchronized(LOCK) {
                customHolderViewMap.get(rootLayout.context.hashCode())?.forEach {
                    val adapter = it.get()
                    // Cleared references are skipped but not removed.
                    if (adapter != null) {
                        if (adapter.checkDanmaku(baseDanmaku)) {
                            val view = adapter.createView(rootLayout.context)
                            return InnerHolder(baseDanmaku.danmakuData.msgType, view, adapter).also { newHolder ->
                                this.viewMap.put(baseDanmaku.danmakuData.msgType, newHolder)
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    inner class InnerHolder(val msgType: Int, val view: View, val viewAdapter: ICustomDanmakuViewAdapter)

    companion object {
        private val LOCK = Any()
        private val customHolderViewMap = ConcurrentHashMap<Int, ArrayList<WeakReference<ICustomDanmakuViewAdapter>>>()

        /**
         * 注册自定义消息展现view
         */
        fun registerCustomViewAdapter(context: Context, viewAdapter: ICustomDanmakuViewAdapter) {
            synchronized(LOCK) {
                // The first registration for a context creates its list. Registering the same
                // adapter twice adds two entries.
                if (customHolderViewMap[context.hashCode()] == null) {
                    customHolderViewMap[context.hashCode()] = arrayListOf()
                }
                customHolderViewMap[context.hashCode()]?.add(WeakReference(viewAdapter))
            }
        }

        /**
         * 取消注册自定义消息展现view
         */
        fun unregisterCustomViewAdapter(context: Context, viewAdapter: ICustomDanmakuViewAdapter) {
            synchronized(LOCK) {
                customHolderViewMap[context.hashCode()]?.apply {
                    val iterator = this.iterator()
                    while (iterator.hasNext()) {
                        val adapter = iterator.next()
                        // Removes every entry equal to the adapter, while cleared references stay
                        // in the list.
                        if (adapter.get() == viewAdapter) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
    }
}
