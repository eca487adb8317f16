/*
 * Builds coloured text from a template with numbered placeholders such as {0} and {1}. parseRegExp
 * first replaces each placeholder with the string stored under "<index>_t" and records that text
 * with the colour parsed from "<index>_c". It then wraps the finished string in a SpannableString
 * and applies one foreground colour span per recorded text. getColorValue validates and expands
 * the hex colour strings.
 */
package com.tencent.jaltalor.helper.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.extensions.getSpecialStrCount
import kotlin.text.Regex

object CharSequenceSpannableUtil {

    private const val TEXT_POSTFIX = "_t"
    private const val COLOR_POSTFIX = "_c"
    private const val TAG = "CharSequenceSpannableUtil"

    /**
     * Accepts only "#RRGGBB" or "#RGB", in either letter case; alpha values and colour names are
     * rejected.
     */
    private val ColorReg = Regex("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$")

    fun parseRegExp(source:String, sourceExt:Map<String, Any>): CharSequence {
        // The loop tries indices 0 until this count, so a placeholder whose number is at or above
        // it stays in the text unreplaced.
        val kCount = source.getSpecialStrCount("{")
        var tState = source
        val colorTextPair = mutableListOf<Pair<String, Int>>()
        for (index in 0 until kCount) {
            val tp = sourceExt[index.toString() + TEXT_POSTFIX]
            val cP = sourceExt[index.toString() + COLOR_POSTFIX]
            val colorValue = getColorValue(cP as? String?)
            val spKey = "{$index}"
            // A missing or non-String text leaves its placeholder as is, and any colour given for
            // it is dropped.
            if (tp != null && tp is String) {
                tState = tState.replace(spKey, tp)
                if (colorValue != null) {
                    colorTextPair.add(Pair(tp, colorValue))
                }
            }
        }
        val spannable = SpannableString(tState)
        for (pair in colorTextPair) {
            val color = pair.first
            val colorValue = pair.second
            // The span goes on the first occurrence of the inserted text in the final string. With
            // template "{0} and {1}" and both texts "a", both colours land on the first "a", and
            // the second colour wins.
            val start = tState.indexOf(color, 0)
            val end = start + color.length
            // indexOf returns -1 when the text is absent, and this check then skips the span.
            if (start >= 0 && end <= tState.length) {
                spannable.setSpan(ForegroundColorSpan(colorValue), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    private fun getColorValue(colorStr:String?): Int? {
        if (colorStr.isNullOrEmpty()) {
            GLog.e(TAG, "colorStr is null!")
            return null
        }
        if (!ColorReg.matches(colorStr)) {
            GLog.e(TAG, "color is illegal\uff1a " + colorStr)
            return null
        }
        // "#abc" becomes "#aabbcc" by doubling each digit before Color.parseColor; six-digit input
        // is passed through unchanged.
        val fullColor = if (colorStr.length == 4) "#" + colorStr.substring(1).map { "$it$it" }.joinToString("") else colorStr
        return Color.parseColor(fullColor)
    }
}
