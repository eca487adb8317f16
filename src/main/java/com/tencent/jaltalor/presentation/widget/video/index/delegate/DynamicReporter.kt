/*
 * Declares a callback that receives a Rect for reporting.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.graphics.Rect

interface DynamicReporter {
  fun reporter(rect: Rect)
}
