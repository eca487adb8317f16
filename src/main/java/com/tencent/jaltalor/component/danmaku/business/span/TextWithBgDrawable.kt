/*
 * A Drawable that paints a background drawable, then one line of text on top. Almost every
 * Drawable setting and query is passed through to the background. It registers itself as the
 * background's callback, so the background's invalidations and scheduling go up through this
 * drawable. Callers set textColor, textSize and leftPadding, then call generateDrawable. That
 * copies the values into the paint and takes over the background's bounds. textColor and textSize
 * changes made later are ignored until generateDrawable runs again.
 */
package com.tencent.jaltalor.component.danmaku.business.span

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.core.graphics.drawable.DrawableCompat

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.utils.DensityUtil

class TextWithBgDrawable(private val bgDrawable: Drawable, private val text: CharSequence) : Drawable(), Drawable.Callback {
    companion object {

        private const val DEFAULT_COLOR = Color.WHITE
        private const val DEFAULT_TEXTSIZE = 14.0f
    }

    /**
     * Anti-aliased; bold, color and size are applied only in generateDrawable.
     */
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var textColor: Int = DEFAULT_COLOR
    /**
     * Treated as dp and converted to pixels in generateDrawable.
     */
    var textSize: Float = DEFAULT_TEXTSIZE

    /**
     * 强制左偏距，大于0.1时不使用居中文字算法
     */
    var leftPadding: Float = 0f
        set(value) {
            field = value
        }

    init {
        // Lets the background's invalidate and schedule calls reach this drawable's own callback.
        bgDrawable.callback = this
    }

    fun generateDrawable(): TextWithBgDrawable {
        mPaint.isFakeBoldText = true
        mPaint.color = textColor
        mPaint.textSize = DensityUtil.dp2px(DanmakuBusinessManager.application.applicationContext, textSize)
        // Copies the background's rect into this drawable's bounds; if that changes them,
        // onBoundsChange writes the same rect back.
        bounds = bgDrawable.bounds
        return this
    }

    override fun draw(canvas: Canvas) {
        bgDrawable.draw(canvas)

        // The centred case assumes each character is textSize wide. Example: width 100, size 20, 3
        // characters gives (100 - 60) / 2 = 20.
        val textLeft: Float = if(leftPadding > 0.1f){
            leftPadding
        } else {
            (bounds.width() - mPaint.textSize * text.length) / 2
        }
        // This is the baseline that centres the glyphs vertically. Example: height 40, ascent -15,
        // descent 5 gives 20 + 5 = 25. Both positions are measured from the canvas origin, not
        // from bounds.left and bounds.top.
        val textTop: Float = bounds.height() / 2 - (mPaint.descent() + mPaint.ascent()) / 2

        // Empty text draws only the background.
        if (!TextUtils.isEmpty(text)) {
            canvas.drawText(text, 0, text.length, textLeft, textTop, mPaint)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        // Keeps the background in the same rect as this drawable.
        bgDrawable.bounds = bounds
    }

    override fun setChangingConfigurations(configs: Int) {
        bgDrawable.changingConfigurations = configs
    }

    override fun getChangingConfigurations(): Int {
        return bgDrawable.changingConfigurations
    }

    override fun setDither(dither: Boolean) {
        bgDrawable.setDither(dither)
    }

    override fun setFilterBitmap(filter: Boolean) {
        bgDrawable.isFilterBitmap = filter
    }

    override fun setAlpha(alpha: Int) {
        bgDrawable.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        bgDrawable.colorFilter = cf
    }

    override fun isStateful(): Boolean {
        return bgDrawable.isStateful
    }

    override fun setState(stateSet: IntArray): Boolean {
        return bgDrawable.setState(stateSet)
    }

    override fun getState(): IntArray {
        return bgDrawable.state
    }

    override fun jumpToCurrentState() {
        DrawableCompat.jumpToCurrentState(bgDrawable)
    }

    override fun getCurrent(): Drawable {
        return bgDrawable.current
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        val bgChanged = bgDrawable.setVisible(visible, restart)
        // Reports a change if either this drawable or the background changed visibility.
        return changed || bgChanged
    }

    override fun getOpacity(): Int {
        return bgDrawable.opacity
    }

    override fun getTransparentRegion(): Region? {
        return bgDrawable.transparentRegion
    }

    override fun getIntrinsicWidth(): Int {
        // Intrinsic and minimum sizes come only from the background, so the text never affects
        // them.
        return bgDrawable.intrinsicWidth
    }

    override fun getIntrinsicHeight(): Int {
        return bgDrawable.intrinsicHeight
    }

    override fun getMinimumWidth(): Int {
        return bgDrawable.minimumWidth
    }

    override fun getMinimumHeight(): Int {
        return bgDrawable.minimumHeight
    }

    override fun getPadding(padding: Rect): Boolean {
        return bgDrawable.getPadding(padding)
    }

    override fun invalidateDrawable(who: Drawable) {
        // Forwards background invalidations to whatever is attached as this drawable's callback.
        invalidateSelf()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        scheduleSelf(what, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }

    override fun onLevelChange(level: Int): Boolean {
        // The return value tells whether the background changed for the new level.
        return bgDrawable.setLevel(level)
    }

    override fun setAutoMirrored(mirrored: Boolean) {
        DrawableCompat.setAutoMirrored(bgDrawable, mirrored)
    }

    override fun isAutoMirrored(): Boolean {
        return DrawableCompat.isAutoMirrored(bgDrawable)
    }

    override fun setTint(tint: Int) {
        // Tint reaches only the background; the text color comes from textColor.
        DrawableCompat.setTint(bgDrawable, tint)
    }

    override fun setTintList(tint: ColorStateList?) {
        DrawableCompat.setTintList(bgDrawable, tint)
    }

    override fun setHotspot(x: Float, y: Float) {
        DrawableCompat.setHotspot(bgDrawable, x, y)
    }

    override fun setHotspotBounds(left: Int, top: Int, right: Int, bottom: Int) {
        DrawableCompat.setHotspotBounds(bgDrawable, left, top, right, bottom)
    }
}
