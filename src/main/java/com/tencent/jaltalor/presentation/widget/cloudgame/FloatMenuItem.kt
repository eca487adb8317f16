/*
 * A single round menu entry of fixed size that reports its Menu to the given callback when tapped.
 * showMenu flies it out from a centre point to a spot on a circle of radius R, scaling and fading
 * it in as it goes.
 */
package com.tencent.jaltalor.presentation.widget.cloudgame

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil

class FloatMenuItem(context: Context, val menu: FloatMenusLayout.Menu, bgRes: Int, l: (menu: FloatMenusLayout.Menu)-> Unit): View(context) {

    companion object {
        private val SIZE = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 64f).toInt()
        val R = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 96f).toInt()
    }

    init {
        setBackgroundResource(bgRes)
        layoutParams = ViewGroup.LayoutParams(SIZE, SIZE)

        this.setOnClickListener { l(menu) }
    }

    // places the item on a circle of radius R around (x, y), mirrored for the right side
    fun showMenu(locationType: BaseFloatView.LocationType, x: Int, y: Int, degrees: Double) {
        val rad = Math.toRadians(degrees)
        val factor = if (locationType == BaseFloatView.LocationType.LEFT_SIDE) 1.0 else -1.0
        // At 0 degrees the item ends straight above the centre, at 90 degrees R to the side (right
        // for LEFT_SIDE, left otherwise), and at 180 degrees straight below.
        val endX = x + factor * R * Math.sin(rad)
        val endY = y - R * Math.cos(rad)
        startAnimDisplayMenu(x, y, endX.toInt(), endY.toInt())
    }

    /**
     * Interpolates linearly from start to end by animatedFraction. Translation is measured from
     * the item's laid-out position, so subtracting SIZE / 2 centres the item on the point when it
     * is laid out at the parent's top-left. Scale grows from 0.5 to 1 and alpha from 0 to 1 over
     * 200 ms.
     */
    private fun startAnimDisplayMenu(startX: Int, startY: Int, endX: Int, endY: Int) {
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.addUpdateListener { animation ->
            val showX = startX * (1 - animation.animatedFraction) + animation.animatedFraction * endX
            val showY = startY * (1 - animation.animatedFraction) + animation.animatedFraction * endY

            this.translationX = showX - SIZE / 2
            this.translationY = showY - SIZE / 2
            val scale = 1f * animation.animatedFraction + 0.5f * (1 - animation.animatedFraction)
            this.scaleX = scale
            this.scaleY = scale
            this.alpha = animation.animatedFraction
        }
        anim.duration = 200
        anim.interpolator = DecelerateInterpolator()
        anim.start()
    }
}
