/*
 * Builds and binds a RecyclerView row that holds two video cards side by side, reports each card
 * as shown, reports ad exposure, and tells the autoplay code what to play. onCreateViewHolder
 * builds a GameSmallView with two VideoCardLayouts and two GameDownloadHelpers and wraps them in a
 * VideoViewHolder. onBindViewHolder takes an ItemViewConfig whose data holds one or two
 * VideoCardItemData entries, hands them to bindData, which makes a VideoCardViewModel for each
 * side, and then reports the shown cards. Subclasses supply the aspect ratio and scale type. mFrom
 * and mSubFrom must be set before holders are created, because they are only read there.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.live.AdHelper
import com.tencent.jaltalor.data.model.live.GameDataItem
import com.tencent.jaltalor.data.model.live.GameLiveData
import com.tencent.jaltalor.data.model.live.SspHelper
import com.tencent.jaltalor.data.model.voice.VoiceRoomItem
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.decorators.fragment.tab.view.GameDownloadHelper
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout
import com.tencent.jaltalor.presentation.widget.layout.GameSmallView
import com.tencent.jaltalor.presentation.widget.utils.fullVisibleScale
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig
import com.tencent.jaltalor.presentation.widget.video.index.data.VideoCardItemData
import com.tencent.jaltalor.presentation.widget.video.index.player.AutoPlayerWrapper
import com.tencent.jaltalor.protocol.JaltaLorSpaDistribute.SSpaDistributeItem
import org.jetbrains.anko.AnkoContext

/**
 * Base delegate for two-card rows. When adapterType is 1, the bottom strip of both cards gets the
 * common content background.
 */
abstract class LiveIndexVideoBaseDelegate constructor(val adapterType: Int) : AdapterDelegate<List<Any>>() {

    /**
     * Source code of the row. It is copied into each holder when the holder is created, replaces a
     * card's from of 20 during bindData, and chooses the operation id for from 54 in getOperId.
     */
    var mFrom = 20
    /**
     * Only read in onCreateViewHolder, where the value 21 makes the row background white.
     */
    var mSubFrom = 21

    /**
     * Both card layouts of a row get the same ratio and the same scale type from these two
     * methods.
     */
    abstract fun getAspectRatio(): VideoCardLayout.RationType

