/*
 * An image span tied to a Uri that starts with a transparent, zero-sized placeholder drawable and
 * carries optional size settings.
 */
package com.tencent.egame.gldanmaku.span

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri

open class ResourceImageSpan : BaseImageSpan {

    constructor(uri: Uri) : super(createEmptyDrawable()) {
        this.uri = uri
    }

    constructor(uri: Uri, align: Align) : super(createEmptyDrawable(), align) {
        this.uri = uri
    }

    companion object {
        /**
         * Zero bounds make the span measure 0 wide until setDrawable supplies another drawable.
         */
        private fun createEmptyDrawable(): Drawable {
            return ColorDrawable(Color.TRANSPARENT).apply {
                setBounds(0, 0, 0, 0)
            }
        }
    }

    val uri: Uri
    var customHeight: Int = 0

    var customBounds: Rect? = null
}
