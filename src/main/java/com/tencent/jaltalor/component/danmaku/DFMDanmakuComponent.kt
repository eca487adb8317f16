/*
 * Hosts a danmaku view for a video room: it builds and configures the view once, feeds it parsed
 * batches and follows lifecycle and screen-mode callbacks. initDanmakuView creates the view and
 * DanmakuContext, and the view's prepared callback starts playback and calls listener.onReady.
 * addDanmaku hands raw entries to DanmakuDisplay's parser and subscribes DanmakuBatchConsumer,
 * which trims each batch and adds what survives to the view. canShowDanmaku (set by onResume and
 * onPause), displaySwitch and view visibility decide whether entries reach the screen, while
 * danmakuReportHelper is begun and ended around the periods the view is shown. initDanmakuView
 * must run before addDanmaku; otherwise danmakuDisplay is null and nothing is parsed.
 */
package com.tencent.jaltalor.component.danmaku

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.utils.DanmakuConfig
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.util.PeakPeriodFilter
import com.tencent.jaltalor.presentation.danmaku.display.DanmakuDisplay
import com.tencent.jaltalor.presentation.danmaku.parser.DanmakuSourceParser
import com.tencent.jaltalor.presentation.viewmodels.video.chat.DanmakuReportHelper
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.toutiao.ToutiaoDialogHelper
import com.tencent.jaltalor.presentation.widget.video.DanmakuTag
import com.tencent.jaltalor.presentation.widget.video.controller.DanmakuViewContainer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import master.flame.danmaku.Logger
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.ui.widget.DanmakuView

class DFMDanmakuComponent(context: Context) : BaseDanmakuComponent(context) {

    companion object {
        private const val TAG = "DFMDanmakuComponent"
    }

    var roomContext: VideoRoomContext? = null
    var videoModel: VideoRoomViewModel? = null
    /**
     * Passed unchanged to parseDanmakus on every addDanmaku call, so a new list only affects
     * batches parsed afterwards.
     */
    var speeds: List<DanmakuSourceParser.RangeSpeed> = ArrayList()
    private var danmakuView: IDanmakuView? = null
    private var danmakuContext: DanmakuContext? = null

    private var danmakuDisplay: DanmakuDisplay? = null
    private var parseSubscription: Disposable? = null

    private val maxDanmakuFilter = PeakPeriodFilter()
    /**
     * Read each time a batch is handled rather than when it is parsed, so a value from
     * setMaxDanmakuPreSecond applies from the next batch onward; it defaults to 20.
     */
    private var maxDanmakuPreSecond = 20
    /**
     * Starts false, so batches that finish parsing before the first onResume are discarded rather
     * than shown.
     */
    private var canShowDanmaku = false
    /**
     * Overwritten by each addDanmaku and used twice: as the parse argument and as the width of the
     * random start-time window in handleParsedDanmakus.
     */
    private var playPeroid = 5L
    /**
     * Set once, on the first entry actually added, so only that one entry's text is logged.
     */
    private var initAddDanmakuFlag = false

    private val danmakuReportHelper = DanmakuReportHelper(false)

    override fun onCreate() {
        // Routes the danmaku library's log output into GLog until onDestroy clears the sink; two
        // exact messages are dropped to keep the log quiet.
        Logger.setSink(object : master.flame.danmaku.LogSink {
            override fun d(tag: String, message: String) {
                // Only an exact, whole-string match is suppressed; any other text from the same
                // filter still reaches GLog.
                if (TextUtils.equals(message, "filterSecondary: by class master.flame.danmaku.controller.DanmakuFilters\$OverlappingFilter")) {
                    return
                }
                GLog.i(TAG, "$tag $message")
            }

            override fun e(tag: String, message: String) {
                if (TextUtils.equals(message, "ndk bitmap create failed")) {
                    return
                }
                GLog.e(TAG, "$tag $message")
            }
        })
    }

    override fun onStart() {}

    override fun onResume() {
        GLog.i(TAG, "onResume")
        canShowDanmaku = true
    }

