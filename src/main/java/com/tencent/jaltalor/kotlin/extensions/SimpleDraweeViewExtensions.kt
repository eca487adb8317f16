/*
 * Configures Fresco SimpleDraweeView rounding and scaling. The two properties write into the
 * current hierarchy's RoundingParams, while initStyle replaces the hierarchy outright.
 */
@file:JvmName("SimpleDraweeViewKt")

package com.tencent.jaltalor.kotlin.extensions

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.base.Global

// roundAsCircle
// roundedCornerRadius
var SimpleDraweeView.roundAsCircle:Boolean
    get() = hierarchy.getRoundingParams()?.run { getRoundAsCircle() } ?: false
    set(value)  {
        // When hierarchy.getRoundingParams() is null, one is installed from RoundingParams.asCircle() before the value is applied.
        if (hierarchy.getRoundingParams() == null)  hierarchy.setRoundingParams(RoundingParams.asCircle())
        // This is applied after the install, so setting false on a view without params still
        // leaves non-circular params in place.
        hierarchy.getRoundingParams()?.setRoundAsCircle(value)
    }


/**
 * The getter always returns 0, so only assignment has effect.
 */
var SimpleDraweeView.roundedCornerRadius:Int
    get() = 0
    set(value) {
        if (hierarchy.getRoundingParams() == null)  hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(value*1f))
        hierarchy.getRoundingParams()?.setCornersRadius(value*1f)
    }

fun SimpleDraweeView.initStyle(scaleType: ScalingUtils.ScaleType) {
    // Replacing the hierarchy drops rounding set earlier, so call this before roundAsCircle or
    // roundedCornerRadius.
    hierarchy =  GenericDraweeHierarchyBuilder(Global.getResources()).setFailureImageScaleType(scaleType).setPlaceholderImageScaleType(scaleType).build()
    hierarchy.setActualImageScaleType(scaleType)
}
