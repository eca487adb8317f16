/*
 * Delivers precomputed crop geometry and a mask string to the animation view as a Runnable. When
 * run, it builds one MaskConfig from the view model's handleMaskData result and two rect/size
 * pairs, then passes it to updateMaskConfig. The mask decoding and the container measurement
 * happen only at run time, not at construction.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.aiGift

import android.view.View
import com.tencent.jaltalor.animplayer.PointRect
import com.tencent.jaltalor.animplayer.RefVec2
import com.tencent.jaltalor.animplayer.mask.MaskConfig
import com.tencent.jaltalor.presentation.widget.QgAnimView
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam

/**
 * All geometry arrives as floats, and toInt truncates each value toward zero when run.
 */
internal class MaskConfigUpdater(
    private val clampedLeft: Float,
    private val left: Float,
    private val clampedTop: Float,
    private val top: Float,
    private val cropWidth: Float,
    private val cropHeight: Float,
    private val viewWidth: Float,
    private val viewHeight: Float,
    private val clampedLeft2: Float,
    private val clampedTop2: Float,
    private val cropWidth2: Float,
    private val cropHeight2: Float,
    private val param: LuxGiftViewParam,
    private val animView: QgAnimView,
    private val container: View,
    private val model: AiGiftViewModel,
    private val locationMap : Map<String, ArrayList<Int>>,
    private val maskStr: String
) : Runnable {
    override fun run() {
        // In the first rect, x and y are the offsets of the clamped origin from the raw one:
        // clampedLeft 10 and left -5 give x 15. Its size reference is viewWidth/viewHeight. The
        // second rect takes clampedLeft2/clampedTop2 unchanged, measured against the container's
        // measured size, which is zero before layout.
        animView.updateMaskConfig(
            MaskConfig(
                model.handleMaskData(maskStr),
                Pair(
                    PointRect(
                        (clampedLeft - left).toInt(),
                        (clampedTop - top).toInt(),
                        cropWidth.toInt(),
                        cropHeight.toInt(),
                    ),
                    RefVec2(
                        viewWidth.toInt(),
                        viewHeight.toInt()
                    )
                ),
                Pair(
                    PointRect(
                        clampedLeft2.toInt(),
                        clampedTop2.toInt(),
                        cropWidth2.toInt(),
                        cropHeight2.toInt(),
                    ),
                    RefVec2(container.measuredWidth, container.measuredHeight)
                )
            )
        )
    }
}
