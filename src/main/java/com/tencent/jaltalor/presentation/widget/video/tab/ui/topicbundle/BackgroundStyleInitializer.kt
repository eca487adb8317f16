/*
 * Implements the view initializer as a function object, so wrapSimpleDraweeView can take it
 * directly; invoke only forwards to applyStyle.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.topicbundle

import android.view.View
import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.widget.WrapContentDraweeView

// Styles the blurred background layer shown behind portrait covers.
object BackgroundStyleInitializer : (WrapContentDraweeView) -> Unit {
    override fun invoke(view: WrapContentDraweeView) {
        view.applyStyle()
    }

    private fun WrapContentDraweeView.applyStyle() {
        // Starts hidden with transparent placeholder and failure images; onBindViewHolder shows it
        // only for portrait videos.
        visibility = View.GONE
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        hierarchy.setPlaceholderImage(R.color.trans)
        hierarchy.setFailureImage(R.color.trans)
    }
}
