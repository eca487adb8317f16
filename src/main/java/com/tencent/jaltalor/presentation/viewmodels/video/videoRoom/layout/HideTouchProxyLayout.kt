/*
 * Makes a touch proxy layout fill its parent, clears its background and sets it to GONE, so it
 * neither draws nor takes any layout space.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.view.View
import android.view.ViewGroup
import com.tencent.jaltalor.presentation.widget.TouchProxyLayout
import org.jetbrains.anko.matchParent

internal object HideTouchProxyLayout : (TouchProxyLayout) -> Unit {

    override fun invoke(layout: TouchProxyLayout) = layout.run {
        layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        background = null
        visibility = View.GONE
    }
}
