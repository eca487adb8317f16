/*
 * Queues special danmaku by priority and plays each one in a free horizontal lane inside a
 * RelativeLayout that fills this non-scrolling view. addDanmakus sorts items into per-priority
 * queues and holds consumption back until COLD_START_DELAY has passed since
 * initSpecialDanmakuContainer. consumeDanmaku and startDanmakuPlay then take the highest-priority
 * item, reuse or create a view, and mark its lane in the usedBallistics bit mask. When a view's
 * animation ends, its lane bit is cleared, the view is cached for reuse and consumption runs
 * again. After releaseResource, nothing is queued or played until initSpecialDanmakuContainer is
 * called again.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku

import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.SingleDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview.BaseSpecialDanmakuView
import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview.god.GodPreBgEndUtil
import com.tencent.jaltalor.presentation.widget.HorizontalFadingScrollView
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import java.util.TreeMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.jvm.JvmStatic
import kotlin.random.Random
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout

/**
 * 特效弹幕容器，弹幕按优先级入队，按空闲弹道播放
 */
class HorizontalStyleSpecialDanmakuContainer : HorizontalFadingScrollView, ISpecialDanmakuContainer {
    /**
     * Bit mask of occupied lanes, one bit per DANMAKU_BALLISTIC_* value; bits are set in
     * startDanmakuPlay, cleared in danmakuAnimEndAction and reset to 0 in releaseResource.
     */
    @Volatile
    private var usedBallistics = 0
    /**
     * Only consumeDanmaku locks on this, so the full-or-destroyed check and the dispatch run one
     * caller at a time.
     */
    @Volatile
    private var consumeLock: Any = Object()
    /**
     * Its end background is preloaded on every initSpecialDanmakuContainer call.
     */
    private var specialGodPreBgUtil = GodPreBgEndUtil()

    /**
     * Number of lanes in use; isBallisticFull treats the lanes as full once the low
     * specifiedBallisticsMax bits of usedBallistics are all set.
     */
    @Volatile
    var specifiedBallisticsMax: Int = 3
        set(value) {
            // Values above 5 are clamped to 5; smaller values, including zero or negatives, are
            // stored unchanged.
            if (value > MAX_BALLISTICS) {
                field = MAX_BALLISTICS
            } else {
                field = value
            }
        }

    // 特效弹幕布局
    private lateinit var danmakuRoot: RelativeLayout

    /**
     * Views whose animation has ended, kept for reuse; danmakuAnimEndAction caps the queue at
     * MAX_CACHED_DANMAKU_VIEW, and startDanmakuPlay removes a view from it when the view goes back
     * on screen.
     */
    private val recycledViews: ConcurrentLinkedQueue<BaseSpecialDanmakuView> = ConcurrentLinkedQueue()

    /**
     * Keyed by priority, and the constructor fills keys 0 to 3; TreeMap iterates in ascending key
     * order, so a lower key is played first.
     */
    private val danmakuQueue: TreeMap<Int, ConcurrentLinkedQueue<VideoDanmaku>> = TreeMap()
    /// 冷启动开始时间
    private var coldStartTime = 0L
    /// 冷启动延时时长
    private var coldDelayTime = 0L
    /// 冷启动完成标记
    private var coldStartFlag = false

    /// 队列销毁标记
    @Volatile
    private var isConsumerDestroy: Boolean = false

