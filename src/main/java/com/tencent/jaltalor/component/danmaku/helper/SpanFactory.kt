/*
 * Builds text appearance spans from color strings and a size. If there is no end color, the result
 * is a plain ForegroundColorSpan. Otherwise it is a ForegroundGradientColorSpan between the two
 * colors, built with the text that precedes it and the content it will cover. Each color string is
 * parsed by safeParseColor with Color.BLACK passed as the fallback, and a null start color becomes
 * black. Both color methods catch exceptions and return null, so callers must allow for a missing
 * span.
 */
package com.tencent.jaltalor.component.danmaku.helper

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.UpdateAppearance

import com.tencent.jaltalor.component.danmaku.model.span.ForegroundGradientColorSpan
import com.tencent.jaltalor.component.danmaku.util.safeParseColor

class SpanFactory {
    companion object {
        fun createTextColorSpan(textBefore: CharSequence, strContent: CharSequence?, colorStart: String?, colorEnd: String?): UpdateAppearance? {
            try {
                // Only a null colorEnd selects the single-color path, and colorStart is then the
                // only color used.
                return if (colorEnd == null) {
                    val color = colorStart?.let { colorStart.safeParseColor(Color.BLACK) } ?: Color.BLACK
                    ForegroundColorSpan(color)
                } else {
                    ForegroundGradientColorSpan(
                            textBefore,
                            strContent ?: " ",
                            intArrayOf(colorStart?.let { colorStart.safeParseColor(Color.BLACK) }
                                    ?: Color.BLACK, colorEnd.safeParseColor(Color.BLACK)))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * 对于一个无图的文字颜色span，可以直接创建
         */
        fun createSingleTextColorSpan(color: String?): CharacterStyle? {
            try {
                // A null color gives a black span instead of null.
                val colorSpan = color?.let { ForegroundColorSpan(color.safeParseColor(Color.BLACK)) }
                        ?: ForegroundColorSpan(Color.BLACK)
                return colorSpan
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return null
            }
        }

        fun createTextSizeSpan(textSize: Int): AbsoluteSizeSpan {
            // The true flag makes textSize a value in dp, not raw pixels.
            return AbsoluteSizeSpan(textSize, true)
        }
    }
}
