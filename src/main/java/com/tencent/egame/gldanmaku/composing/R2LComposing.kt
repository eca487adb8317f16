/*
 * Lays out right-to-left danmakus in horizontal lanes one text height tall, remembering for each
 * lane the last danmaku placed there. For each new danmaku, composing scans lanes from the top and
 * takes the first where it cannot catch that lane's previous item before the item finishes,
 * starting it just behind the item's tail. A size or scale change rebuilds the lane list, while
 * removeDanmakus and clear free lanes. Until viewSizeChanged has given a real size there are no
 * lanes, so every danmaku is marked uncomposed.
 */
package com.tencent.egame.gldanmaku.composing

import android.content.Context

import com.tencent.egame.gldanmaku.DanmakuContext
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.dp2px
import com.tencent.egame.gldanmaku.util.getTextHeightBySize
import com.tencent.egame.gldanmaku.util.horizontalEndX
import com.tencent.egame.gldanmaku.util.horizontalRemindStepCount
import com.tencent.egame.gldanmaku.util.horizontalStepLength

import kotlin.math.abs
import kotlin.random.Random

class R2LComposing(private val ctx: Context, private val danmakuContext: DanmakuContext) :
        DanmakuComposing {
    companion object {
        private const val TAG = "glDanmaku.R2LComposing"
    }

    /**
     * Minimum gap kept between a danmaku and the tail of the one ahead in its lane.
     */
    private val danmakuSpace = ctx.dp2px(3f)
    /**
     * One slot per lane, holding the last danmaku placed there or null when the lane is free.
     */
    private var trajectories: MutableList<Danmaku?>? = null
    private var trajectoryHeight = 0
    private var width = 0
    private var height = 0
    private var lastScale = danmakuContext.sizeScale

    class Pair(var first: Boolean = false, var second: Float = 0F)

    /**
     * One Pair reused for every willHitAtTime result, so it must be read before the next call.
     */
    private val tmpPair by lazy {
        Pair()
    }

    override fun composing(frameIndex: Long, danmakus: List<Danmaku>) {

        if (danmakus.isNotEmpty()) {
            val danmaku = danmakus[0]
            // Lanes are rebuilt only when the first danmaku's scale differs from the last by more
            // than 0.1, e.g. 1.0 to 1.2.
            if (abs(danmaku.scale - lastScale) > 0.1) {
                danmakuSizeScaleChanged(danmaku.scale)
            }
        }

        // A lane counts as full while its last item's tail is beyond this; maxOffset 0.5 and width
        // 1000 give 1500.
        val danmakuMaxOensize = (danmakuContext.maxOffset + 1) * width

        danmakus.forEach { danmaku ->
            val randomOffsetWidth = Random.nextInt(0, 30)
            var bestIndex = -1
            var lastBestDanmaku: Danmaku? = null
            trajectories?.let {
                // Picks the first lane from the top whose score is zero or less.
                for (index in 0 until it.size) {
                    val trajectoryDanmaku = if (trajectories != null) {
                        trajectories!![index]
                    } else {
                        null
                    }
                    val overlappingSize =
                            calaOverlapping(trajectoryDanmaku, danmaku, danmakuMaxOensize, randomOffsetWidth)
                    if (overlappingSize <= 0) {
                        bestIndex = index
                        lastBestDanmaku = trajectoryDanmaku
                        break
                    }
                }
            }
            if (bestIndex != -1) {
                // The item starts behind the previous tail plus the gap, but never before
                // viewWidth plus the jitter; tail 900, gap 9, viewWidth 1080 and jitter 10 give
                // 1090.
                danmaku.inScreenPoint.x = Math.max(
                    (if (lastBestDanmaku != null) {
                        lastBestDanmaku!!.horizontalEndX()
                    } else {
                        danmaku.viewWidth.toFloat()
                    }) + danmakuSpace, danmaku.viewWidth.toFloat() + randomOffsetWidth
                )
                // Centres the item in its lane: lane 2 with a lane height of 40 has its centre at
                // 100, so an item 30 high gets y 85.
                danmaku.inScreenPoint.y =
                        (trajectoryHeight * (bestIndex + 0.5) - danmaku.inScreenPoint.h / 2).toFloat()
                danmaku.originScreenPoint.x = danmaku.inScreenPoint.x
                danmaku.originScreenPoint.y = danmaku.inScreenPoint.y
                danmaku.startFrameIndex = frameIndex
                danmaku.trajectoryCenterY = (trajectoryHeight * (bestIndex + 0.5)).toFloat()
                danmaku.trajectory = bestIndex
                danmaku.composingParentId = lastBestDanmaku?.danmakuId?.toInt() ?: 0
                danmaku.isComposed = true
                // The new item becomes the one the next danmaku in this lane is measured against.
                trajectories?.set(bestIndex, danmaku)
            } else {
                danmaku.isComposed = false
            }
        }
    }

    override fun viewSizeChanged(width: Int, height: Int) {
        // Lanes are rebuilt only when the size actually changes, using the stored scale.
        if (this.width != width || this.height != height) {
            createDanmakuTrajectories(
                width,
                height,
                danmakuContext.sizeScale * danmakuContext.defaultDanmakuSize
            )
            this.width = width
            this.height = height
        }
    }

    /**
     * Frees every lane but keeps the lane count.
     */
    override fun clear() {
        trajectories?.let {
            for (index in 0 until it.size) {
                it[index] = null
            }
        }
    }

    override fun danmakuSizeScaleChanged(scale: Float) {
        lastScale = scale
        createDanmakuTrajectories(width, height, scale * danmakuContext.defaultDanmakuSize)
    }

    private fun createDanmakuTrajectories(width: Int, height: Int, textSize: Float) {
        DLog.i(TAG, "view size changed [$width,$height] textSize:$textSize")
        trajectoryHeight = ctx.getTextHeightBySize(textSize)
        // The lane count is the number of whole lanes that fit, so 600 / 40 gives 15; if the count
        // is unchanged, the old list and its occupants are kept.
        val total = height / trajectoryHeight
        if (trajectories == null || trajectories?.size != total) {
            val newTrajectories = ArrayList<Danmaku?>(total)
            for (index in 0 until total) {
                newTrajectories.add(null)
            }
            trajectories = newTrajectories
        }
    }

    /**
     * Returns Int.MIN_VALUE for a free lane (empty, done or with no assigned lane), and
     * Int.MAX_VALUE when the occupant's tail is past maxOverSize. Otherwise it returns the
     * truncated remaining steps minus the catch-up time on a hit, or MIN_VALUE when there is none.
     * It also writes src's candidate start x.
     */
    private fun calaOverlapping(
        target: Danmaku?, src: Danmaku,
        maxOverSize: Float, random: Int
    ): Int {
        if (target == null || target.isDone() || target.trajectory == -1) {
            return Int.MIN_VALUE
        }
        val targetEndX = target.horizontalEndX()
        if (targetEndX > maxOverSize) {
            return Int.MAX_VALUE
        }
        src.inScreenPoint.x =
                Math.max(targetEndX + danmakuSpace, src.viewWidth.toFloat() + random)
        val willHit = willHitAtTime(target, src)
        return if (willHit.first) {
            willHit.second.toInt()
        } else {
            Int.MIN_VALUE
        }
    }

    /**
     * Catch-up time is the gap divided by how much longer src's step is than target's; a gap of
     * 100 with steps of 8 and 6 gives 50. It is a hit only if that time lies between 0 and the
     * target's remaining steps: with 30 remaining the target leaves first, and with 80 the result
     * is 30. A src that is no faster never hits.
     */
    private fun willHitAtTime(target: Danmaku, src: Danmaku): Pair {
        val targetEndX = target.horizontalEndX()
        val value = src.inScreenPoint.x - targetEndX
        // 自己已经和友军重叠，理论上这种情况不应该出现
        if (value < 0) {
            tmpPair.first = true
            tmpPair.second = src.horizontalRemindStepCount(true).toFloat()
            return tmpPair
        }
        val time = value / (src.horizontalStepLength() - target.horizontalStepLength())
        val targetRemindStepCount = target.horizontalRemindStepCount(true).toFloat()
        tmpPair.first = time > 0 && time < targetRemindStepCount
        tmpPair.second = targetRemindStepCount - time
        return tmpPair
    }

    /**
     * Frees any lane whose last item is in the list, so the next item there is not measured
     * against it.
     */
    override fun removeDanmakus(danmakus: List<Danmaku>) {
        danmakus.forEach { danmaku ->
            trajectories?.let {
                for (index in 0 until it.size) {
                    if (it[index] == danmaku) {
                        it[index] = null
                    }
                }
            }
        }
    }
}
