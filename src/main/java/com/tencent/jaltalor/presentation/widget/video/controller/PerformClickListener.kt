/*
 * Wraps a nullable callback as a click listener; a null view or callback does nothing.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.view.View

internal class PerformClickListener(private val performClick: ((widget: View) -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.let { performClick?.invoke(it) }
    }
}
