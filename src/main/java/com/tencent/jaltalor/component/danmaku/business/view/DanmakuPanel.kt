/*
 * Feeds each batch that onDanmakuLoad receives into a DanmakuListAdapter, which owns the rows, the
 * scrolling and the at-bottom test. Before adding a batch, the panel checks whether the list sits
 * at its end, and uses that to choose between scrolling down and revealing the "more" container.
 * That container hides again when tapped, on any scrollToBottom call, or once a scroll lands at
 * the end. Visibility changes pass through to the adapter's isVisible flag. A touch-down on the
 * panel first runs the optional touch listener.
 */
package com.tencent.jaltalor.component.danmaku.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.danmaku.business.databinding.DanmakuPanelBinding
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoadListener
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.danmaku.business.model.pannel.DanmakuPanelViewModel
import com.tencent.jaltalor.component.danmaku.business.view.adapter.DanmakuListAdapter
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.danmaku.model.listener.OnDanmakuClickListener

/**
 * The chat list of a room: the danmaku that a loader delivers, shown in a list that follows the
 * newest line while the user is at its end; otherwise the "more" text offers to jump there.
 */
class DanmakuPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    showType: Int = 0
) : FrameLayout(context, attrs), DanmakuLoadListener {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * itself.
     */
    private val binding: DanmakuPanelBinding =
        DanmakuPanelBinding.inflate(LayoutInflater.from(context), this, true)

    val recycleView: RecyclerView = binding.danmakuList

    private val adapter: DanmakuListAdapter

    private var touchListener: (() -> Unit)? = null

    init {
        binding.panelModel = DanmakuPanelViewModel(context, showType)
        recycleView.layoutManager = LinearLayoutManager(context)
        adapter = DanmakuListAdapter(context, recycleView, showType, false)
        recycleView.adapter = adapter
        // The container starts hidden, since an empty list has nothing below the visible rows.
        binding.containerMoreDanmaku.visibility = View.GONE
        binding.containerMoreDanmaku.setOnClickListener { scrollToBottom() }
        recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (adapter.isCurrentAtListBottom) binding.containerMoreDanmaku.visibility = View.GONE
            }
        })
    }

    override fun onDanmakuLoad(detail: VideoLatestDanmakus) {
        // Read before adding, because new rows move the bottom. An empty list counts as at its
        // end, so the first batch scrolls into view instead of showing the container.
        val atEnd = adapter.isCurrentAtListBottom || adapter.itemCount == 0
        // A batch that adds no rows changes nothing: there is no scroll and no container.
        if (adapter.addDanmakus(detail.videoDanmakus, detail.playPeroid) > 0) {
            if (atEnd) scrollToBottom() else binding.containerMoreDanmaku.visibility = View.VISIBLE
        }
    }

    override fun setElementsHelper(danmakuElementsHelper: DanmakuElementsHelper?) {
        adapter.danmakuElementsHelper = danmakuElementsHelper
    }

    fun setDanmakuClickListener(listener: OnDanmakuClickListener?) {
        adapter.danmakuClickListener = listener
    }

    fun setDanmakuPanelTouchListener(listener: () -> Unit) {
        touchListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN, so the listener runs once per gesture, before the children see it. The
        // event is still dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) touchListener?.invoke()
        return super.dispatchTouchEvent(ev)
    }

    fun isScrollToEnd(): Boolean = adapter.isCurrentAtListBottom

    fun scrollToBottom() {
        adapter.scrollToBottom()
        binding.containerMoreDanmaku.visibility = View.GONE
    }

    /** While hidden the adapter keeps new danmaku aside; shown again, it adds them at once. */
    fun updateDanmakuPanelVisibility(visible: Boolean) {
        adapter.isVisible = visible
        // The flag is set before the flush. The && skips the flush when hiding, and a flush that
        // adds rows jumps to the newest line.
        if (visible && adapter.flushCachesDanmakus() > 0) scrollToBottom()
    }

    fun releaseResources() {
        adapter.clearDanmakuData()
        // Tells the list its data is gone so it redraws empty.
        adapter.notifyDataSetChanged()
    }
}
