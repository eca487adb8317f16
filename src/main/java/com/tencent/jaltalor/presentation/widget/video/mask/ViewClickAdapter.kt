/*
 * Adapts a lambda to View.OnClickListener, passing the clicked view, which may be null, straight
 * through.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.view.View

internal class ViewClickAdapter(private val clickAction: (v: View?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickAction(v)
    }
}
