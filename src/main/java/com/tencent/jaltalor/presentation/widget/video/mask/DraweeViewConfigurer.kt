/*
 * Prepares a WrapContentDraweeView so Fresco fits the image centered inside it while the view
 * itself uses FIT_XY, and leaves the view hidden.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.widget.ImageView

import com.facebook.drawee.drawable.ScalingUtils
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.presentation.widget.WrapContentDraweeView

/**
 * 配置DraweeView
 */
internal object DraweeViewConfigurer : (WrapContentDraweeView) -> Unit {

    override fun invoke(view: WrapContentDraweeView) {
        view.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        view.scaleType = ImageView.ScaleType.FIT_XY
        view.hide()
    }
}
