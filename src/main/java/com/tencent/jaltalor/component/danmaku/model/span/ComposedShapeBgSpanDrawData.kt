/*
 * Holds nullable drawing settings for a shape background: fill and stroke color strings, stroke
 * width, corners, a URL and padding.
 */
package com.tencent.jaltalor.component.danmaku.model.span

import android.graphics.Rect

data class ComposedShapeBgSpanDrawData(
        val solidStart: String?,
        val solidEnd: String?,
        val strokeStart: String?,
        val strokeEnd: String?,
        val strokeWidth: Int?,
        val corners: Int?,
        val extensionRUrl: String?,
        val paddingRect: Rect?
)
