/*
 * Shared helpers for the danmaku renderer: saving bitmaps or text to files, converting dp to px,
 * walking and filtering lists by index, computing how far a danmaku moves each step, packing alpha
 * into one color channel, and measuring text with StaticLayout. Most list helpers build on
 * forEachIndices, so they suit lists with fast indexed get. getTextHeightBySize changes the
 * textSize of one file-level TextPaint on every call.
 */
package com.tencent.egame.gldanmaku.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup

import com.tencent.egame.gldanmaku.danmaku.ColorChannel
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku
import com.tencent.egame.gldanmaku.danmaku.internal.batch.Batch

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import kotlin.math.ceil

/**
 * kotlin 工具方法
 */

fun File.write(bitmap: Bitmap) {
    // use closes the stream even if compress throws; PNG is lossless, so the quality value has no
    // effect.
    FileOutputStream(this).use { ops ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, ops)
    }
}

fun File.write(str: String) {
    writeText(str, Charset.defaultCharset())
}

/**
 * 返回从dp转换到px的数值
 */
fun Context.dp2px(dp: Float): Float {
    val scale = resources.displayMetrics.density
    // The 0.5 offset is added but the result is never truncated, so density 2.0 turns 10dp into
    // 20.5.
    return dp * scale + 0.5f
}

/**
 * 默认浅拷贝数据
 */
fun <T> Collection<T>.copy(): List<T> {
    return this.copyTo(arrayListOf())
}

/**
 * desc is not cleared first, so anything already in it stays ahead of the copied elements.
 */
fun <T> Collection<T>.copyTo(desc: MutableList<T> = arrayListOf()): MutableList<T> {
    return desc.also { it.addAll(this) }
}

fun <C : MutableCollection<in R>, R> List<*>.filterInstanceTo(
    destination: C,
    klass: Class<R>
): C {
    // null elements never match, since isInstance(null) is false.
    forEachIndices {
        if (klass.isInstance(it)) {
            @Suppress("UNCHECKED_CAST")
            destination.add(it as R)
        }
    }
    return destination
}

inline fun <T> List<T>.tryFilterTo(
    desc: MutableList<T> = arrayListOf(),
    filter: (T) -> Boolean
): MutableList<T> {
    forEachIndices {
        if (filter(it)) desc.add(it)
    }
    return desc
}

/**
 * 按下标遍历，避免创建迭代器
 */
inline fun <T> List<T>.forEachIndices(action: (T) -> Unit) {
    for (i in 0 until size) {
        action(get(i))
    }
}

inline fun <T> MutableList<T>.removeIfMatch(
    holder: MutableList<T> = arrayListOf(),
    action: (T) -> Boolean
): MutableList<T> {
    // Matches are gathered before removeAll runs, so the list is not changed while it is being
    // walked by index.
    forEachIndices { if (action(it)) holder.add(it) }
    removeAll(holder)
    return holder
}

/**
 * any
 */
inline fun <T> List<T>.atAny(action: (T) -> Boolean): Boolean {
    // The return inside the inline lambda leaves atAny at the first match; an empty list gives
    // false.
    forEachIndices { if (action(it)) return true }
    return false
}

/**
 * all
 */
inline fun <T> List<T>.atAll(action: (T) -> Boolean): Boolean {
    // Stops at the first failure; an empty list gives true.
    forEachIndices { if (!action(it)) return false }
    return true
}

/**
 * 便于直接遍历弹幕
 */
inline fun List<out Batch>.forDanmakus(action: (Danmaku) -> Unit) {
    forEachIndices { batch ->
        batch.danmakus().forEachIndices {
            action(it)
        }
    }
}

fun Danmaku.horizontalStepLength(): Float {
    // The distance covered is the danmaku's own width plus the view width. For example, with w
    // 200, viewWidth 1000, duration 6000 and refreshRate.t 16, that is 375 steps of 3.2 each.
    val totalTime = inScreenPoint.w.plus(viewWidth)
    val totalStep = (duration * 1.0f / refreshRate.t)
    return totalTime / totalStep
}

fun Danmaku.horizontalEndX(): Float = inScreenPoint.x.plus(inScreenPoint.w)

fun Danmaku.horizontalRemindStepCount(r2l: Boolean): Int {

    // Right-to-left counts the steps until the right edge x+w reaches 0, otherwise the steps until
    // x reaches viewWidth; the result is truncated toward zero.
    return if (isDone()) 0
    else if (r2l) ((inScreenPoint.x + inScreenPoint.w) / horizontalStepLength()).toInt()
    else ((viewWidth - inScreenPoint.x) / horizontalStepLength()).toInt()
}

fun GLDanmaku.formatColor(): Int {
    val alpha = Color.alpha(color)

    // The alpha of color becomes the brightness of one channel in an opaque color, so alpha 128
    // with GREEN gives argb(255, 0, 128, 0).
    return when (colorChannel) {
        ColorChannel.RED -> Color.argb(255, alpha, 0, 0)
        ColorChannel.GREEN -> Color.argb(255, 0, alpha, 0)
        ColorChannel.BLUE -> Color.argb(255, 0, 0, alpha)
        else -> color
    }
}

/**
 * 根据指定的大小，以及设备屏幕信息，返回对应的文本高度信息
 */
fun Context.getTextHeightBySize(size: Float): Int {
    val text: CharSequence = "ABCDEF"
    textPaint.run {
        textSize = dp2px(size)
    }
    val textLayout = staticLayoutFactory(text, textPaint)
    return textLayout.height
}

private val textPaint = TextPaint()

fun setTextStyle(danmaku: Danmaku, paint: TextPaint) {
    // The == true check makes a null flag behave like false.
    if (danmaku.backgroundShadow == true) {
        paint.setShadowLayer(4.0f, 0.0f, 0.0f, Color.BLACK)
    } else {
        paint.clearShadowLayer()
    }
    if (danmaku.textBold == true) {
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    } else {
        paint.typeface = Typeface.DEFAULT
    }
}

/**
 * 文本测量相关
 */
fun staticLayoutFactory(
    text: CharSequence,
    paint: TextPaint
): StaticLayout {
    val desired = StaticLayout.getDesiredWidth(text, paint)
    // Width is the ceiling of the desired width so the text stays on one line; includepad true
    // adds font padding to the height.
    return StaticLayout(
        text,
        paint,
        ceil(desired).toInt(),
        Layout.Alignment.ALIGN_NORMAL,
        1f,
        0f,
        true
    )
}

fun CharSequence.containsEmoji(): Boolean {
    return EmojiUtils.containsEmoji(toString())
}

fun View?.removeFromParent() {
    // Does nothing for a null receiver or a view without a parent; otherwise the parent is cast to
    // ViewGroup.
    if (this != null && parent != null) {
        (parent as ViewGroup).removeView(this)
    }
}
