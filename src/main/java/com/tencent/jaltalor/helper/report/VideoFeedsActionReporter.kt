/*
 * Collects playback telemetry for one video feed scene. Each instance remembers the last played
 * item and its list position, so reportSinglePlayAction can compute the position gap between
 * consecutive plays. Meanwhile overallAction accumulates refresh, load-more, play and completion
 * counters, which reportOverallAction puts into a Properties map before resetting them. triggerWay
 * and mGap live in the companion object and are shared by all instances; triggerWay is read when a
 * play is reported.
 */
package com.tencent.jaltalor.helper.report

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem

import java.util.Properties

/**
 * 视频流页面行为打点类
 */
class VideoFeedsActionReporter(private val mFeedsScene: Int) {

    companion object {
        const val TAG = "VideoFeedsActionReporter"
        const val MTA_EVENT_KEY_SINGLE = "video_feeds_action_single"
        const val MTA_EVENT_KEY_OVERALL = "video_feeds_action_overall"

        @JvmStatic
        var triggerWay = Trigger.OTHER
        /**
         * Holds the gap from the most recent single-play report of any instance.
         */
        var mGap = 0
    }

    private var lastItem: VodDetailItem? = null

    /**
     * Stays -1 until the first play is reported.
     */
    private var lastItemIndex = -1

    val overallAction: FeedsAction = FeedsAction()

    enum class Trigger {
        SCROLL_END, PAGE_ON_RESUME, COMPLETE_PLAY_NEXT, PULL_TO_REFRESH, OTHER
    }

    class FeedsAction {

        // 累计刷新
        var refreshCount = 0

        // 累计下拉加载更多
        var loadMoreCount = 0

        // 累计播放
        var playCount = 0

        // 累计完成
        var playCompleteCount = 0

        /**
         * True when all four counters are zero, meaning there is nothing to report.
         */
        val isInvalid: Boolean
            get() = refreshCount + loadMoreCount + playCount + playCompleteCount == 0

        fun reset() {
            refreshCount = 0
            loadMoreCount = 0
            playCount = 0
            playCompleteCount = 0
        }
    }

    /**
     * 累计行为数据
     */
    fun reportOverallAction() {
        if (!overallAction.isInvalid) {
            val mta = Properties()
            mta.put("scene", mFeedsScene)
            mta.put("refresh", overallAction.refreshCount)
            mta.put("loadMore", overallAction.loadMoreCount)
            mta.put("play", overallAction.playCount)
            mta.put("playComplete", overallAction.playCompleteCount)
            // Counters are cleared after being copied, so the next report covers only later
            // actions.
            overallAction.reset()
        }
    }

    /**
     * 单次播放
     * @param vodItem 当前播放的item
     */
    fun reportSinglePlayAction(vodItem: VodDetailItem) {
        // A gap is computed only when an earlier play exists; after a pull-to-refresh trigger, or
        // on the first play, the gap is 0.
        if(lastItem != null && triggerWay != Trigger.PULL_TO_REFRESH) {
            // The gap is used only if the previous item still has the position recorded for it.
            // For example, last at 3 and now at 5 gives 2, while going from 5 back to 4 gives -1.
            if (lastItem!!.videoListPos == lastItemIndex) {
                doReportSinglePlayAction(vodItem.videoListPos - lastItemIndex)
            } else {
                doReportSinglePlayAction(0)
            }
        } else {
            doReportSinglePlayAction(0)
        }

        lastItem = vodItem
        lastItemIndex = vodItem.videoListPos
    }

    /**
     * @param gap 与上一个播放项的序号差
     */
    private fun doReportSinglePlayAction(gap: Int) {
        mGap = gap
        val mta = Properties()
        mta.put("scene", mFeedsScene)
        mta.put("trigger", triggerWay.ordinal)
        mta.put("gap", gap)
    }

}
