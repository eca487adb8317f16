/*
 * A frame layout that holds a vertical list of follow items for @-mentions, a loading view and a
 * blank placeholder. Callers drive it in order: startLoading shows the loader and hides the
 * placeholder, and endLoading hides only the loader. updateList then either fills the list, or
 * clears it and shows the placeholder. Clicks reach the listener through the adapter, which
 * setAtSignPanelListener wires up.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.model.span.AtSignSpan
import com.tencent.jaltalor.databinding.AtSignPanelLayoutBinding
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.upload.compoment.model.follow.FollowItem

class AtSignPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: AtSignPanelLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.at_sign_panel_layout, this, true)
    private var listener: AtSignPanelListener? = null
    private val adapter = AtSignListAdapter()

    /**
     * The list has no item animator and a fixed size, since each update replaces the whole list at
     * once. The placeholder gets its no-one-found text and mini size.
     */
    init {
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.itemAnimator = null
        binding.list.setHasFixedSize(true)
        binding.list.isVerticalFadingEdgeEnabled = false
        binding.list.adapter = adapter
        binding.phvView.state = 3
        binding.phvView.setBlankStr(R.string.no_one_found)
        binding.phvView.setMiniSize()
    }

    fun addOnScrollListener(l: RecyclerView.OnScrollListener) {
        binding.list.addOnScrollListener(l)
    }

    fun setDarkMode() {
        adapter.setDarkMode()
        binding.rootLayout.setBackgroundResource(R.drawable.at_sign_panel_dark_bg)
    }

    fun clear() {
        adapter.clear()
    }

    fun startLoading() {
        binding.loadingView.show()
        binding.phvView.hide()
    }

    fun endLoading() {
        binding.loadingView.hide()
    }

    /**
     * Skipped when the adapter is empty, because there is then no position 0 to scroll to.
     */
    fun scrollToFirst() {
        if (!adapter.isEmpty()) {
            binding.list.scrollToPosition(0)
        }
    }

    fun updateList(list: ArrayList<FollowItem>?) {
        if (list == null || list.isEmpty()) {
            clear()
            binding.phvView.show()
        } else {
            binding.phvView.hide()
            adapter.updateList(list)
        }
    }

    /**
     * The panel keeps its own reference, but only the adapter's copy is called when an item is
     * clicked.
     */
    fun setAtSignPanelListener(l: AtSignPanelListener) {
        this.listener = l
        adapter.listener = l
    }

    interface AtSignPanelListener {
        fun onClickAtSignItem(atSignSpan: AtSignSpan)
    }

    companion object {
        private const val TAG = "AtSignPanel"
    }
}
