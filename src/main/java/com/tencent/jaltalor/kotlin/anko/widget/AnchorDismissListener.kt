/*
 * On popup dismiss, cancels the runnable still pending on the anchor view so it never runs late.
 */
package com.tencent.jaltalor.kotlin.anko.widget

import android.view.View
import android.widget.PopupWindow

internal class AnchorDismissListener(private val anchor: View, private val function: Runnable) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        anchor.removeCallbacks(function)
    }
}
