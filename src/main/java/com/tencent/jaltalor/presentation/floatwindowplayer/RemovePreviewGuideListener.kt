/*
 * A click listener that removes the preview guide layout through FloatWindowController, which also
 * records the guide as dismissed.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

internal class RemovePreviewGuideListener(val group: ViewGroup?, val layout: FrameLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        FloatWindowController.removePreviewGuideView(group, layout)
    }
}
