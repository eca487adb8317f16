/*
 * Animation property that sets a view's scaleX and scaleY together to one value.
 */
package com.tencent.jaltalor.presentation.widget.enteranim

import android.util.Property
import android.view.View

class ScaleBothProperty: Property<View, Float>(Float::class.java, "scale_both_x_y") {
    /**
     * get returns this cached value, not the view's scale, so it starts at 1 and is shared by
     * every view animated through this instance.
     */
    private var scaleFactor = 1.0f
    override fun get(view: View?): Float {
        return scaleFactor
    }

    override fun set(view: View, value: Float) {
        view.scaleX = value
        view.scaleY = value
        scaleFactor = value
    }
}