    companion object {
        /**
         * Milliseconds after initSpecialDanmakuContainer before queued danmaku may start playing.
         */
        private const val COLD_START_DELAY = 2500L

        /**
         * Each lane is a single bit, so getEmptyBallistic offers lanes in this order: top,
         * top-center, center, bottom-center, bottom.
         */
        const val DANMAKU_BALLISTIC_TOP = 0x0001
        private const val DANMAKU_BALLISTIC_TOP_CENTER = 0x0002
        private const val DANMAKU_BALLISTIC_CENTER = 0x0004
        private const val DANMAKU_BALLISTIC_BOTTOM_CENTER = 0x0008
        private const val DANMAKU_BALLISTIC_BOTTOM = 0x0010

        private const val MAX_BALLISTICS = 5
        private const val MAX_CACHED_DANMAKU_VIEW = 8
        /**
         * The normal queue drops a new item only when it already holds more than 50, so it can
         * reach 51 entries.
         */
        private const val MAX_CACHED_DANMAKU_DATA = 50

        private const val MAX_DANMAKU_SHOW_PRIORITY = 4
        private const val SHOW_PRIORITY_URGENCY = 0
        private const val SHOW_PRIORITY_IMPORTANT = 1
        private const val SHOW_PRIORITY_NORMAL = 2

        /**
         * Play durations in milliseconds, used as the bounds in getDanmakuPlayDuration.
         */
        private const val DANMAKU_PLAY_TIME_ALL_LAND = 10000L
        private const val DANMAKU_PLAY_TIME_ALL_CLASSIC = 8500L
        private const val DANMAKU_PLAY_TIME_ALL_SHORT = 7000L

        /**
         * Returns a random duration: in [8500, 10000) ms in landscape and in [7000, 8500) ms
         * otherwise, with the upper bound excluded by Random.nextLong.
         */
        @JvmStatic
        fun getDanmakuPlayDuration(): Long {
            val config = DanmakuBusinessManager.application.resources.configuration
            return if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Random.nextLong(DANMAKU_PLAY_TIME_ALL_CLASSIC, DANMAKU_PLAY_TIME_ALL_LAND)
            } else {
                Random.nextLong(DANMAKU_PLAY_TIME_ALL_SHORT, DANMAKU_PLAY_TIME_ALL_CLASSIC)
            }
        }

