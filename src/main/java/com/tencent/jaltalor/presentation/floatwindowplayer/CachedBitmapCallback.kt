/*
 * Wraps a bitmap callback and passes each captured bitmap, null included, straight on to it.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.graphics.Bitmap

internal class CachedBitmapCallback(val forward: Function1<Bitmap?, Unit>) : Function1<Bitmap?, Unit> {
    override fun invoke(bitmap: Bitmap?) {
        forwardBitmap(bitmap)
    }

    fun forwardBitmap(bitmap: Bitmap?) {
        forward.invoke(bitmap)
    }
}