    override fun onPause() {
        GLog.i(TAG, "onPause")
        canShowDanmaku = false
    }

    override fun onStop() {
        // Disposing the pending parse means its batch never reaches the consumer; the view is only
        // emptied, not released, so a later initDanmakuView returns early and reuses it.
        danmakuReportHelper.endRecord()
        parseSubscription?.dispose()
        danmakuView?.removeAllDanmakus(true)
    }

    override fun onDestroy() {
        danmakuReportHelper.endRecord()
        danmakuView?.release()
        Logger.setSink(null)
    }

    override fun initDanmakuView() {
        // Recording begins before the early return, so it restarts on every call even when the
        // view already exists.
        danmakuReportHelper.beginRecord()
        if (danmakuView != null) {
            return
        }
        GLog.i(TAG, "initDanmakuView")
        DanmakuView(context).also { view ->
            danmakuView = view
            view.id = R.id.danmaku_layout
            view.setCallback(object : DrawHandler.Callback {
                override fun prepared() {
                    GLog.i(TAG, "prepared and start")
                    // Playback starts only after the library reports prepared, which happens some
                    // time after the prepare call at the end of this method.
                    view.start(SystemClock.uptimeMillis())
                    listener?.onReady()
                }

                override fun drawingFinished() {}

                override fun danmakuShown(danmaku: BaseDanmaku?) {}

                override fun updateTimer(timer: DanmakuTimer?) {}
            })

            danmakuContext = DanmakuContext.create()

            // The default of 1.5 is kept when the config value cannot be parsed; only
            // NumberFormatException is caught, so any other failure from the config lookup
            // propagates.
            var speedFactor = 1.5f
            try {
                // 弹幕滚动速度系数配置
                val eduConfig = GetGlobalConfig.getInstance().getSwitchByType(24)
                speedFactor = eduConfig.toFloat()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                GLog.i(TAG, "parse speed factor err:${e.message}")
            }
            danmakuContext?.apply {
                setDanmakuStyle(2, floatArrayOf(1.0f))
                setDanmakuStyle(1, floatArrayOf(6.0f))
                setScrollSpeedFactor(speedFactor)
            }
            // Built after the style and speed settings so that DanmakuDisplay receives the already
            // configured context.
            danmakuDisplay = DanmakuDisplay(view, danmakuContext).also { it.initDanmakuCacheStuffer() }

            val maxDanmakuTypeMap = HashMap<Int, Boolean>().apply {
                put(1, true)
            }
            danmakuContext?.apply {
                preventOverlapping(maxDanmakuTypeMap)
                setCachingPolicy(
                        master.flame.danmaku.danmaku.model.android.CachingPolicy(
                                16,
                                0.25f,
                                -1,
                                50,
                                1f
                        )
                )

                setMaximumVisibleSizeInScreen(55)
            }

            view.apply {
                this.showFPS(true)
                this.enableDanmakuDrawingCache(true)
                // Converts 25 dp to pixels for the current screen density; on a density of 3.0
                // each lane is 75 px high.
                danmakuContext?.setTrajectoryHeight(DensityUtil.dp2pxInt(this@DFMDanmakuComponent.context, 25.0f))
                danmakuContext?.setTrajectoryMarginFactor(0.2f)

                // RoomContext合法性检查

                this.setOnDanmakuClickListener(object : IDanmakuView.OnDanmakuClickListener {
                    override fun onDanmakuLongClick(danmakus: IDanmakus?): Boolean {
                        DanmakuViewContainer.danmakuItemViewClicked = false
                        return false
                    }

                    override fun onViewClick(view: IDanmakuView?): Boolean {
                        DanmakuViewContainer.danmakuItemViewClicked = false
                        return false
                    }

                    // Treats the last entry of the clicked set as the topmost one and consumes the
                    // click only for a headline entry that mentions this room's anchor; every
                    // other case returns false with the shared flag left as it was.
                    override fun onDanmakuClick(danmakus: IDanmakus): Boolean {
                        // With no room context there is no anchor to compare against, so the click
                        // is not handled.
                        val rc = roomContext ?: return false
                        val topDanmaku = danmakus.last() ?: return false
                        if (topDanmaku.tag !is DanmakuTag) {
                            return false
                        }
                        val dataObj = (topDanmaku.tag as DanmakuTag).dataObj
                        if (dataObj is VideoDanmaku && dataObj.isHeadlineDanmaku && dataObj.hasAtAnchor(rc.anchorId)) {
                            ToutiaoDialogHelper.initParams(rc)
                            ToutiaoDialogHelper.showGoToRoomDialog(this@apply.context, dataObj)
                            DanmakuViewContainer.danmakuItemViewClicked = true
                            return true
                        }
                        return false
                    }
                })
            }

            // The non-null assertion holds because danmakuContext was assigned earlier in this
            // same block.
            DanmakuConfig.configDanmaku(danmakuContext!!, false)

            view.setFpsCallBack(object : DanmakuView.FpsCallback {
                override fun onFps(fps: Float) {
                    danmakuReportHelper.fpsCall(fps)
                }
            })

            view.show()
            view.visibility = View.VISIBLE
            view.view.requestLayout()

            // The parser is reset with reuse() before being handed over, so a parser kept from an
            // earlier session starts empty.
            view.prepare(danmakuDisplay?.danmakuSourceParser.also { it?.reuse() }, danmakuContext)
        }
    }

