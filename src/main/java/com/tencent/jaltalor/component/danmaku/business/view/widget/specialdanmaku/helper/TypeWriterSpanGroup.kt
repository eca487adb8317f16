package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.helper

/**
 * The per-character spans of a typed-out text. The group's alpha (0 to 1) runs across them in
 * order: at alpha a with n spans, span i shows fully once a * n passes i + 1 and fades in before
 * that, so the text appears character by character.
 */
class TypeWriterSpanGroup(alpha: Float) {
    private val spans = ArrayList<MutableForegroundColorSpan>()

    var alpha: Float = alpha
        set(value) {
            field = value
            val reached = value * spans.size
            spans.forEachIndexed { i, span ->
                span.setAlpha(((reached - i).coerceIn(0f, 1f) * 255).toInt())
            }
        }

    fun addSpan(span: MutableForegroundColorSpan) {
        spans.add(span)
    }
}
