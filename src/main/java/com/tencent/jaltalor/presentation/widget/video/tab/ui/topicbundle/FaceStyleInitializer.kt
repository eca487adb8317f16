/*
 * Function object passed to wrapSimpleDraweeView for the cover layer; it crops to fill and shows
 * black while loading or after a failed load.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.topicbundle

import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.R
import com.tencent.jaltalor.presentation.widget.WrapContentDraweeView

// Styles the cover image layer.
object FaceStyleInitializer : (WrapContentDraweeView) -> Unit {
    override fun invoke(view: WrapContentDraweeView) {
        view.applyStyle()
    }

    private fun WrapContentDraweeView.applyStyle() {
        // onBindViewHolder overrides this scale type for each item.
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        hierarchy.setPlaceholderImage(R.color.black)
        hierarchy.setFailureImage(R.color.black)
    }
}
