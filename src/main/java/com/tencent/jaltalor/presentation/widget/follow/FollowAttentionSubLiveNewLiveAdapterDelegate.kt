/*
 * Draws a row of up to two live-room cards side by side for a FollowAttentionSubLiveNewLiveItem.
 * onCreateViewHolder builds a GameSmallView container with two VideoCardLayout cards and keeps
 * both cards on the holder. onBindViewHolder walks the item's gameLiveLineItem list. For each
 * entry it builds a VideoCardViewModel with the value 74 as scene and the shared click listener,
 * binds index 0 to the left card and index 1 to the right card, and reports the entry through
 * onLiveShow.
 */
package com.tencent.jaltalor.presentation.widget.follow

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.follow.FollowAttentionSubLiveNewLiveItem
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout
import com.tencent.jaltalor.presentation.widget.layout.GameSmallView
import com.tencent.jaltalor.presentation.widget.search.SearchResultLiveAdapterDelegate
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource

/**
 * ***********************************************************
 * Description：新开播横排 直播间
 * 左右两列展示直播卡片
 * **********************************************************
 */
class FollowAttentionSubLiveNewLiveAdapterDelegate(private var liveClickListenter: SearchResultLiveAdapterDelegate.ResultLiveClickListenter? = null) : AdapterDelegate<List<Any>>() {

    override    fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is FollowAttentionSubLiveNewLiveItem
    }

    override    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemLayoutView = GameSmallView(parent.context).apply {
            // The row container gets a white background; setDataView then places the two card
            // views inside it.
            backgroundColorResource = R.color.white
        }
        // Each card is built outside the tree through a non-attaching AnkoContext, with
        // center-crop images and a 16:9 ratio, and its view is then handed to the container.
        val leftBinding = VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP, VideoCardLayout.RationType.RATION_16_9).apply {
            createView(AnkoContext.create(parent.context, false))
        }
        val rightBinding = VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP, VideoCardLayout.RationType.RATION_16_9).apply {
            createView(AnkoContext.create(parent.context, false))
        }
        itemLayoutView.setDataView(leftBinding.view,rightBinding.view)
        val newLiveViewHolder = NewLiveViewHolder(itemLayoutView)
        // The cards are stored on the holder so that bind can reach them directly instead of
        // searching the view tree.
        newLiveViewHolder.leftBinding = leftBinding
        newLiveViewHolder.rightBinding = rightBinding
        return newLiveViewHolder
    }

    override    fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder,
                                     payloads: List<Any>) {
        val item = items[position]
        if (holder is NewLiveViewHolder && item is FollowAttentionSubLiveNewLiveItem) {
            // With an empty list nothing is rebound, so both cards keep whatever the reused holder
            // showed last.
            if (item.gameLiveLineItem.isNotEmpty()) {
                item.gameLiveLineItem.forEachIndexed { index, linelive ->

                    when (index) {
                        // Index 0 shows the left card and hides the right one, binding the right
                        // card to the same model. If a second entry exists, index 1 then rebinds
                        // the right card and shows it. With a single entry the right card stays
                        // GONE.
                        0 -> {
                            val mLiveViewModel = VideoCardViewModel().apply {
                                setData(linelive, linelive.appId, "", 74)
                                setCurrentScene(74)
                                mLiveClickListenter = liveClickListenter
                            }
                            holder.leftBinding?.run {
                                this.view.visibility = View.VISIBLE
                                this.bind(mLiveViewModel)
                            }
                            holder.rightBinding?.run {
                                this.view.visibility = View.GONE
                                this.bind(mLiveViewModel)
                            }
                        }
                        // Entries past index 1 match no branch and get no card, but they still
                        // reach onLiveShow below.
                        1 -> {
                            val mLiveViewModel = VideoCardViewModel().apply {
                                setData(linelive, linelive.appId, "", 74)
                                setCurrentScene(74)
                                mLiveClickListenter = liveClickListenter
                            }
                            holder.rightBinding?.run {
                                this.view.visibility = View.VISIBLE
                                this.bind(mLiveViewModel)
                            }
                        }
                    }
                    // Runs for every entry in the list, including entries without a card, and
                    // again each time the row is bound, so rebinding the same position reports the
                    // entries again.
                    liveClickListenter?.onLiveShow(74,linelive)
                }
            }
        }
    }

    /**
     * ViewHolder
     */
    class NewLiveViewHolder(itemLayoutView : GameSmallView) : RecyclerView.ViewHolder(itemLayoutView) {

        //左边
        var leftBinding: VideoCardLayout? = null


        //右边
        var rightBinding: VideoCardLayout? = null

    }
}
