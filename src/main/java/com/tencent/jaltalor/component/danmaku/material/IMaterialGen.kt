/*
 * Generates styled text for one kind of danmaku element. Only genSpannableString is required. The
 * background and append hooks default to "none" (null and false), so a generator supports them
 * only by overriding them; MaterialManager looks generators up by element key.
 */
package com.tencent.jaltalor.component.danmaku.material

import android.content.Context
import android.text.SpannableStringBuilder

import com.tencent.jaltalor.component.danmaku.model.BaseElement
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife

/**
 * @Description
 * 对应的元素工具类
 *
 */
interface IMaterialGen<T : BaseElement> {

    fun genSpannableString(context: Context, element: T): CharSequence?

    /**
     *
     * 提供一种span background的实现
     */
    fun genComposedSpanBackground(context: Context, element: T) : CustomSpanViewLife?{
        return null
    }

    /**
     * Returns true only when the generator has written into ssb itself; false means nothing was
     * appended.
     */
    fun appendSubSpannableString(context: Context, ssb: SpannableStringBuilder, element: T) : Boolean{
        return false
    }


}
