/*
 * A layered background whose second layer, an arrow, is repositioned on every draw. The arrow is
 * centered at indicateDrawableX from the left edge and hangs delta pixels below the bottom.
 */
package com.tencent.jaltalor.component.faceemoji.widget

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

class CommonInfoLayerDrawable(layers: Array<Drawable>, val delta: Int) : LayerDrawable(layers) {
    var indicateDrawableX = 0
    private var indicateDrawableWidth = 0
    private var indicateDrawableHeight = 0

    init {
        if (layers.size > 1) {
            indicateDrawableWidth = layers[1].intrinsicWidth
            indicateDrawableHeight = layers[1].intrinsicHeight
        }
    }

    override fun draw(canvas: Canvas) {
        val bound = bounds
        val drawable = getDrawable(1)
        // Example: bounds left 0 and bottom 200, x 290, arrow 30x15, delta 10 give the arrow
        // bounds (275, 195, 305, 210).
        drawable.setBounds(bound.left + indicateDrawableX - indicateDrawableWidth / 2,
                bound.bottom - indicateDrawableHeight + delta,
                bound.left + indicateDrawableX + indicateDrawableWidth / 2,
                bound.bottom + delta)
        super.draw(canvas)
    }
}
