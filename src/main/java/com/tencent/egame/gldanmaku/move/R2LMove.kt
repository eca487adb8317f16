/*
 * Moves a danmaku from right to left at a fixed step per frame, and judges when it is about to
 * enter the view and when it has fully left. The position is recomputed from the origin and the
 * frame count, so skipped frames cause no drift.
 */
package com.tencent.egame.gldanmaku.move

import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.util.horizontalStepLength

class R2LMove : IMove {

    /**
     * 已经完全移出的判断
     */
    override fun isDanmakuDone(danmaku: Danmaku): Boolean {
        // Done once the right edge passes x 0, or once y falls below -h. The last test reduces to
        // y > viewHeight.
        return danmaku.inScreenPoint.x + danmaku.inScreenPoint.w < 0 ||
                (danmaku.inScreenPoint.y < -danmaku.inScreenPoint.h ||
                        danmaku.inScreenPoint.y + danmaku.inScreenPoint.h >
                        danmaku.viewHeight + danmaku.inScreenPoint.h)
    }

    /**
     * 即将显示
     */
    override fun willDanmakuShow(danmaku: Danmaku): Boolean {
        // Counts as about to show once x is within 1.2 view widths, e.g. x ≤ 1200 for a 1000-wide
        // view.
        return danmaku.inScreenPoint.x <= danmaku.viewWidth * DANMAKU_WILL_SHOW_THRESHOLD
    }

    /**
     * 根据经过的帧数计算从右向左移动后的横坐标。
     */
    override fun move(frameIndex: Long, danmaku: Danmaku) {
        // Example: origin x 1080 and step 4, ten frames after the start frame, give x 1040. An
        // earlier frame gives a negative offset and puts x right of the origin.
        val frameCountOffset = frameIndex - danmaku.startFrameIndex
        danmaku.inScreenPoint.x = danmaku.originScreenPoint.x -
                frameCountOffset * 1F * danmaku.horizontalStepLength()
    }

    companion object {
        private const val TAG = "glDanmaku.R2LMove"

        // 弹幕即将显示的阀值，相对视图宽度的倍数
        private const val DANMAKU_WILL_SHOW_THRESHOLD: Float = 1.2f
    }
}
