package com.tencent.jaltalor.kotlin.extensions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils

import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan

/**
 *
 * text for charSequence append charSequence
 */
infix fun CharSequence?.append(target: CharSequence): CharSequence? = TextUtils.concat(this, target)

/**
 *
 * text for charSequence append a span
 */
fun CharSequence?.append(target: DanmakuDraweeSpan): CharSequence? {
    // Five placeholder characters give the span text to cover; the span range 0..5 must match the
    // string length.
    return this append SpannableStringBuilder("#####").also {
        //set span
        it.setSpan(target, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
