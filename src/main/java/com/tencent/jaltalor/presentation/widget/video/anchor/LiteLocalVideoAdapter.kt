/*
 * Feeds a RecyclerView of video items from an in-memory list that callers either replace or extend
 * at the end with new items. Each row is built from a VideoLiveItemUI layout and shows the title,
 * play count, duration and cover image. A row sends an exposure report whenever it is attached to
 * the window. A click sends a click report and then opens VideoMaskActivity with the tapped item.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity
import com.tencent.jaltalor.presentation.fragment.anchor.video.AnchorVideoBaseFragment
import com.tencent.jaltalor.presentation.widget.video.anchor.delegate.VideoLiveItemUI
import org.jetbrains.anko.AnkoContext

class LiteLocalVideoAdapter(private val anchorVideoBaseFragment: AnchorVideoBaseFragment,
                            val viewModel: LiteLocalVideoViewModel,
                            val rv: RecyclerView,
                            val anchorId: Long) : RecyclerView.Adapter<LiteLocalVideoAdapter.LiteLocalVideoHolder>() {
    val vodList = ArrayList<VodDetailItem>()
    var coverWidth = 0
    var coverHeight = 0

    init {
        // Width is 70% of the value returned for 345f, and height divides it by 1.77, truncating
        // both; e.g. 690 gives width 483 and height 272.
        coverWidth = (DensityUtil.dp2pxInt(anchorVideoBaseFragment.context, 345f).toDouble() * 0.7).toInt()
        coverHeight = (coverWidth / 1.77).toInt()
    }

    fun refreshItems(items: List<VodDetailItem>) {
        // An empty list keeps the current items instead of clearing them.
        if (items.isNotEmpty()) {
            vodList.clear()
            vodList.addAll(items)
            notifyDataSetChanged()
        }
    }

    // Appends only the items whose id is not already in the list
    fun addItemsEnd(items: List<VodDetailItem>) {
        val originSize = vodList.size
        if (items.isNotEmpty()) {
            // Each incoming id is checked against every item already in the list, including items
            // added earlier in this loop, so repeats within one call are also dropped.
            items.forEach { first ->
                var contains = false
                vodList.forEach { second ->
                    if (first.id == second.id) {
                        contains = true
                    }
                }
                if (!contains) {
                    vodList.add(first)
                }
            }
            // The range starts at the old size; if every item was a duplicate, the count is zero.
            notifyItemRangeInserted(originSize, vodList.size - originSize)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiteLocalVideoHolder {
        val ui = VideoLiveItemUI()
        // The row view is created with the RecyclerView's context and is not attached to a parent
        // here.
        ui.createView(AnkoContext.create(rv.context, rv.context, false))
        return LiteLocalVideoHolder(ui.root, ui)
    }

    override fun onBindViewHolder(holder: LiteLocalVideoHolder, position: Int) {
        holder.data = vodList[position]
        // The info view is hidden on every bind, whatever state the recycled view had before.
        holder.ui.videoInfo.visibility = View.GONE

        holder.ui.videoTitle.text = vodList[position].title
        holder.ui.watchNum.text = StringFormatUtil.formatQuantity(vodList[position].playNum)
        holder.ui.playTime.text = StringFormatUtil.formatTime(vodList[position].duration, true)

        setImgUrlStr(holder.ui.videoFace, vodList[position].videoFace)

        holder.ui.root.setOnClickListener {
            anchorVideoBaseFragment.report("200060304") {
                it.setOpertype("51")
                it.setPosition("1")
                it.setFlagType(9)
                it.setVideoId(vodList[position].id)
            }
            // Falls back to the application context when the fragment has no context.
            VideoMaskActivity.launch(anchorVideoBaseFragment.context ?: BaseApplication.getApplicationContext(),
                    vodList[position], false, null, viewModel.shareProviderId)
        }
    }

    override fun onViewAttachedToWindow(holder: LiteLocalVideoHolder) {
        super.onViewAttachedToWindow(holder)
        // This fires on every attach, so a row scrolled back into view reports again; a holder
        // with no data sends an empty id.
        anchorVideoBaseFragment.report("200060303") {
            it.setOpertype("1")
            it.setPosition("1")
            it.setFlagType(9)
            it.setVideoId(
                    holder.data?.id ?: "")

        }
    }

    override fun getItemCount(): Int {
        return vodList.size
    }

    fun positionOfVid(vid: String): Int {
        var position = -1
        // The loop never stops early, so when several items share a vid the last index wins; -1
        // means no match. It matches videoInfo.vid, while addItemsEnd compares id.
        for (i in vodList.indices) {
            if (vodList[i].videoInfo.vid == vid) {
                position = i
            }
        }
        return position
    }

    class LiteLocalVideoHolder(val root: ViewGroup, var ui: VideoLiveItemUI) : RecyclerView.ViewHolder(root) {
        /**
         * Set in onBindViewHolder and read by onViewAttachedToWindow.
         */
        var data: VodDetailItem? = null
    }
}
