/*
 * Animation property expressing translationX as a fraction of the view's width, so 1 shifts a view
 * by one full width.
 */
package com.tencent.jaltalor.presentation.widget.enteranim

import android.util.Property
import android.view.View

class TranslateXFractionProperty: Property<View, Float>(Float::class.java, "translation_x_fraction") {

    override fun get(view: View): Float {
        // Before layout the width is 0, so 0 is returned instead of dividing; e.g. translationX 50
        // on width 200 reads as 0.25.
        return if(view.width > 0){
            view.translationX / view.width
        }else{
            0f
        }
    }

    override fun set(view: View, value: Float) {
        view.translationX = value * view.width
    }
}
