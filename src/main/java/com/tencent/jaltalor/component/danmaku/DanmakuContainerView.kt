/*
 * Hosts the danmaku view as a full-size child and applies the current DanmakuShowType to it,
 * hiding it for GONE or pushing its bottom up for TOP. Layout work waits until onSizeChanged has
 * given a non-zero size, and setting enable to false stops all later layout changes. addInnerView
 * must come first, since the show type is applied only to the view it stores.
 */
package com.tencent.jaltalor.component.danmaku

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show

class DanmakuContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var w: Int = 0
    private var h: Int = 0
    var showType = DanmakuShowType.FULL

    private var danmakuComponent: BaseDanmakuComponent? = null

    /**
     * Disabling hides the child at once, but enabling again does not show it; that waits for the
     * next size change or setDanmakuShowType call.
     */
    var enable: Boolean = true
        set(value) {
            field = value
            if (!enable) {
                innerView?.hide()
            }
        }

    private var innerView: View? = null

    private val isInitSize: Boolean
        get() = w != 0 && h != 0

    fun setDanmakuShowType(showType: DanmakuShowType) {
        this.showType = showType
        changeInnerViewLp()
    }

    /**
     * The show type is not applied here; it takes effect on the next size change or
     * setDanmakuShowType call.
     */
    fun addInnerView(view: View, danmakuComponent: BaseDanmakuComponent?, defaultShowType: DanmakuShowType) {
        this.danmakuComponent = danmakuComponent
        showType = defaultShowType
        this.innerView = view
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(view, lp)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.w = w
        this.h = h
        changeInnerViewLp()
    }

    private fun changeInnerViewLp() {
        // Before the first layout both sizes are zero, so any margin based on h would be wrong.
        if (!isInitSize || !enable) {
            return
        }
        uiHandler.post {
            if (showType.isVisible()) {
                innerView.show()
            } else {
                innerView.hide()
            }
            val lp = innerView?.layoutParams as? FrameLayout.LayoutParams?: return@post
            if (showType == DanmakuShowType.TOP) {
                // TOP keeps only the upper third, so with h = 900 the bottom margin is 600 and
                // danmaku draw in the top 300 pixels.
                lp.bottomMargin = (h * 2f / 3f).toInt()
            } else {
                lp.bottomMargin = 0
            }
            GLog.i("DanmakuComponent", "changeInnerViewLp w=$w h=$h bottomMargin=${lp.bottomMargin} showType=$showType enable=$enable")
            innerView?.layoutParams = lp
        }
    }
}
