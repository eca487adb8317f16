/*
 * Shows live comments over a FrameLayout: it builds a comment view and its drawing context, then
 * feeds it batches from a live loader keyed by anchor id, pid and room style. Each batch is first
 * filtered in place by DanmakuPreProcess and then parsed through DanmakuDisplay with the shared
 * speed ranges. Each parsed item gets a start time within 1.5 s of the view's clock before it is
 * added. setPosition, onStop and onResume pause or resume fetching and clear pending parses, and
 * reload swaps in a new loader. init must run with a positive id before setPosition or reload,
 * because both touch the lateinit view.
 */
package com.tencent.jaltalor.presentation.widget.danmaku

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoadListener
import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoaderFactory
import com.tencent.jaltalor.component.danmaku.business.loader.IDanmakuProcessor
import com.tencent.jaltalor.component.danmaku.business.loader.LiveDanmakuLoader
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.decorators.videoroom.utils.DanmakuConfig
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig
import com.tencent.jaltalor.helper.rxevent.RxDanmakuEvent
import com.tencent.jaltalor.presentation.danmaku.display.DanmakuDisplay
import com.tencent.jaltalor.presentation.danmaku.parser.DanmakuSourceParser

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.ui.widget.DanmakuView

/**
 * 弹幕视图，现只支持直播弹幕
 * {#init() 初始化弹幕资源}
 * {#reload() 切换主播时重新加载弹幕}
 * {#setPosition() 设置弹幕位置}
 * {#onStop() 暂停弹幕获取}
 * {#onResume() 恢复弹幕获取}
 */
class DanmakuLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Also used by ParseErrorConsumer, so parse errors log under the same tag.
         */
        const val TAG = "DanmakuLayout"
    }

    /**
     * Null before init and after clearLoader, and replaced on each reload.
     */
    private var danmakuLoader: LiveDanmakuLoader? = null
    /**
     * Stays 0 until a positive id is accepted, and is passed to every parseDanmakus call.
     */
    private var anchorId = 0L

    /**
     * Set only by initDanmakuView; teardown checks isInitialized because init can return early.
     */
    private lateinit var danmakuView: IDanmakuView
    private lateinit var danmakuContext: DanmakuContext
    private lateinit var danmakuDisplay: DanmakuDisplay


    /**
     * Lets onResume resume the loader only after a matching onStop.
     */
    private var isOnStopCalled = false
    private var pid: String? = null
    private var roomStyle: Long? = 1L

    /**
     * Read only inside initDanmakuView, so it must be set before init; 0 or less leaves the line
     * limit unset.
     */
    var maxLine = 0
    /**
     * 1 keeps msgType up to 28 and forces priority 0; any other value keeps only normal messages.
     * Only reload sets it.
     */
    var type = 0
    var danmakuPosition: DanmakuPosition = DanmakuPosition.FULL

    /**
     * 开始显示弹幕
     * @param anchorId 主播id
     */
    fun init(anchorId: Long, pid: String? = null, roomStyle: Long? = 1L): Unit {
        GLog.i(TAG, "init : nchorId=$anchorId, pid=$pid, roomStyle=$roomStyle")
        // A non-positive id returns before any view or loader exists, leaving the lateinit fields
        // unset.
        if (anchorId <= 0) {
            return
        }

        this.anchorId = anchorId
        this.pid = pid
        this.roomStyle = roomStyle

        initDanmakuView()
        initDanmakuLoader()
    }

    fun setPosition(position: DanmakuPosition) {
        // Going to NONE hides the view, pauses the loader and drops the pending parse; leaving
        // NONE resumes before showing and re-applying margins.
        if (position == DanmakuPosition.NONE) {
            danmakuView.hide()
            onStop()
        } else {
            if (danmakuPosition == DanmakuPosition.NONE) {
                onResume()
            }
            danmakuView.show()
            resetDanmakuArea(position)
        }
        danmakuPosition = position
    }

    fun initDanmakuView() {
        // Added at full size (-1 is MATCH_PARENT); resetDanmakuArea later narrows it through
        // margins.
        danmakuView = DanmakuView(context).let {
            addView(it, LayoutParams(-1, -1))
            it
        }

        danmakuView.setCallback(object : master.flame.danmaku.controller.DrawHandler.Callback {
            override fun updateTimer(timer: master.flame.danmaku.danmaku.model.DanmakuTimer?) {}

            override fun danmakuShown(danmaku: master.flame.danmaku.danmaku.model.BaseDanmaku?) {}

            override fun drawingFinished() {}

            // Fires after the prepare call at the end of this method, so drawing starts only once
            // every context setting is applied.
            override fun prepared() {
                GLog.i(TAG, "danmakuView prepared")
                danmakuView.start(SystemClock.uptimeMillis())
            }
        })

        danmakuContext = DanmakuContext.create()

        // The 1.5 default stays if the config value is not a number.
        var speedFactor = 1.5f
        try {
            // 弹幕滚动速度系数，默认是1.5
            speedFactor = GetGlobalConfig.getInstance().getSwitchByType(24).toFloat()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            GLog.i(TAG, "parse speed factor err:${e.message}")
        }
        danmakuContext
                .setDanmakuStyle(2, floatArrayOf(1f))
                .setDanmakuStyle(1, floatArrayOf(6f))
                .setScrollSpeedFactor(speedFactor)
        // The parser this display creates is the one later handed to prepare.
        danmakuDisplay = DanmakuDisplay(danmakuView, danmakuContext).apply {
            initDanmakuCacheStuffer()
        }
        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair.put(1, true)
        overlappingEnablePair.put(5, true)
        danmakuContext.preventOverlapping(overlappingEnablePair)

        danmakuContext.setCachingPolicy(master.flame.danmaku.danmaku.model.android.CachingPolicy(16, 0.25f, -1, 50, 1.0f))
        danmakuContext.setMaximumVisibleSizeInScreen(55)
        DanmakuConfig.configDanmaku(danmakuContext, true)

        danmakuView.enableDanmakuDrawingCache(true)
        danmakuContext.setTrajectoryHeight(75)
        danmakuContext.setTrajectoryMarginFactor(0.2f)

        // This call returns the event whose speed list rebuilds the shared speed ranges.
        val danmakuRxEvent = DanmakuConfig.configDanmaku(danmakuContext, false)
        setDanmakuContextArgs(danmakuRxEvent)
        val danmakuSourceParser = danmakuDisplay.danmakuSourceParser

        // Only the limit for key 1 is set; other keys keep the context's default.
        if (maxLine > 0) {
            val maxLinesPair = HashMap<Int, Int>()
            maxLinesPair.put(1, maxLine)
            danmakuContext.setMaximumLines(maxLinesPair)
        }

        // Must stay last: it takes the finished context and triggers the prepared callback above.
        danmakuView.prepare(danmakuSourceParser, danmakuContext)
    }

    private fun setDanmakuContextArgs(danmakuRxEvent: RxDanmakuEvent) {
        // May be null or shorter than three; for example, speeds [2.0] gives factor 2.0 for 0–20
        // and 1.0 for both later ranges.
        val eventSpeeds: List<Float>? = danmakuRxEvent.speeds

        // Rebuilt in place, so later parseDanmakus calls see the new factors through the same
        // list.
        speeds.clear()
        speeds.add(DanmakuSourceParser.RangeSpeed(0, 20, eventSpeeds.getValueInListByDef(0, 1.0f)))
        speeds.add(DanmakuSourceParser.RangeSpeed(20, 50, eventSpeeds.getValueInListByDef(1, 1.0f)))
        speeds.add(DanmakuSourceParser.RangeSpeed(50, Int.MAX_VALUE, eventSpeeds.getValueInListByDef(2, 1.0f)))
    }

    /**
     * Returns def when the list is null or has no element at index.
     */
    private fun <T> List<T>?.getValueInListByDef(index: Int, def: T): T {
        if (this == null) {
            return def
        }
        return if (size > index) {
            get(index)
        } else {
            def
        }
    }

    /**
     * 初始化弹幕加载器，并且开始加载使用LoadListener拉取
     */
    private fun initDanmakuLoader() {

        // The listener is added before startLoad so that no batch arrives before anyone is
        // listening.
        danmakuLoader = DanmakuLoaderFactory.createLiveLoader(anchorId, pid, roomStyle)
        danmakuLoader?.apply {
            addDanmakuLoadListener(LoadListener())
            startLoad(DanmakuPreProcess(), null)
        }
    }

    /**
     * 切换主播时重新加载弹幕
     */
    fun reload(anchorId: Long, pid: String? = null, roomStyle: Long? = 1L, type: Int) {
        GLog.i(TAG, "reload : anchorId=$anchorId, pid=$pid, roomStyle=$roomStyle")

        if (anchorId <= 0) {
            return
        }

        this.anchorId = anchorId
        this.pid = pid
        this.roomStyle = roomStyle
        this.type = type


        // Needs initDanmakuView to have run, since danmakuView is lateinit.
        GLog.v(TAG, "isShow = " + danmakuView.isShown)

        // Stops the old loader and unregisters it before creating the new one, so batches for the
        // previous anchor stop.
        clearLoader()
        danmakuLoader = DanmakuLoaderFactory.createLiveLoader(this.anchorId, this.pid, this.roomStyle)
        danmakuLoader?.apply {
            addDanmakuLoadListener(LoadListener())
            startLoad(DanmakuPreProcess(), null)
        }
    }

    /**
     * 恢复弹幕获取
     */
    fun onResume() {
        // Does nothing unless onStop ran since the last resume, so repeated calls are harmless.
        if (isOnStopCalled) {
            danmakuLoader?.resume()
            isOnStopCalled = false
        }
    }

    /**
     * 暂停弹幕获取
     */
    fun onStop() {
        isOnStopCalled = true
        danmakuLoader?.pause()
        // Pausing stops new batches, and disposing drops a parse already in flight.
        parseSubscription?.dispose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops loading before the view is released; the field is not cleared here.
        danmakuLoader?.stopLoad()
        if (::danmakuView.isInitialized) {
            danmakuView.release()
        }
        danmakuLoader?.let {
            DanmakuLoaderFactory.removeLoader(it)
        }
    }

    /**
     * Clears the field after unregistering, so a second call does nothing.
     */
    fun clearLoader() {
        danmakuLoader?.apply {
            stopLoad()
            DanmakuLoaderFactory.removeLoader(this)
            danmakuLoader = null
        }
    }

    /**
     * Releases rendering only; the loader keeps running and the view stays in the layout.
     */
    fun clearDanmakuView() {
        if (::danmakuView.isInitialized) {
            danmakuView.release()
        }
    }

    /**
     * Removes unwanted items from the loader's mutable batch through the iterator, so the list is
     * edited safely while it is walked.
     */
    inner class DanmakuPreProcess : IDanmakuProcessor {
        override fun processDanmaku(videoDanmakus: MutableList<VideoDanmaku>, listener: DanmakuLoadListener?) {

            val danmakuIterator = videoDanmakus.iterator()
            while (danmakuIterator.hasNext()) {
                val tmpDanmaku = danmakuIterator.next()
                // type is read per batch, so a type passed to reload applies to the batches that
                // follow.
                if (type == 1) {
                    if (tmpDanmaku.msgType > 28) {
                        danmakuIterator.remove()
                    }
                } else {
                    if (tmpDanmaku.msgType != VideoDanmaku.MESSAGE_TYPE_NORMAL) {
                        danmakuIterator.remove()
                    }
                }
            }

        }
    }

    /***
     *  弹幕展示位置
     */
    private fun resetDanmakuArea(danmakuPosition: DanmakuPosition): Unit {
        (danmakuView as View).let {
            // addView used FrameLayout.LayoutParams, which extend MarginLayoutParams, so the cast
            // holds; both margins are derived from the screen height.
            val marginParams = it.layoutParams as MarginLayoutParams
            val screenHeight = DeviceInfoUtil.getHeight(it.context).toInt()
            marginParams.bottomMargin = danmakuPosition.getBottomMargin(screenHeight)
            marginParams.topMargin = danmakuPosition.getTopMargin(screenHeight)
            it.layoutParams = marginParams
        }
    }

    /**
     * Holds only the most recent parse, which onStop disposes.
     */
    private var parseSubscription: Disposable? = null

    /**
     * The bounds are 0, 20, 50 and Int.MAX_VALUE, each at factor 1.0 until setDanmakuContextArgs
     * overwrites them.
     */
    private val speeds: ArrayList<DanmakuSourceParser.RangeSpeed> = arrayListOf(
            DanmakuSourceParser.RangeSpeed(0, 20, 1.0f),
            DanmakuSourceParser.RangeSpeed(20, 50, 1.0f),
            DanmakuSourceParser.RangeSpeed(50, Int.MAX_VALUE, 1.0f)
    )

    /**
     * 数据加载监听
     */
    inner class LoadListener : DanmakuLoadListener {
        override fun setElementsHelper(danmakuElementsHelper: DanmakuElementsHelper?) {
        }

        // Debug builds log each message's text before parsing.
        override fun onDanmakuLoad(detail: VideoLatestDanmakus) {
            if (AppSetting.isDebugVersion) {
                detail.videoDanmakus.forEach {
                    GLog.i(TAG, it.msgContent)
                }
            }

            // The parse receives the batch's play period, the current anchor id and the shared
            // speed list; failures go to ParseErrorConsumer.
            parseSubscription = danmakuDisplay.parseDanmakus(
                    detail.videoDanmakus,
                    detail.playPeroid.toLong(),
                    anchorId,
                    true, false, speeds)
                    .subscribe(DanmakuListConsumer(), ParseErrorConsumer)
        }

        // The parse emits untyped results; this casts them to IDanmakus and skips null.
        inner class DanmakuListConsumer : Consumer<Any> {
            override fun accept(data: Any?) {
                registerDanmakuCallback(data as IDanmakus?)
            }

            private fun registerDanmakuCallback(danmakus: IDanmakus?) {
                danmakus?.forEachSync(object : IDanmakus.Consumer<master.flame.danmaku.danmaku.model.BaseDanmaku, Any>() {
                    override fun accept(danmaku: master.flame.danmaku.danmaku.model.BaseDanmaku): Int {
                        // Spreads a batch over 1.5 s: with currentTime 10000, each item starts
                        // somewhere from 10000 to 11499.
                        danmaku.setTime(danmakuView.currentTime + (1500 * Math.random()).toLong())
                        GLog.v(TAG, "color = ${danmaku.textColor}")
                        danmaku.textShadowColor = Color.BLACK
                        if (type == 1) {
                            danmaku.priority = 0
                        }

                        // In debug builds the border is green when priority is 0 and red
                        // otherwise, so with type 1 every border is green.
                        if (AppSetting.isDebugVersion) {
                            // 调试版本：y 为 0 时绿色高亮，否则红色
                            danmaku.borderColor = Color.GREEN
                            if (danmaku.priority != 0.toByte()) {
                                danmaku.borderColor = Color.RED
                            }
                        }

                        danmakuView.addDanmaku(danmaku)
                        return 0
                    }
                })
            }
        }
    }
}
