/*
 * Declares a callback that receives the new and old horizontal and vertical scroll positions.
 */
package com.tencent.jaltalor.presentation.widget

interface OnHorScrollChangeListener {
    fun onScrollChange(l: Int, t: Int, oldl: Int, oldt: Int)
}
