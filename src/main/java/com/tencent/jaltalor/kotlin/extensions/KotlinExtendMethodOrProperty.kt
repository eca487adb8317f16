/*
 * Collects display helpers for strings, numbers, colors and windows. toDBC maps full-width
 * characters to ASCII. transform2ColorSpan fills numbered placeholders and then colors each
 * inserted text. el and divideWithFormat shorten or format values, getColor falls back to 0,
 * setFullScreen stretches a window, and exhaustive returns its receiver.
 */
@file:JvmName("KotlinExtendMethodOrProperty")

package com.tencent.jaltalor.kotlin.extensions

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Window
import android.view.WindowManager
import com.tencent.jaltalor.component.utils.GLog
import java.text.DecimalFormat

/**
 * 转换为半角
 * @return 半角字符串
 */
fun String.toDBC(): String {

    val c = this.toCharArray()
    c.forEachIndexed { index, it ->
        if (it == '\u3000') {
            c[index] = ' '
        } else if (it in '\uff01'..'\uff5e') {
            // Subtracting 65248 maps U+FF01..U+FF5E onto U+0021..U+007E, e.g. 65281 - 65248 = 33,
            // which is '!'.
            c[index] = (c[index] - 65248)
        }
    }
    return String(c)
}

/**
 * 将 {0}、{1}… 占位符替换为对应文本，并为每段文本设置颜色
 */
fun transform2ColorSpan(source: String, text2ColorPairs: List<android.util.Pair<String, Int>>): CharSequence {
    var result = source
    text2ColorPairs.forEachIndexed { i, value ->
        result = result.replace("{$i}", value.first)
    }
    return with(SpannableString(result)) {
        text2ColorPairs.forEach {
            val text = it.first
            if (!TextUtils.isEmpty(text)) {
                // The span covers the first occurrence of the text in the final string, so an
                // identical earlier match gets the color instead.
                setSpan(ForegroundColorSpan(it.second), result.indexOf(text!!),
                    result.indexOf(text) + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        this
    }
}

/**
 * 扩展：获取特殊字符的个数
 * @param specialStr 特殊字符
 * @return 特殊字符个数 : int
 */
fun String.getSpecialStrCount(specialStr: String): Int {
    var count = 0
    for (i in 0 until length) {
        // Each character is compared as a one-character string, so a multi-character specialStr
        // counts 0; "a,b,c" with "," counts 2.
        if (get(i).toString() == specialStr) {
            ++count
        }
    }
    return count
}

/**
 * 扩展：截断字符串
 * @param limit 最多显示几位
 * @return 截断后的字符串
 */
fun String.el(limit: Int): String {
    var tmpStr = this
    // Only a longer string is cut: "abcdef".el(3) gives "abc...", while exactly limit characters
    // stay unchanged.
    if (length > limit) {
        tmpStr = substring(0, limit)
        tmpStr += "..."
    }
    return tmpStr
}

/**
 * 扩展：除法运算
 * @param divisor 除数
 * @param digit 精度
 */
fun Int.divideWithFormat(divisor: Int, digit: Int): String {
    val result = this / (divisor * 1.0)
    // The pattern is "#" when digit is 0 or less, otherwise "#." plus digit hashes; optional
    // digits drop trailing zeros, so 7 / 3 with digit 2 gives "2.33" and 6 / 3 gives "2".
    var floatBitNum = "#"
    if (digit > 0) {
        floatBitNum += "."
        for (index in 0 until digit) {
            floatBitNum += "#"
        }
    }

    val decimalFormat = DecimalFormat(floatBitNum)
    return decimalFormat.format(result)
}

fun getColor(colorStr: String): Int {
    if (TextUtils.isEmpty(colorStr)) {
        return 0
    }
    // 0 is returned for an empty string or when parsing throws IllegalArgumentException.
    var color = 0
    try {
        color = Color.parseColor(colorStr)
    } catch (e: IllegalArgumentException) {
        GLog.e("GlobalRankInfoDanmaku", "getInteger" + e.message)
    }

    return color
}

fun Window?.setFullScreen() {
    this?.let { window ->
        window.decorView.setPadding(0, 0, 0, 0)
        val attrs = window.attributes
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs.height = WindowManager.LayoutParams.MATCH_PARENT
        // Reassigning the attributes object makes the window apply the new MATCH_PARENT size.
        window.attributes = attrs
    }
}


/**
 * Reading it turns a when statement into an expression, so the compiler requires every branch.
 */
val <T> T.exhaustive: T
    get() = this
