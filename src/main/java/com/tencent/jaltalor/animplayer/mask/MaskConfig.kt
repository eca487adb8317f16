package com.tencent.jaltalor.animplayer.mask

import android.graphics.Bitmap
import com.tencent.jaltalor.animplayer.PointRect
import com.tencent.jaltalor.animplayer.RefVec2

/**
 * A mask over the animation: where [bitmap] is opaque the animation shows, where it is clear the
 * animation is hidden. The part [maskRect] of the bitmap (measured against its reference size) is
 * laid over the part [viewRect] of the view (measured against the view's reference size).
 * A null field means no mask.
 */
class MaskConfig(
    val bitmap: Bitmap?,
    val viewRect: Pair<PointRect, RefVec2>?,
    val maskRect: Pair<PointRect, RefVec2>?
)
