/*
 * Builds a recycler-list card for game dispatch entries as two side-by-side cards inside a
 * GameSmallView. The delegate matches list items by view type and passes the wrapped
 * GameDispatchData to its holder. The holder's bind builds a live or VOD card for each of the
 * first two data items. That bound data then drives exposure reporting, which uses a bit in its
 * flag to report only once, and autoplay, which starts the left VOD first and moves to the right
 * one when it ends. The card views and reportClick compute the position and local report fields
 * the same way.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.live.GameDataItem
import com.tencent.jaltalor.data.model.live.GameDispatchData
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.anko.DispatchLiveVideoCardLayout
import com.tencent.jaltalor.presentation.widget.anko.DispatchVodVideoCardLayout
import com.tencent.jaltalor.presentation.widget.layout.GameSmallView
import com.tencent.jaltalor.presentation.widget.utils.getVisibleScaleInRect
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig
import com.tencent.jaltalor.presentation.widget.video.index.player.AutoPlayerWrapper

class GameDispatchCardDelegate : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // getOrNull makes an out-of-range position fail to match instead of throwing.
        return check(items.getOrNull(position))
    }

    private fun check(item: Any?): Boolean {
        return item is ItemViewConfig && item.viewType == ItemViewConfig.VIEW_TYPE_GAME_DISPATCH_DATA
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return GameDispatchViewHolder(GameSmallView(parent.context))
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val data = items.getOrNull(position)
        if (check(data) && holder is GameDispatchViewHolder){
            // Both casts are unchecked, so an item with this view type whose data is not
            // GameDispatchData throws here.
            holder.bind((data as ItemViewConfig).data as GameDispatchData)
        }
    }

    class GameDispatchViewHolder(val cardView: GameSmallView):
        RecyclerView.ViewHolder(cardView), DynamicReporter,Playable {

        private var dispatchData: GameDispatchData? = null

        companion object{

            /**
             * Maps row index 0, 1 or 2 to report position "1", "2" or "3"; any other row finds no
             * entry, and callers fall back to "-1".
             */
            val reportCount = mapOf(0 to "1",1 to "2",2 to "3")
        }


        /**
         * Reports exposure of both sides once any part of the card is visible in rect. Bit 0x1 of
         * the data's flag marks the report as done, and because the flag lives on the data object,
         * rebinding the same data does not report again. Adding 0x1 sets that bit only because the
         * early return guarantees it was clear, e.g. flag 4 becomes 5.
         */
        override fun reporter(rect: Rect) {
            if (cardView.getVisibleScaleInRect(rect) > 0) {
                if ((dispatchData?.flag ?: 0) and 0x1 == 0x1) {
                    return
                }
                reportClick(cardView.leftView, 1, "29050109")
                reportClick(cardView.rightView, 2, "29050109")
                dispatchData?.flag = dispatchData?.flag?.plus(0x1)
            }
        }

        /**
         * ext2 becomes "1" for a live card and "2" for a VOD card or any other view; any other
         * view also reports empty anchor and video ids. ext5 is (h - 1) * 2 + local, so h = 2 with
         * local 1 gives "3"; with no bound data, h counts as 0.
         */
        fun reportClick(view: View, local: Int, operID: String) {
            var anchorId = ""
            var vid = ""
            var ext2 = 0
            if (view is DispatchVodVideoCardLayout) {
                ext2 = 0
                anchorId = view.origin?.anchorId?.toString() ?: ""
                vid = view.origin?.videoInfo?.vid ?: ""
            } else if (view is DispatchLiveVideoCardLayout) {
                ext2 = 1
                anchorId = view.origin?.anchorId?.toString() ?: ""
            }
            ReportConfig
                .newBuilder(operID)
                .setGameId(dispatchData?.appId)
                .setPosition(dispatchData?.let { reportCount[it.row] } ?: "-1")
                .setExt2(if (ext2 != 0) "1" else "2")
                .setExt5((((dispatchData?.h ?: 0) - 1) * 2 + local).toString())
                .setAnchorId(anchorId)
                .setVideoId(vid)
                .report()
        }

        /**
         * True when createCardView built either side as a VOD card.
         */
        override fun shouldPlay(): Boolean {
            return cardView.leftView is DispatchVodVideoCardLayout ||
                cardView.rightView is DispatchVodVideoCardLayout
        }

        /**
         * The left pair wins whenever the left view is a VOD card, even if its item is not a
         * VodDetailItem; in that case nothing plays and the right side is not tried.
         */
        override fun start(player: AutoPlayerWrapper) {
            (findVideoPair(0) ?: findVideoPair(1))?.let { (container, vod) ->
                if (vod != null) {
                    if (container == cardView.leftView) {
                        reportClick(container, 1, "29050111")
                    } else {
                        reportClick(container, 2, "29050111")
                    }
                    // When this video ends, its container is cleared and playback moves to the
                    // right pair, falling back to the left. If that pair has no VOD, or holds the
                    // VOD that just played (as when only one side is a VOD card), the handler
                    // returns true. Otherwise the next video is reported with local 2 and started,
                    // and the handler returns false.
                    player.start(
                        vod,
                        container,
                        adapterPosition,
                        vod,
                        onEnd = {
                            container.removeAllViews()
                            var target = findVideoPair(1) ?: findVideoPair(0)
                            var nextVod = target?.second
                            if (nextVod == null || target == null || (vod == target.second)) {
                                //都获取不到就说明数据错了
                                return@start true
                            }
                            reportClick(target.first, 2, "29050111")
                            player.start(nextVod, target.first, adapterPosition, nextVod,
                                onEnd = {
                                    target.first.removeAllViews()
                                    true
                                })
                            false
                        })

                }
            }
        }

        /**
         * Row 0 means the left view and row 1 the right, and that view must be a VOD card, else
         * the result is null. The VOD item comes from the same index of the bound data and is null
         * when missing or of another type. The !! throws if the card layout has no
         * video_container.
         */
        private fun findVideoPair(row: Int): Pair<FrameLayout, VodDetailItem?>? {
            return if (row == 0 && cardView.leftView is DispatchVodVideoCardLayout) {
                cardView.leftView.findViewById<FrameLayout>(R.id.video_container)!! to (dispatchData?.data?.getOrNull(row)?.data as? VodDetailItem)
            } else if (row == 1 && cardView.rightView is DispatchVodVideoCardLayout) {
                cardView.rightView.findViewById<FrameLayout>(R.id.video_container)!! to (dispatchData?.data?.getOrNull(row)?.data as? VodDetailItem)
            } else {
                null
            }
        }

        fun bind(data: GameDispatchData) {
            // Stored before the views are built because createCardView reads its row for the
            // position field, and reporting and playback read it later.
            dispatchData = data
            // With fewer than two items, the card's views are replaced with empty placeholders.
            if (data.data.size >= 2){
                cardView.setBackgroundColor(data.color)
                // Only the first two items are used; any further items are ignored.
                cardView.setDataView(
                    createCardView(data.data.getOrNull(0),
                        1, data.h),
                    createCardView(data.data.getOrNull(1),
                        2, data.h)
                )
            } else {
                cardView.setDataView(Space(cardView.context), Space(cardView.context))
            }
        }

        /**
         * The card type is chosen by exact runtime class, so a null item or a subclass of either
         * model falls through to an empty Space. Both branches fill the position and local report
         * fields the same way reportClick does, e.g. postion 2 with h = 1 gives local "2".
         */
        private fun createCardView(item: GameDataItem?, postion: Int, h: Int): View {
            val itemData = item?.data
            when (itemData?.javaClass) {
                GameLiveData.GameLiveItem::class.java -> {
                    return DispatchLiveVideoCardLayout(cardView.context).apply {
                        setRadio(16 / 9f)
                        (itemData as GameLiveData.GameLiveItem).apply {
                            extReportField["position"] = dispatchData?.let { reportCount[it.row] } ?: "-1"
                            extReportField["local"] = (((h - 1) * 2) + postion).toString()
                            bindModel(this)
                        }
                    }
                }
                VodDetailItem::class.java -> {
                    return DispatchVodVideoCardLayout(cardView.context).apply {
                        setRadio(16 / 9f)
                        // This check repeats the class match but lets the compiler smart-cast
                        // itemData.
                        if (itemData is VodDetailItem) {
                            itemData.apply {
                                extReportField["position"] = dispatchData?.let { reportCount[it.row] } ?: "-1"
                                extReportField["local"] = (((h - 1) * 2) + postion).toString()
                                bindModel(this)
                            }
                        }

                    }
                }
            }
            return Space(cardView.context)
        }

    }


}
