/*
 * Hosts a TPTextureView inside a FrameLayout, centered and filling the parent, and forwards every
 * player call to it except view, which returns the container itself. Sizing, surface handling and
 * release are all done by the inner view, so callers place this frame in their layout and read the
 * Surface through it.
 */
package com.tencent.jaltalor.decorators.videoroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.widget.FrameLayout

class TPPlayerView : FrameLayout, ITPPlayerView {

    /**
     * All three constructors build the same inner view, so a change to how it is added must be
     * made in each.
     */
    constructor(context: Context) : super(context) {
        innerPlayerView = TPTextureView(context)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        addView(innerPlayerView.view, params)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        innerPlayerView = TPTextureView(context)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        addView(innerPlayerView.view, params)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        innerPlayerView = TPTextureView(context)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        addView(innerPlayerView.view, params)
    }

    /**
     * Assigned in every constructor. The texture view's onMeasure casts its layout params to
     * FrameLayout.LayoutParams, which the addView calls here supply.
     */
    private val innerPlayerView: ITPPlayerView

    override fun setViewCallBack(cb: ViewCreateCallBack?) {
        innerPlayerView.setViewCallBack(cb)
    }

    override fun setXYAxis(mXYAxis: Int) {
        innerPlayerView.setXYAxis(mXYAxis)
    }

    override fun setScaleParam(scale: Float) {
        innerPlayerView.setScaleParam(scale)
    }

    override fun setVideoWidthAndHeight(width: Int, height: Int) {
        innerPlayerView.setVideoWidthAndHeight(width, height)
    }

    override fun setRadio(num: Int, den: Int) {
        innerPlayerView.setRadio(num, den)
    }

    override fun setDegree(degree: Int): Boolean {
        return innerPlayerView.setDegree(degree)
    }

    override fun setOpaqueInfo(isOpaque: Boolean) {
        innerPlayerView.setOpaqueInfo(isOpaque)
    }

    override val view: View
        get() = this

    /**
     * Null until the inner view's texture has become available.
     */
    override fun surface(): Surface? {
        return innerPlayerView.surface()
    }

    /**
     * The inner view only drops its callback here.
     */
    override fun release() {
        innerPlayerView.release()
    }
}