    abstract fun getScaleType(): ScalingUtils.ScaleType

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = GameSmallView(parent.context)
        val leftView = VideoCardLayout(getScaleType(), getAspectRatio())
        leftView.createView(AnkoContext.create(parent.context))
        val rightView = VideoCardLayout(getScaleType(), getAspectRatio())
        rightView.createView(AnkoContext.create(parent.context))
        view.setDataView(leftView.view, rightView.view)
        // This only runs when the holder is created, so a change to mSubFrom later leaves existing
        // holders with their old background.
        if (mSubFrom == 21) {
            view.setBackgroundColor(BaseApplication.getApplicationContext().resources.getColor(R.color.white))
        }
        val leftDownloadHelper = GameDownloadHelper(parent.context)
        val rightDownloadHelper = GameDownloadHelper(parent.context)
        val viewHolder = VideoViewHolder(view, leftDownloadHelper, rightDownloadHelper)
        // The holder keeps its own copy of mFrom, so a later change to the delegate's mFrom does
        // not reach holders that already exist.
        viewHolder.mFrom = mFrom
        // This must happen before bindData. Until it does, leftView and rightView are null, and
        // the view models are bound to null views.
        viewHolder.setViews(leftView, rightView)
        if (adapterType == 1) {
            leftView.bottomView?.setBackgroundResource(R.color.common_content_bg_color)
            rightView.bottomView?.setBackgroundResource(R.color.common_content_bg_color)
        }
        return viewHolder
    }

    /**
     * Detaches the download helpers that bindDownloadListener attached, so a recycled holder stops
     * getting download status updates.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? VideoViewHolder)?.onViewDetachedFromWindow()
    }

    /**
     * Ignores payloads and does a full rebind every time. Any unexpected shape (wrong holder type,
     * index out of range, non-ItemViewConfig item) just returns without changing the holder.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        if (holder !is VideoViewHolder || Checker.isEmpty(items) || position < 0 || position >= items.size) {
            return
        }
        val item = items[position]
        if (item !is ItemViewConfig) {
            return
        }
        val list = item.data
        // Only an ArrayList is accepted here. Data held in any other List implementation is logged
        // and skipped.
        if (list !is ArrayList<*>) {
            GLog.w(TAG, "onBindHolder wrong view type, data is not a list")
            return
        }
        if (Checker.isEmpty(list) || list[0] !is VideoCardItemData<*>) {
            GLog.w(TAG, "onBindHolder wrong view type, list type is wrong")
            return
        }
        val leftModel = list[0] as VideoCardItemData<Any>
        // Only a list of exactly two gives a right card. With three entries, the list takes the
        // single-card path and only the first entry is used.
        var rightModel: VideoCardItemData<Any>? = if (list.size == 2) list[1] as VideoCardItemData<Any> else null
        if (rightModel != null) {
            holder.rightView?.view?.visibility = View.VISIBLE
        }
        // without a second card the right view is hidden and bound to the left data
        if (rightModel == null) {
            holder.rightView?.view?.visibility = View.GONE
            // The hidden right view is bound to leftData, and holder.rightData is cleared after
            // binding so the item is shown, reported and played only once.
            rightModel = leftModel
        }
        holder.bindData(leftModel, rightModel)
        if (list.size != 2) holder.rightData = null
        // This runs on every bind, so scrolling the same row back into view reports its cards
        // again.
        onVideoCardShow(holder)
    }

    /**
     * Handles both sides the same way. A GameDataItem is reported only when its type is 0, and its
     * inner live item first gets the card's pos. A bare GameLiveItem or VoiceRoomItem is reported
     * directly. A null data entry is skipped.
     */
    private fun onVideoCardShow(holder: RecyclerView.ViewHolder) {
        if (holder is VideoViewHolder) {
            val leftData = holder.leftData
            val rightData = holder.rightData
            if (leftData != null && leftData.data != null) {
                when (leftData.data) {
                    is GameDataItem -> {
                        val itemDataItem = leftData.data as GameDataItem
                        val item = itemDataItem.data as? GameLiveData.GameLiveItem
                        // Copying pos here matters because the ad-style report in reportLiveVideo
                        // takes its position from live.pos, not from data.pos.
                        item?.pos = leftData.pos
                        if (itemDataItem.type == 0) {
                            reportLiveVideo(item , leftData)
                        }
                    }
                    is GameLiveData.GameLiveItem -> {
                        reportLiveVideo(leftData.data as GameLiveData.GameLiveItem, leftData )
                    }
                    is VoiceRoomItem -> { reportVoiceItem(leftData.data as VoiceRoomItem, leftData ) }
                }
            }
            if (rightData != null && rightData.data != null) {
                when (rightData.data) {
                    is GameDataItem -> {
                        val itemDataItem = rightData.data as GameDataItem
                        val item = itemDataItem.data as? GameLiveData.GameLiveItem
                        item?.pos = rightData.pos
                        if (itemDataItem.type == 0) {
                            reportLiveVideo(item , rightData)
                        }
                    }
                    is GameLiveData.GameLiveItem -> {
                        reportLiveVideo(rightData.data as GameLiveData.GameLiveItem, rightData)
                    }
                    is VoiceRoomItem -> {
                        reportVoiceItem(rightData.data as VoiceRoomItem, rightData )
                    }
                }
            }
        }
    }

    /**
     * Sends one of two report shapes. For from 20, 54 or 71 it sends algorithm fields, with ext2
     * one-based (pos 0 sends "1"). For any other from it sends an ad-style report and marks the
     * card as reported. A null live item reports nothing.
     */
    private fun reportLiveVideo(live: GameLiveData.GameLiveItem?, data: VideoCardItemData<Any>) {
        if (null != live) {
            if (data.from == 20 || data.from == 54 || data.from == 71) {
                // For example, a card with from 71 reads recreationAlgoId from the repository,
                // while from 20 or 54 read algoId.
                val algoId = if (data.from == 71) {
                    LiveRepositoryImpl.getInstance().recreationAlgoId.toString()
                } else {
                    LiveRepositoryImpl.getInstance().algoId.toString()
                }
                ReportConfig.newBuilder(getOperId(data.from))
                        .setExt0(algoId)
                        .setContent(data.layoutId)
                        .setExt2((data.pos + 1).toString())
                        .setExt3(live.algoData.resourceId.toString())
                        .setAnchorId(live.anchorId)
                        .setGameId(live.appId)
                        .setAlgoFlagInfo(live.algoData)
                        .setStrategyId(live.algoData.algoInfo)
                        .report()
            } else {
                val flag = if (data.from == 20) { if (data.layoutId == "hot") 3 else 4 } else 5
                // Positions are sent one-based: module_pos 2 goes out as "3", and live.pos 0 as
                // "1". The program id is an empty string when the item has no videoCardInfo.
                ReportConfig.newBuilder(getOperId(data.from))
                        .setGameId(live.appId)
                        .setExt3(data.layoutId)
                        .setAnchorId(live.anchorId)
                        .setContent(data.layoutId)
                        .setExt22("ad")
                        .setFlagType(flag)
                        .setExtras((data.module_pos + 1).toString(), data.secondTagId.toString(), data.secondTagStr)
                        .setPosition((live.pos + 1).toString())
                        .setAlgoFlagInfo(live.algoData)
                        .setProgramId(if (live.videoCardInfo == null) "" else live.videoCardInfo.vid)
                        .setExt2(live.aspectRatio.toString())
                        .report()
                // hasReport is only set in this branch. Algorithm-style reports leave it
                // unchanged.
                data.hasReport = true
            }
            GLog.i(TAG, "rightData show ${live.appName}")
        }
    }

    /**
     * Only sends a report for from 20, 54 or 71. Voice rooms from any other source are not
     * reported here.
     */
    private fun reportVoiceItem(live: VoiceRoomItem?, data: VideoCardItemData<Any>){
        if(null != live){
            if (data.from == 20 || data.from == 54 || data.from == 71) {
                val algoId = if (data.from == 71) {
                    LiveRepositoryImpl.getInstance().recreationAlgoId.toString()
                } else {
                    LiveRepositoryImpl.getInstance().algoId.toString()
                }
                ReportConfig.newBuilder(getOperId(data.from))
                        .setExt0(algoId)
                        .setContent(data.layoutId)
                        .setExt2((data.pos + 1).toString())
                        .setAnchorId(live.roomInfo.anchorId)
                        .report()
            }
        }
    }

    // report operation id for the card's source; 54 depends on where the delegate is shown
    private fun getOperId(from: Int): String{
        // Starts from the default, so any from that is not listed, such as 40, uses it. From 54
        // keeps the default too when mFrom is neither 20 nor 71.
        var operId = "100004010021"
        when(from){
            20 -> operId = "100004010021"
            30 -> operId = "10040113"
            54 ->{
                if(mFrom == 20){
                    operId = "100004010021"
                }else if (mFrom == 71){
                    operId = "105004010021"
                }
            }
            55 -> operId = "10010315"
            71 -> operId = "105004010021"
        }
        return operId
    }

    /**
     * Holds the two card layouts and the data last bound to each side. The Playable and
     * DynamicReporter methods read leftData and rightData, so they only give useful results after
     * bindData has run.
     */
    class VideoViewHolder(val gameSmallView: GameSmallView, private val leftHelper: GameDownloadHelper, private val rightHelper: GameDownloadHelper):
            RecyclerView.ViewHolder(gameSmallView), DynamicReporter, Playable {

        var leftView: VideoCardLayout? = null
        var rightView: VideoCardLayout? = null
        var leftData: VideoCardItemData<Any>? = null
        var rightData: VideoCardItemData<Any>? = null
        var mFrom = 20

        fun setViews(left: VideoCardLayout, right: VideoCardLayout){
            leftView = left
            rightView = right
        }

        /**
         * Creates fresh view models on every bind. A from of 20 is overwritten in place on the
         * shared data object. With mFrom 71, for example, the card's from becomes 71, so later
         * reports choose operation id 105004010021 and the recreation algoId, and a later bind
         * finds nothing left to rewrite.
         */
        fun bindData(leftData: VideoCardItemData<Any>, rightData: VideoCardItemData<Any>) {
            this.leftData = leftData
            this.rightData = rightData
            val leftViewModel = VideoCardViewModel()
            leftViewModel.currentScene = 20
            leftViewModel.bindCardView(leftView)
            if(leftData.from == 20){
                leftData.from = mFrom
            }
            leftViewModel.setData(leftData.data, leftData.layoutId, leftData.layoutName, leftData.from)
            leftViewModel.module_pos = leftData.module_pos
            leftViewModel.secondTagId = leftData.secondTagId
            leftViewModel.secondTagStr = leftData.secondTagStr
            // The game name is shown only when the data asks for it and the view model does not
            // mark the card as an ad.
            leftViewModel.showGameName.set(leftData.showGameName && !leftViewModel.isAd.get())
            leftViewModel.isFeedback = leftData.isFeedback
            leftView?.bind(leftViewModel)
            // The helper is only wired up when the card offers a download. Otherwise it keeps
            // whatever state an earlier bind gave it.
            if (leftViewModel.withDownload.get()) {
                bindDownloadListener(leftHelper, leftViewModel)
            }
            val rightViewModel = VideoCardViewModel()
            rightViewModel.currentScene = 20
            rightViewModel.bindCardView(rightView)
            if(rightData.from == 20){
                rightData.from = mFrom
            }
            rightViewModel.setData(rightData.data, rightData.layoutId, rightData.layoutName, rightData.from)
            rightViewModel.module_pos = rightData.module_pos
            rightViewModel.secondTagId = rightData.secondTagId
            rightViewModel.secondTagStr = rightData.secondTagStr
            rightViewModel.showGameName.set(if(rightData.showGameName && !rightViewModel.isAd.get()) true else false)
            rightViewModel.isFeedback = rightData.isFeedback
            rightView?.bind(rightViewModel)
            if (rightViewModel.withDownload.get()) {
                bindDownloadListener(rightHelper, rightViewModel)
            }
        }

        /**
         * Turns each download status change into new text in the view model's name field. The
         * package is set before the helper is attached.
         */
        private fun bindDownloadListener(downloader: GameDownloadHelper, viewModel: VideoCardViewModel) {
            downloader.setStatusChangeListener { _, statusCode, _, extra ->
                viewModel.name.set(AdHelper.getGameDownloadStatus(statusCode, extra?.toString()))
            }
            downloader.setGamePackage(viewModel.gamePackageObservableField.get())
            downloader.onAttachedToWindow()
        }

        /**
         * Detaches both helpers, including one that was never attached in the last bind.
         */
        fun onViewDetachedFromWindow() {
            rightHelper.onDetachedFromWindow()
            leftHelper.onDetachedFromWindow()
        }

        override fun shouldPlay(): Boolean {
            // A side can play only when its data is a GameDataItem with a video on demand. For a
            // single-card row rightData is null, so only the left card counts.
            val canPlay = canPlay(leftData) || canPlay(rightData)
            GLog.i(TAG, "item can play: $canPlay")
            return canPlay
        }

        private fun canPlay(data: VideoCardItemData<Any>?): Boolean {
            val item = data?.data
            return if (item is GameDataItem) {
                item.containVod()
            } else false
        }

        /**
         * The left card is tried first. The callback given with it starts the right card and
         * returns true, or returns false when the right card has no SSP item. If the left SSP item
         * has no vodDetailItem, nothing starts, not even the right card.
         */
        override fun start(player: AutoPlayerWrapper) {
            val leftSspInfo = getSspInfo(leftData)
            val rightSspInfo = getSspInfo(rightData)
            if (leftSspInfo != null) {
                SspHelper(leftSspInfo).vodDetailItem?.run {
                    player.start(this, leftView?.videoContainer, adapterPosition, leftSspInfo) {
                        rightSspInfo?.let {
                            player.start(SspHelper(it).vodDetailItem, this@VideoViewHolder.rightView?.videoContainer, adapterPosition, it, null)
                            true } ?: false
                    }
                }
            } else if (rightSspInfo != null) {
                player.start(SspHelper(rightSspInfo).vodDetailItem, this.rightView?.videoContainer, adapterPosition, rightSspInfo, null)
            }
        }

        /**
         * Returns the SSP item only when the card wraps a GameDataItem whose inner data is an
         * SSpaDistributeItem. Everything else gives null.
         */
        private fun getSspInfo(model: VideoCardItemData<Any>?): SSpaDistributeItem? {
            val item = model?.data
            if (item is GameDataItem) {
                val data = item.data
                if (data is SSpaDistributeItem) {
                    return data
                }
            }
            return null
        }

        /**
         * Checks four views separately against the visible rect. A fully visible image layout
         * reports exposure type 2, and a fully visible info view reports type 1. One call can
         * therefore send up to four reports, and the SSP info is passed on even when it is null.
         */
        override fun reporter(rect: Rect) {
            GLog.i(TAG, "try to onUploadLogFile")
            val leftSspInfo = getSspInfo(leftData)
            val rightSspInfo = getSspInfo(rightData)
            gameSmallView.leftView?.let {
                (it.findViewById<View>(R.id.video_card_image_layout) as View).let {
                    if (it.fullVisibleScale(rect)) {
                        AdHelper.exposureReport(leftSspInfo, 2, leftData?.layoutId)
                    }
                }
            }
            gameSmallView.leftView?.let {
                (it.findViewById<View>(R.id.video_card_info) as View).let {
                    if (it.fullVisibleScale(rect)) {
                        AdHelper.exposureReport(leftSspInfo, 1, leftData?.layoutId)
                    }
                }
            }
            gameSmallView.rightView?.let {
                (it.findViewById<View>(R.id.video_card_image_layout) as View).let {
                    if (it.fullVisibleScale(rect)) {
                        AdHelper.exposureReport(rightSspInfo, 2, rightData?.layoutId)
                    }
                }
            }
            gameSmallView.rightView?.let {
                (it.findViewById<View>(R.id.video_card_info) as View).let {
                    if (it.fullVisibleScale(rect)) {
                        AdHelper.exposureReport(rightSspInfo, 1, rightData?.layoutId)
                    }
                }
            }
        }

    }

    companion object {
        private val TAG = "LiveIndexVideoAdapterDelegate"
    }

}
