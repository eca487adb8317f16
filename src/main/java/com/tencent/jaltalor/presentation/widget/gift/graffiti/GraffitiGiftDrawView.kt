/*
 * Turns touch strokes into a drawing made of gift icons, for a graffiti gift. Each press starts a
 * new point group tagged with the current gift. Move and up events add points that are spaced
 * apart and kept inside the padded area. The total number of points across all groups is capped.
 * Each group is drawn with the cached drawer for its gift id, plus a trailing effect. After every
 * change, listeners get a snapshot of the drawing, so setCurrentGift must be called before any
 * touch is handled.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.tencent.egame.gldanmaku.util.copy
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.anko.dp
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

class GraffitiGiftDrawView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), GraffitiGift.GraffitiGiftDraw {

    companion object {
        private const val TAG = "GraffitiGift.GraffitiGiftDrawView"
        /**
         * The cap counts points across all groups together, not per stroke.
         */
        private const val MAX_DRAW = 100 // 最大点数

        const val DEBUG = false

        private fun print(string: String) {
        }
    }

    private val listeners: MutableList<GraffitiGift.GiftDrawListener> by lazy { mutableListOf<GraffitiGift.GiftDrawListener>() }

    /**
     * Holds the size of the last gift that accepted a point, and is reported in every DrawResult.
     */
    private var itemSize: Int = dp(40f)

    private var decoration: Drawable? = null
    private var decorationLevel = 0

    private val pointGroups: MutableList<GraffitiGift.DrawPointGroup> by lazy { mutableListOf<GraffitiGift.DrawPointGroup>() }
    private val giftCache: MutableMap<Int, GraffitiGift.GiftDraw> by lazy { mutableMapOf<Int, GraffitiGift.GiftDraw>() }

    private val effectDraw by lazy { GraffitiGiftEffectDraw(context) }

    private var gift: GiftInfo? = null

    /**
     * Index of the pointer that started the current stroke; only this pointer's moves and ups
     * extend the group.
     */
    private var pointIndex = -1
    private var isActionDownBefore = false

    private var drawPointGroup: GraffitiGift.DrawPointGroup? = null

    private fun isRange(target: Float, min: Int, max: Int): Boolean {
        return target in min.toFloat()..max.toFloat()
    }

    private fun inDrawArea(x: Float, y: Float, itemSize: Int): Boolean {
        val left = paddingLeft + itemSize / 2
        val right = width - paddingRight - itemSize / 2
        val top = paddingTop + itemSize / 2
        val bottom = height - paddingBottom - itemSize / 2

        return x >= left && x <= right && y >= top && y <= bottom
    }

    private fun verify(drawPoint: GraffitiGift.DrawPoint): Boolean {
        // Effect points are checked with a fixed 25dp margin rather than the gift's own size.
        val itemSize = dp(25f)
        return inDrawArea(drawPoint.x, drawPoint.y, itemSize)
    }

    /**
     * Returns (accepted, capReached). The first value is true whenever the cap and padding checks
     * pass, even if no point was appended because the drawer wasn't ready, the point was too near
     * the edge, or it was too close to the last point. The second value is true only when the cap
     * is full.
     */
    private fun tryAddPoint(x: Float, y: Float, isEnd: Boolean = false): Pair<Boolean, Boolean> {
        // 点总数
        val totalPoints = pointGroups.sumBy { it.points.size }
        if (totalPoints < MAX_DRAW && isRange(x, paddingLeft, width - paddingRight)
            && isRange(y, paddingTop, height - paddingBottom)) {
            drawPointGroup?.let { drawPointGroup ->
                giftCache[drawPointGroup.giftId]?.let { giftDraw ->
                    // giftDraw 是异步加载，可能存在在请求结束之前就进行清空的操作
                    // 需要判断是否正确加载
                    if (!giftDraw.isReady) {
                        return@let
                    }
                    val randomDrawType = giftDraw.getRandomIndex()
                    // 判断是否在绘制区域
                    val itemSize = giftDraw.graffitiGiftSize
                    this.itemSize = itemSize
                    // With a 40px item, zero padding and a 300px width, x must lie within 20..280,
                    // so the whole icon stays inside the view.
                    if (!inDrawArea(x, y, itemSize)) {
                        return@let
                    }
                    // Example with a 40px item: space is 24. With the last point at (0,0), a new
                    // point at (15,20) is 25 away and is added; a point at (12,16) is 20 away and
                    // is dropped.
                    val space = itemSize * 0.6
                    if (drawPointGroup.points.isEmpty()) {
                        drawPointGroup.points.add(GraffitiGift.DrawPoint(x, y, randomDrawType))
                    } else {
                        // 判断点之间的距离是否满足现有的需求
                        val last = drawPointGroup.points[drawPointGroup.points.size - 1]
                        val w = abs(last.x - x)
                        val h = abs(last.y - y)
                        val distance = sqrt(w.pow(2) + h.pow(2))

                        if (distance > space) {
                            drawPointGroup.points.add(GraffitiGift.DrawPoint(x, y, randomDrawType))
                        }
                    }
                    // 生成随机拖尾效果
                    effectDraw.generateRandomEffect(drawPointGroup.points, this::verify, isEnd)
                }
            }
            return true to false
        }
        // A rejected end event still finishes the stroke's effects, so a stroke released outside
        // the area or past the cap keeps its trail.
        if (isEnd) {
            drawPointGroup?.let { drawPointGroup ->
                effectDraw.generateRandomEffect(drawPointGroup.points, this::verify, isEnd)
            }
        }
        return false to (totalPoints >= MAX_DRAW)
    }

    var sender: GraffitiGiftDrawPanel.GiftSender? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gift?.let { gift ->
            when (event?.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // The sender can veto a new stroke; the event is consumed without creating a
                    // group.
                    if (sender?.interceptBegin() == true) {
                        return true
                    }
                    isActionDownBefore = true

                    print("onTouchEvent: DOWN")
                    pointIndex = event.actionIndex
                    // The group is appended before any point is tested, so a stroke that adds no
                    // points leaves an empty group that goBack removes like any other.
                    drawPointGroup = GraffitiGift.DrawPointGroup(gift.giftId, gift.price, mutableListOf()).apply {
                        pointGroups.add(this)
                    }

                    val (success, outOfBounds) = tryAddPoint(event.getX(pointIndex), event.getY(pointIndex))
                    // drawOver fires only on a press made after the cap is full.
                    if (!success && outOfBounds) {
                        listeners.forEach {
                            it.drawOver()
                        }
                    }
                    dispatchListener(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!isActionDownBefore) {
                        return true
                    }
                    print("onTouchEvent: MOVE")
                    if (event.actionIndex == pointIndex) {
                        tryAddPoint(event.getX(pointIndex), event.getY(pointIndex))
                        dispatchListener(false)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    if (!isActionDownBefore) {
                        return true
                    }
                    // The flag is cleared before the pointer check, so any pointer going up makes
                    // later MOVE events be ignored until the next DOWN.
                    isActionDownBefore = false
                    print("onTouchEvent: UP")

                    if (event.actionIndex == pointIndex) {
                        tryAddPoint(event.getX(pointIndex), event.getY(pointIndex), true)
                        dispatchListener(true)
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (!isActionDownBefore) {
                        return true
                    }
                    isActionDownBefore = false
                    print("onTouchEvent: Cancel")

                    // Cancel finishes the effects without adding a point, then reports the stroke
                    // as ended.
                    drawPointGroup?.let { drawPointGroup ->
                        effectDraw.generateRandomEffect(drawPointGroup.points, this::verify, true)
                    }
                    dispatchListener(true)
                }
            }
            // Redraws after every event while a gift is set; with no gift, touches are consumed
            // without any change.
            invalidate()
        }
        // Always consuming keeps the whole gesture routed to this view.
        return true
    }

    override fun setCurrentGift(gift: GiftInfo) {
        this.gift = gift

        // Each call replaces the drawer for that gift id. Groups with other ids keep their cached
        // drawers and still render.
        giftCache[gift.giftId] = SimpleGiftDraw(context, gift)
    }

    override fun getDrawResult(): GraffitiGift.DrawResult {
        return createDrawResult(true)
    }

    private fun createDrawResult(isEnd: Boolean): GraffitiGift.DrawResult {
        // toMutableList gives listeners their own list, so later adds or removals in pointGroups
        // don't change a delivered result.
        return GraffitiGift.DrawResult(isEnd, false, decorationLevel, itemSize,
            width, height, pointGroups.copy().toMutableList())
    }

    override fun goBack() {
        GLog.i(TAG, "goBack: ${pointGroups.size}")
        // Undo removes the whole last stroke; on an empty drawing it only redraws and notifies.
        if (pointGroups.size > 0) {
            pointGroups.removeAt(pointGroups.size - 1)
        }
        invalidate()
        dispatchListener(true)
    }

    override fun clear() {
        reset()
        dispatchListener(true)
    }

    /**
     * Unlike clear, reset does not notify listeners.
     */
    fun reset() {
        GLog.i(TAG, "reset: ${pointGroups.size}")
        pointGroups.clear()
        invalidate()
    }

    override fun addListener(listener: GraffitiGift.GiftDrawListener) {
        this.listeners.add(listener)
    }

    override fun setDecorationDrawable(level: Int, drawable: Drawable?) {
        this.decoration = drawable
        this.decorationLevel = level
        effectDraw.setGiftEffectDrawable(drawable)
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Groups are drawn in stroke order, so later strokes paint over earlier ones. Groups whose
        // gift id has no cached drawer are skipped.
        pointGroups.forEach { drawPointGroup ->
            giftCache[drawPointGroup.giftId]?.let { giftDraw ->
                drawPointGroup.points.forEach { point ->
                    canvas?.let {
                        giftDraw.draw(it, point, 1f)
                        effectDraw.draw(it, point, 1f)
                    }
                }
            }
        }
    }

    /**
     * 派发状态
     */
    private fun dispatchListener(isEnd: Boolean) {
        // isEnd lets listeners tell a stroke still in progress from a finished or edited drawing.
        val drawResult = createDrawResult(isEnd)
        listeners.forEach {
            it.onDraw(drawResult)
        }
    }

}
