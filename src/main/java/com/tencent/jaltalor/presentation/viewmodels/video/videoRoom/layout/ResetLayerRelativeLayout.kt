/*
 * Makes a layer relative layout fill its parent and clears its background, leaving its visibility
 * unchanged, unlike the touch proxy resets.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout

import android.view.ViewGroup
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout
import org.jetbrains.anko.matchParent

internal object ResetLayerRelativeLayout : (LayerRelativeLayout) -> Unit {

    override fun invoke(layout: LayerRelativeLayout) = layout.run {
        layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        background = null
    }
}