        const val TAG = "HorizontalStyleSpecialDanmakuContainer"
    }

    /**
     * Posted once by addDanmakus while the cold start is pending; it marks the start as done and
     * plays what has queued up. releaseResource cancels it.
     */
    private val delayRunnable = Runnable {
        coldStartFlag = true
        consumeDanmaku()
    }

    /**
     * Clipping is turned off so danmaku animations may draw outside their parents; one empty queue
     * is created per priority before any item can be added.
     */
    constructor(context: Context) : super(context) {
        clipToPadding = false
        clipChildren = false
        isEnableScrolling = false
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        for (priority in 0 until MAX_DANMAKU_SHOW_PRIORITY) {
            danmakuQueue[priority] = ConcurrentLinkedQueue()
        }
        // The Anko builder adds the RelativeLayout as this view's child, and it becomes the parent
        // of every danmaku view.
        val root = this.relativeLayout {
            clipToPadding = false
            clipChildren = false
        }
        root.layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
        danmakuRoot = root
    }

    override var singleDanmaku: SingleDanmaku? = null

    /**
     * Re-arms the container: clears the destroy flag, creates a fresh SingleDanmaku and restarts
     * the cold-start clock, so addDanmakus waits another COLD_START_DELAY.
     */
    override fun initSpecialDanmakuContainer(showType: Int, widgetSingle: Boolean): SingleDanmaku? {
        isConsumerDestroy = false
        danmakuRoot.show()
        singleDanmaku = SingleDanmaku(context, showType)
        specialGodPreBgUtil.preLoadEndBg()
        coldStartTime = SystemClock.elapsedRealtime()
        coldStartFlag = false
        coldDelayTime = 0
        return singleDanmaku
    }

    /**
     * 将 豪华礼物 弹幕 加入消费队列，熔断处理
     * @param videoDanmakus List<VideoDanmaku>
     */
    override fun addDanmakus(videoDanmakus: List<VideoDanmaku>) {
        //消费队列已经被终结，外部需要重新初始化
        if (isConsumerDestroy) return

        // An empty list queues nothing and starts neither consumption nor the cold-start timer.
        if (videoDanmakus.isNotEmpty()) {
            for (danmaku in videoDanmakus) {
                // The first matching branch wins: manual goes to 0, headline or noble enter/open
                // or noble level 7 and above goes to 1, and the rest go to 2 or are dropped when
                // that queue is over MAX_CACHED_DANMAKU_DATA.
                when {
                    danmaku.isManual -> {
                        danmakuQueue[SHOW_PRIORITY_URGENCY]?.add(danmaku)
                    }
                    danmaku.isHeadlineDanmaku() -> {
                        danmakuQueue[SHOW_PRIORITY_IMPORTANT]?.add(danmaku)
                    }
                    danmaku.isNobleEnterRoomOrNobleOpenDanmaku() || danmaku.nobleLevel >= 7 -> danmakuQueue[SHOW_PRIORITY_IMPORTANT]?.add(danmaku)
                    else -> if ((danmakuQueue[SHOW_PRIORITY_NORMAL]?.size
                                    ?: 0) > MAX_CACHED_DANMAKU_DATA) {
                    } else {
                        danmakuQueue[SHOW_PRIORITY_NORMAL]?.add(danmaku)
                    }
                }
            }

            // Already started means play now; over 2500 ms since init means start now; otherwise
            // one timer covers the rest of the delay. For example, init at 0 and a first add at
            // 1000 ms post delayRunnable with 1500 ms, and later adds see coldDelayTime above 0
            // and post nothing.
            if (coldStartFlag) {// 已启动
                consumeDanmaku() //延时启动后，需要将之前接受的弹幕消费掉
            } else if (SystemClock.elapsedRealtime() - coldStartTime > COLD_START_DELAY) {
                //多次加入弹幕时，若已超过最大延时时长，直接启动
                coldStartFlag = true
                consumeDanmaku()
            } else {
                //未启动且 冷启动延时时长 <= 0，将冷启动延时重新赋值，开始延时存入弹幕操作
                if (coldDelayTime <= 0L) {
                    // At exactly 2500 ms elapsed the difference is 0; clamping to 1 keeps
                    // coldDelayTime above 0 as the sign that a timer is already pending.
                    coldDelayTime = (COLD_START_DELAY - (SystemClock.elapsedRealtime() - coldStartTime)).coerceAtLeast(1L)
                    DanmakuBusinessManager.danmakuBusiness.uiHandler.postDelayed(delayRunnable, coldDelayTime)
                }
            }

        }
    }

    /**
     * The destroy flag is set first so addDanmakus and consumeDanmaku stop at once; lanes and
     * queues are then emptied, and both on-screen and cached views are recycled.
     */
    override fun releaseResource() {
        isConsumerDestroy = true
        DanmakuBusinessManager.danmakuBusiness.uiHandler.removeCallbacks(delayRunnable)
        usedBallistics = 0
        singleDanmaku = null
        for (item in danmakuQueue) {
            item.value.clear()
        }
        danmakuRoot.hide()
        // Runs before removeAllViews so each on-screen danmaku view gets recycleDanmakuView; an
        // empty root gives an empty range.
        for (i in 0..danmakuRoot.childCount - 1) {
            val item = danmakuRoot.getChildAt(i)
            if (item is BaseSpecialDanmakuView) {
                item.recycleDanmakuView()
            }
        }

        danmakuRoot.removeAllViews()
        for (reusedView in recycledViews) {
            reusedView.recycleDanmakuView()
        }
    }

    /**
     * 消费弹幕
     */
    private fun consumeDanmaku() {
        // Returns without effect while the lanes are full or after releaseResource; otherwise it
        // starts one play, which itself posts to the uiHandler.
        synchronized(consumeLock) {
            //弹道占满,不消费新弹幕
            if (isBallisticFull() || isConsumerDestroy) {
                return
            }
            // Calls directly from the main looper and otherwise posts to the uiHandler first.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                startDanmakuPlay()
            } else {
                DanmakuBusinessManager.danmakuBusiness.uiHandler.post {
                    startDanmakuPlay()
                }
            }
        }
    }

    /**
     * 弹道占满
     * @return Boolean
     */
    private fun isBallisticFull(): Boolean {
        // Full means the low n bits are all set. For example, with n = 3, 1 shl 3 = 8, so the
        // lanes are full when usedBallistics is 7 (0b111).
        return usedBallistics + 1 == 1.shl(specifiedBallisticsMax)
    }


    /**
     * Walks up from bit 1 to the first zero bit. For example, a mask of 0b1011 skips 1 and 2 and
     * returns 4, the center lane.
     */
    private fun getEmptyBallistic(): Int {
        var emptyBallistic = 1
        while (usedBallistics and emptyBallistic != 0) {
            emptyBallistic = emptyBallistic.shl(1)
        }

        return emptyBallistic
    }

    /**
     * 弹幕消亡的回调，需要重置弹道
     * @param specialDanmakuView BaseSpecialDanmakuView
     */
    private fun danmakuAnimEndAction(specialDanmakuView: BaseSpecialDanmakuView) {
        // Frees this view's lane, detaches the view and caches it, evicting and recycling the
        // oldest cached view when 8 are held, then tries to fill the freed lane.
        usedBallistics = usedBallistics and specialDanmakuView.currentBallistics.inv()
        danmakuRoot.removeView(specialDanmakuView)
        if (recycledViews.size >= MAX_CACHED_DANMAKU_VIEW) {
            recycledViews.remove().recycleDanmakuView()
        }
        recycledViews.add(specialDanmakuView)
        consumeDanmaku()
    }

    /**
     * Passed as the start callback to generateSpecialDanmakuView; it does nothing.
     */
    private fun danmakuAnimStartAction(specialDanmakuView: BaseSpecialDanmakuView) {
    }

    /// 获取一条弹幕
    private fun tryGetPlayDanmaku(): VideoDanmaku? {
        // Polls the first non-empty queue in ascending priority order, and returns null when every
        // queue is empty.
        var danmaku: VideoDanmaku? = null
        for (item in danmakuQueue) {
            if (item.value.isNotEmpty()) {
                danmaku = item.value.poll()
                break
            }
        }
        return danmaku
    }

    /**
     * 开始出弹幕动画
     */
    private fun startDanmakuPlay() {
        // Fullness is checked again inside the posted block, because other posted plays may take
        // lanes before this one runs; each run places at most one danmaku.
        DanmakuBusinessManager.danmakuBusiness.uiHandler.post {
            if (isBallisticFull()) return@post
            tryGetPlayDanmaku()?.let { danmaku ->
                var danmakuView: BaseSpecialDanmakuView? = null
                // Reuses the first cached view whose subtype matches this danmaku, and creates a
                // new one with both animation callbacks when none matches.
                for (view in recycledViews) {
                    if (BaseSpecialDanmakuView.checkReusedViewMatch(danmaku, view.specialDanmakuSubType)) {
                        danmakuView = view
                        break
                    }
                }
                if (danmakuView == null) {
                    //创建一个新的view
                    danmakuView = BaseSpecialDanmakuView.generateSpecialDanmakuView(context, danmaku, ::danmakuAnimStartAction,::danmakuAnimEndAction)
                }

                danmakuView?.let {
                    //加入空闲弹道
                    when (getEmptyBallistic()) {
                        // Top-center sits 50dp below the top, center is centered in the parent,
                        // bottom-center sits 50dp above the bottom, bottom aligns to the parent
                        // bottom, and any other value takes the top lane.
                        DANMAKU_BALLISTIC_TOP_CENTER -> {
                            it.currentBallistics = DANMAKU_BALLISTIC_TOP_CENTER
                            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                            params.topMargin = dip(50)
                            it.layoutParams = params
                        }
                        DANMAKU_BALLISTIC_CENTER -> {
                            it.currentBallistics = DANMAKU_BALLISTIC_CENTER
                            it.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                                addRule(RelativeLayout.CENTER_IN_PARENT)
                            }
                        }
                        DANMAKU_BALLISTIC_BOTTOM_CENTER -> {
                            it.currentBallistics = DANMAKU_BALLISTIC_BOTTOM_CENTER
                            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                            params.bottomMargin = dip(50)
                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            it.layoutParams = params
                        }
                        DANMAKU_BALLISTIC_BOTTOM -> {
                            it.currentBallistics = DANMAKU_BALLISTIC_BOTTOM
                            it.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            }
                        }
                        else -> {
                            it.currentBallistics = DANMAKU_BALLISTIC_TOP
                            it.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            }
                        }
                    }
                    //设置占用弹道
                    usedBallistics = usedBallistics or it.currentBallistics
                    //管理复用管理
                    recycledViews.remove(it)
                    //添加布局
                    danmakuRoot.addView(it)
                    // Before this call the lane bit is set, the view leaves the reuse cache so no
                    // other danmaku can take it while shown, and the view joins danmakuRoot; here
                    // it plays the danmaku together with the current singleDanmaku.
                    it.handleDanmakuAndPreAnimPlay(danmaku, singleDanmaku)
                }
            }
        }
    }
}