    override fun getDanmakuView(): View? {
        // Returns null until initDanmakuView has created the view.
        return danmakuView as? View
    }

    override fun addDanmaku(videoLatestDanmakus: VideoLatestDanmakus) {
        // Stored before parsing starts, so the consumer spreads this batch's entries over the new
        // period.
        playPeroid = videoLatestDanmakus.playPeroid.toLong()
        // A missing room context or view model falls back to anchor id 0 and false for both flags.
        parseSubscription = danmakuDisplay?.parseDanmakus(
                videoLatestDanmakus.videoDanmakus,
                playPeroid,
                roomContext?.anchorId ?: 0L,
                videoModel?.roomDecorators?.disableNotificationDanmaku() ?: false,
                roomContext?.isReplay ?: false,
                speeds
        )?.subscribe(DanmakuBatchConsumer(), DanmakuErrorConsumer)
    }

    override fun onScreenFull(isFull: Boolean) {
        if (danmakuView != null) {
            GLog.i(TAG, "isFull=$isFull")
        }
        // Entering full screen shows entries only if displaySwitch is on. Leaving it disposes the
        // pending parse and sets the view to GONE, so any batch that still arrives fails the
        // VISIBLE check and is dropped.
        if (isFull) {
            danmakuView?.setVisibility(View.VISIBLE)
            if (displaySwitch) {
                danmakuReportHelper.beginRecord()
                danmakuView?.show()
            }
        } else {
            parseSubscription?.dispose()
            danmakuView?.let {
                danmakuReportHelper.endRecord()
                it.hide()
                it.setVisibility(View.GONE)
                it.removeAllDanmakus(true)
            }
        }
    }

    override fun danmakuDisplaySwitch(enable: Boolean) {
        // The base class keeps the switch, and handleParsedDanmakus reads displaySwitch again
        // before adding each entry.
        super.danmakuDisplaySwitch(enable)
        GLog.i(TAG, "danmakuDisplaySwitch=$enable")
        if (enable) {
            danmakuReportHelper.beginRecord()
            danmakuView?.show()
        } else {
            danmakuReportHelper.endRecord()
            danmakuView?.hide()
        }
    }

    override fun setTextScale(scale: Float) {
        danmakuContext?.setScaleTextSize(scale)
    }

    override fun setTransparency(transparency: Float) {
        danmakuContext?.setDanmakuTransparency(transparency)
        // The transparency is scaled by AlphaValue.MAX and truncated to an Int.
        danmakuDisplay?.danmakuAlpha = (transparency * master.flame.danmaku.danmaku.model.AlphaValue.MAX).toInt()
    }

