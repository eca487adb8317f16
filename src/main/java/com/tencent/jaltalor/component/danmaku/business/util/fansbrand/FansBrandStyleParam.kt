/*
 * Holds a badge's width, height, face size, face margin, text size and text margin. convert2px
 * returns a new copy with every value passed through dp2pxInt and leaves the receiver unchanged.
 */
package com.tencent.jaltalor.component.danmaku.business.util.fansbrand

import android.content.Context

import com.tencent.jaltalor.component.utils.extensions.dp2pxInt

data class FansBrandStyleParam(
        val w: Int,
        val h: Int,
        val anchorFaceSize: Int,
        val anchorFaceLeftMargin: Int,
        val textSize: Int,
        val contentLeftMargin: Int
) {

    fun convert2px(context: Context): FansBrandStyleParam {
        return FansBrandStyleParam(
                context.dp2pxInt(w),
                context.dp2pxInt(h),
                context.dp2pxInt(anchorFaceSize),
                context.dp2pxInt(anchorFaceLeftMargin),
                context.dp2pxInt(textSize),
                context.dp2pxInt(contentLeftMargin)
        )
    }
}
