/*
 * Bundles the sizes, scale type, focus point, crop fraction and flag that together describe how
 * one image is resized and cropped for display.
 */
package com.tencent.jaltalor.presentation.widget.fresco

import android.graphics.PointF

import androidx.annotation.FloatRange
import androidx.annotation.IntRange

/**
 * Equality and hashCode follow all eight current values. Each default focusPoint is a new centred
 * PointF. The range annotations only guide lint and are not checked at runtime.
 */
data class FrescoResizeAndRegionParameter(
        /**
         * 最终展示的图片原始宽
         */
        var imgWidth: Int = 0,
        /**
         * 最终展示的图片原始高
         */
        var imgHeight: Int = 0,
        /**
         * 请求 resize 的宽
         */
        var resizeWidth: Int = 0,
        /**
         * 请求 resize 的高
         */
        var resizeHeight: Int = 0,
        /**
         * 裁剪类型
         */
        @IntRange(from = 0, to = 8)
        var actualImageScaleType: Int = 6,
        /**
         * 焦点
         */
        var focusPoint: PointF = PointF(0.5f,0.5f),
        /**
         * 裁剪比例，默认不裁剪。
         */
        @FloatRange(from = 0.0, to = 1.0)
        var fraction: Float = 1F,
        /**
         * 控制图片 resize、region 的标志位
         */
        var flag: Int = 5
)
