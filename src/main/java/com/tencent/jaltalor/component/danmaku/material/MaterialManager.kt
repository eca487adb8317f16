package com.tencent.jaltalor.component.danmaku.material

import android.content.Context
import android.graphics.Rect
import android.text.SpannableStringBuilder

import com.tencent.jaltalor.component.danmaku.model.BackgroundElement
import com.tencent.jaltalor.component.danmaku.model.BaseElement
import com.tencent.jaltalor.component.danmaku.model.ImageElement
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.model.ShapeBackgroundElement
import com.tencent.jaltalor.component.danmaku.model.span.ComposedBackgroundSpan
import com.tencent.jaltalor.component.danmaku.model.span.ComposedBgSpanDrawData
import com.tencent.jaltalor.component.danmaku.model.span.ComposedShapeBackgroundSpan
import com.tencent.jaltalor.component.danmaku.model.span.ComposedShapeBgSpanDrawData
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.util.DensityUtils

/**
 * Turns danmaku elements into spannable text or background spans. Image elements with sourceType 1
 * or 2 go to a built-in image generator and built-in background spans. Elements with sourceType 3,
 * and rich elements, go to generators registered by key in a shared map. Generators must therefore
 * be registered with putGen before those elements are parsed; otherwise the lookups return null or
 * false.
 */
object MaterialManager {

    /**
     * A generator registered under a key that already exists replaces the earlier one.
     */
    private val materialMap: MutableMap<String, IMaterialGen<BaseElement>> = LinkedHashMap()
    private val imageMaterialGen: ImageMaterialGen = ImageMaterialGen()

    fun putGen(key: String, materialGen: IMaterialGen<*>) {
        // The cast is unchecked, so a generator registered under a key whose elements don't match
        // its type parameter fails only when it is invoked.
        materialMap[key] = materialGen as IMaterialGen<BaseElement>
    }

    /**
     * Returns null for unknown sourceType values, a null or unregistered key, and element types
     * other than ImageElement or RichElement.
     */
    fun parse(context: Context, baseElement: BaseElement): CharSequence? {
        if (baseElement is ImageElement) {
            when {
                baseElement.sourceType == 1 || baseElement.sourceType == 2 -> return imageMaterialGen.genSpannableString(
                    context,
                    baseElement
                )
                baseElement.sourceType == 3 -> {
                    val key = baseElement.key
                    return if (key == null) null else materialMap[key]?.genSpannableString(context, baseElement)
                }
            }
        } else if (baseElement is RichElement) {
            val key = baseElement.key
            return key?.let { materialMap[key]?.genSpannableString(context, baseElement) }
        }
        return null
    }

    /**
     * Returns false unless a registered generator for a RichElement's key reports that it
     * appended.
     */
    fun append(baseElement: BaseElement, context: Context, ssb: SpannableStringBuilder): Boolean {
        return if (baseElement is RichElement) {
            val key = baseElement.key
            key?.let { materialMap[key]?.appendSubSpannableString(context, ssb, baseElement) }
                ?: false
        } else false
    }

    /**
     * Built-in sources (1 or 2) build the span directly from the element's fields. Source 3 defers
     * to the generator registered for the element's key.
     */
    fun parseBackground(context: Context, imageElement: ImageElement): CustomSpanViewLife? {
        when {
            imageElement.sourceType == 1 || imageElement.sourceType == 2 ->  {
                when (imageElement) {
                    is BackgroundElement -> {
                        // Missing path, nine-patch or extension values become empty strings, so
                        // the draw data never receives null for them.
                        return ComposedBackgroundSpan(
                            ComposedBgSpanDrawData(
                                imageElement.path ?: "",
                                imageElement.refNinePatchRes ?: "",
                                imageElement.extensionRPath ?: "",
                                null
                            )
                        )
                    }
                    is ShapeBackgroundElement -> {
                        // The Rect carries 2dp, converted to pixels, above and below and zero on
                        // either side, matching Rect(left, top, right, bottom).
                        return ComposedShapeBackgroundSpan(
                            ComposedShapeBgSpanDrawData(
                                imageElement.solid, imageElement.solidEnd, imageElement.stroke, imageElement.strokeEnd,
                                imageElement.strokeWidth, imageElement.corners, imageElement.extensionRPath,
                                Rect(0, DensityUtils.dp2px(context, 2), 0, DensityUtils.dp2px(context, 2))
                            )
                        )

                    }
                    else -> return null
                }
            }
            imageElement.sourceType == 3 -> {
                val key = imageElement.key
                // Null when the key is missing or unregistered; the interface default also returns
                // null.
                return key?.let { materialMap[key]?.genComposedSpanBackground(context, imageElement) }
            }
            else -> return null
        }
    }
}
