/*
 * Places the views of view-based danmaku into a ViewGroup each frame, attaching any view that has
 * no parent yet and moving it by translation. It also copies each view's measured size back into
 * the danmaku's on-screen rect, so the rect follows the real view size.
 */
package com.tencent.egame.gldanmaku.renderer

import android.os.Handler
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.egame.gldanmaku.danmaku.internal.ViewDanmakuEntry
import com.tencent.egame.gldanmaku.danmaku.internal.batch.ViewBatch
import com.tencent.egame.gldanmaku.util.copyTo

class ViewBatchRender(
    private val handler: Handler,
    private val viewGroup: ViewGroup?) : BatchRender<ViewBatch> {
    companion object {
        private const val TAG = "glDanmaku.ViewBatchRender"
    }

    private val dest = mutableListOf<ViewBatch>()
    /**
     * Always returns true, also when there is no ViewGroup or no batch.
     */
    override fun render(batches: List<ViewBatch>): Boolean {
        if (viewGroup == null || batches.isEmpty()) {
            return true
        }

        dest.clear()
        // Iterates a copy made into the reused dest list, not the caller's list.
        val viewBatchData = batches.copyTo(dest)
        viewBatchData.forEach { batch ->
            batch.virtual.forEach { entry ->
                val view = entry.view
                if (view != null) {
                    val lp = view.layoutParams as? FrameLayout.LayoutParams
                            ?: FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                    // A view not yet measured (size 0) leaves the danmaku's earlier width and
                    // height in place.
                    if (view.measuredWidth != 0 && view.measuredHeight != 0) {
                        entry.danmaku.inScreenPoint.w = view.measuredWidth.toFloat()
                        entry.danmaku.inScreenPoint.h = view.measuredHeight.toFloat()
                    }

                    if (view.parent == null) {
                        viewGroup.addView(view, lp)
                    }
                    view.translationX = entry.danmaku.inScreenPoint.x
                    // Centers the view on its track: with center 100 and height 40, translationY
                    // is 80; the halving is integer division, so height 41 also gives 80.
                    view.translationY = entry.danmaku.trajectoryCenterY - view.measuredHeight / 2
                }
            }
        }

        return true
    }
}
