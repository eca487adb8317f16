/*
 * Applies the same steps as HideTouchProxyLayout: match-parent params, a cleared background and
 * GONE visibility, so the proxy neither draws nor takes up space.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.view.View
import android.view.ViewGroup
import com.tencent.jaltalor.presentation.widget.TouchProxyLayout
import org.jetbrains.anko.matchParent

internal object ResetTouchProxyLayout : (TouchProxyLayout) -> Unit {

    override fun invoke(layout: TouchProxyLayout) = layout.run {
        layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        background = null
        visibility = View.GONE
    }
}
