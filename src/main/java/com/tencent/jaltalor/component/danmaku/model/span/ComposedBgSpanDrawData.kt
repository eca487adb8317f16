/*
 * Plain value holder for a background reference image, a stretchable small reference, a right-side
 * image and an optional padding rect.
 */
package com.tencent.jaltalor.component.danmaku.model.span

import android.graphics.Rect

data class ComposedBgSpanDrawData(
        val backgroundUrl:String,       //背景尺寸参考图
        val refNineResStr: String,      //小尺寸背景参考图,拉伸的格式
        val rightUrl:String,      //扩展区域右侧的图片
        val paddingRect: Rect?    //需要剔除内部绘制的区域
)
