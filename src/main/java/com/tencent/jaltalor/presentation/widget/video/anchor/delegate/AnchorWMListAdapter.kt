/*
 * Feeds the horizontal VOD list inside a row. refreshItems copies the items into wmList, the only
 * source for getItemCount and binding. Each bind fills the labels and cover and sets a click that
 * reports, then opens the video. Each attach sends an exposure report for the holder's last bound
 * item.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.video.anchor.LiteVodDetailItem
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.presentation.fragment.anchor.video.AnchorVideoBaseFragment
import org.jetbrains.anko.AnkoContext

class AnchorWMListAdapter(val fragment: AnchorVideoBaseFragment, val rv: RecyclerView) : RecyclerView.Adapter<AnchorWMListAdapter.WMListItemHolder>() {

    /**
     * Owned copy of the items; the caller's list is not kept.
     */
    val wmList = ArrayList<LiteVodDetailItem>()

    var coverWidth: Int = 0

    var coverHeight: Int = 0

    init {
        // With a density of 3, 260dp is 780px, times 0.7 gives 546px, and 546 / 1.77 gives a
        // height of 308px.
        coverWidth = (DensityUtil.dp2pxInt(fragment.context, 260f) * 0.7).toInt()
        coverHeight = (coverWidth / 1.77).toInt()
    }


    /**
     * An empty list leaves the current items shown. A non-empty list replaces them and redraws the
     * whole list.
     */
    fun refreshItems(items: MutableList<LiteVodDetailItem>) {
        if (items.isNotEmpty()) {
            wmList.clear()
            wmList.addAll(items)
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WMListItemHolder {
        val ui = VideoWMListItemUI()
        ui.createView(AnkoContext.create(rv.context, rv.context, false))
        return WMListItemHolder(ui.root, ui)
    }

    override fun onBindViewHolder(holder: WMListItemHolder, position: Int) {
        val item = wmList[position]
        holder.data = item
        // The first VOD's title is hidden because the outer row header already shows it. VISIBLE
        // is set again on recycled holders.
        if (position > 0) {
            holder.ui.videoTitle.text = item.title
            holder.ui.videoTitle.visibility = View.VISIBLE
        } else {
            holder.ui.videoTitle.hide()
        }
        holder.ui.videoTag.text = item.categoryName
        holder.ui.watchNum.text = StringFormatUtil.formatQuantity(item.playNum)
        holder.ui.playTime.text = StringFormatUtil.formatTime(item.duration, true)

        // Both branches set visibility, so a recycled holder does not keep the last item's label.
        if (item.rightTag.isEmpty()) {
            holder.ui.rightTextLabel.visibility = View.GONE
        } else {
            holder.ui.rightTextLabel.text = item.rightTag
            holder.ui.rightTextLabel.visibility = View.VISIBLE
        }
        val videoFace = item.videoFace
        setImgUrlStr(holder.ui.videoFace, videoFace)

        // 点击数据上报
        holder.ui.root.setOnClickListener {
            // Uses the item captured at bind time, so a click reports the item shown in that
            // holder.
            fragment.report("200060204"){
                it.setOpertype("51")
                it.setPosition(1.toString())
                it.setFlagType(3)
                it.setVideoId(item.id)
                it.setContent(if (item.isPayVideoHasPay) (1).toString() else (2).toString())
                it.setExt2(if (item.isTop) (1).toString() else (2).toString())
                it.setExt3(if (item.isPayVideo) (1).toString() else 2.toString())
            }
            // 视频点击事件
            VideoActionBuilder.createBuilder(holder.root.context, 3)
                .setVideoId(item.id).setAnchorId(fragment.anchorId)
                .setFrom(39).build().action()
        }
    }

    /**
     * Fires each time a view attaches, so scrolling an item back into view reports it again.
     */
    override fun onViewAttachedToWindow(holder: WMListItemHolder) {
        super.onViewAttachedToWindow(holder)
        // 上报曝光事件
        fragment.report("200060203"){
            // Reads the data set by the last bind; null falls back to an empty id and flag 2.
            val data = holder.data
            it.setOpertype("1")
            it.setPosition(1.toString())
            it.setFlagType(3)
            it.setVideoId(data?.id ?: "")
            it.setContent(if (data?.isPayVideoHasPay == true) (1).toString() else (2).toString())
            it.setExt2(if (data?.isTop == true) (1).toString() else (2).toString())
            it.setExt3(if (data?.isPayVideo == true) (1).toString() else 2.toString())
        }
    }

    override fun getItemCount(): Int {
        return wmList.size
    }

    class WMListItemHolder(val root: ViewGroup, var ui: VideoWMListItemUI) : RecyclerView.ViewHolder(root){
        var data: LiteVodDetailItem? = null
    }
}
