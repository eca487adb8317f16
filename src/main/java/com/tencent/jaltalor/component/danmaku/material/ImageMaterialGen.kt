/*
 * Builds a one-span CharSequence that shows the element's image at the element's height. The
 * height is force-unwrapped, so an element without a height throws instead of producing text.
 */
package com.tencent.jaltalor.component.danmaku.material

import android.content.Context

import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.model.ImageElement
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan

class ImageMaterialGen : IMaterialGen<ImageElement> {

    override fun genSpannableString(context: Context, element: ImageElement): CharSequence? {
        val imageSpan = DanmakuDraweeSpan(element.path)
        imageSpan.setDraweeHeight(element.height!!)
        return SpanUtils.spanToSpannableString(imageSpan)
    }
}
