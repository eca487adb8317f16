/*
 * Callback for a tap position; GestureDetectorListener ignores the returned Boolean.
 */
package com.tencent.egame.gldanmaku.touch

interface TouchDelegate {

    fun onTouch(x: Float, y: Float): Boolean
}