    /**
     * Only stored here; it takes effect at the next getToDropSize call.
     */
    override fun setMaxDanmakuPreSecond(maxCount: Int) {
        this.maxDanmakuPreSecond = maxCount
    }

    /**
     * An inner class, so that it can read the view, the flags and playPeroid of this component.
     */
    private inner class DanmakuBatchConsumer : Consumer<IDanmakus> {
        override fun accept(t: IDanmakus) {
            t.run {
                handleParsedDanmakus(this)
            }
        }

        /**
         * 在弹幕解析完成时按每秒上限过滤弹幕，并把其余弹幕加入弹幕视图
         * */
        private fun handleParsedDanmakus(danmakus: IDanmakus?) {
            danmakus?.run {
                // The drop count is spent in iteration order, so only the first entries with priority
                // equal to 0 are discarded; entries with any other priority are never counted against the
                // per-second limit. Null entries always return 2, the same result as a dropped
                // entry.
                var maxDanmakuFilterCount = maxDanmakuFilter.getToDropSize(maxDanmakuPreSecond, size())
                // 超出每秒上限的弹幕丢弃
                forEachSync(object : IDanmakus.DefaultConsumer<BaseDanmaku>() {
                    override fun accept(danmaku: BaseDanmaku?): Int {
                        return if (danmaku != null) {
                            // Example: if getToDropSize returns 3 for the batch [p0, p1, p0, p0,
                            // p0], the first, third and fourth entries return 2, while the fifth
                            // and the p1 entry return 0 and stay.
                            if (danmaku.priority == 0.toByte() && maxDanmakuFilterCount > 0) {
                                maxDanmakuFilterCount -= 1
                                2
                            } else {
                                0
                            }
                        } else {
                            2
                        }
                    }
                })
                // Surviving entries are added only while the view is visible, isPrepared() is true and the
                // component is resumed. Otherwise the whole parsed batch goes unshown and is never
                // queued for later.
                if ((danmakuView as? View)?.visibility == View.VISIBLE
                        && danmakuView?.isPrepared() == true && canShowDanmaku) {
                    forEachSync(object : IDanmakus.DefaultConsumer<BaseDanmaku>() {
                        override fun accept(danmaku: BaseDanmaku?): Int {
                            danmaku?.apply {
                                // Each entry starts at a random offset within playPeroid × 1500 of
                                // the view's current time; with playPeroid 5 the window is 7500,
                                // and a random value of 0.4 gives currentTime + 3000.
                                val randomTime = (playPeroid * 1500).toDouble()
                                val random = Math.random()
                                this.setTime((danmakuView?.currentTime ?: 0L) + (randomTime * random).toLong())
                                this.textShadowColor = Color.BLACK
                                // Debug builds mark priority == 0 entries green and all others red, so it
                                // is visible which entries the per-second limit could drop.
                                if (AppSetting.isDebugVersion) {
                                    this.borderColor = Color.GREEN
                                    if (this.priority != 0.toByte()) {
                                        this.borderColor = Color.RED
                                    }
                                }
                                // With the switch off, entries are still retimed and styled but
                                // never added, and they still return 0.
                                if (displaySwitch) {
                                    if (!initAddDanmakuFlag) {
                                        initAddDanmakuFlag = true
                                        GLog.i(TAG, "first add danmaku:${this.text}")
                                    }
                                    danmakuView?.addDanmaku(this)
                                }
                                return 0
                            }
                            return 2
                        }
                    })
                }
            }
        }
    }

    /**
     * A single object is enough because it only logs; under RxJava an error ends that parse
     * subscription, so no further batches arrive from it.
     */
    private object DanmakuErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.run {
                onParseError(this)
            }
        }

        private fun onParseError(e: Throwable) {
            GLog.e(TAG, "parseDanmakus error $e")
        }
    }

}
