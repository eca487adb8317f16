/*
 * Shows a horizontal entrance banner, made of a round avatar and a one-line message, that slides
 * in, stays briefly, then slides left and fades out for a GuardianPlayingItem. attach adds the
 * view to a LayerRelativeLayout, positions it and hides it. play stores the item, repositions the
 * view, fills the avatar and a shortened nickname, calls callback.onStart and starts the shared
 * AnimatorSet. The set's listener shows the view on start, hides it on end or cancel, and clears
 * the stored item, so callback.onComplete fires only for a run that ends without being cancelled.
 */
package com.tencent.jaltalor.presentation.widget.enteranim.guardian

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.component.utils.extensions.isPort
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout
import com.tencent.jaltalor.presentation.widget.enteranim.BezierInterpolator
import com.tencent.jaltalor.presentation.widget.enteranim.EnterView
import com.tencent.jaltalor.presentation.widget.enteranim.PlayingCallback
import com.tencent.jaltalor.presentation.widget.enteranim.TranslateXFractionProperty

/**
 * 守护进场动画View
 */
@SuppressLint("RtlHardcoded", "ViewConstructor")
class GuardianEnterView(context: Context, override val callback: PlayingCallback): LinearLayout(context),
    EnterView<GuardianPlayingItem> {

    companion object {
        var TAG: String = "GuardianEnterView"
            private set
    }

    private var avatarView = SimpleDraweeView(context)

    private var msgLabel: TextView = AppCompatTextView(context)

    override val view: View
        get() = this

    // 入场动画的相关渐变
    internal val animations: AnimatorSet by lazy {
        // All four children are played together and are ordered only by their delays: slide-in
        // from 20 to 620 ms, fade-in from 0 to 220 ms, slide-out from 2400 to 3200 ms and fade-out
        // from 2800 to 3200 ms, so one run lasts about 3200 ms.
        AnimatorSet().apply {
            // show
            ObjectAnimator.ofFloat(this@GuardianEnterView, TranslateXFractionProperty(), 1f, 0f).apply {
                this.duration = 600
                this.startDelay = 20
                this.interpolator = BezierInterpolator(0.28f, 0.27f, 0.04f, 1.1f)
            }.also { playTogether(it) }

            ObjectAnimator.ofFloat(this@GuardianEnterView, "alpha", 0f, 1f).apply {
                this.duration = 220
                this.startDelay = 0
                this.interpolator = BezierInterpolator(0.25f, 0.1f, 0.25f, 1f)
            }.also { playTogether(it) }

            // Both ends start at 0; the listener below replaces the end value when this child
            // starts, so the distance uses the width at that moment rather than at creation.
            ObjectAnimator.ofFloat(this@GuardianEnterView, "translationX", 0f, 0f).apply {
                this.duration = 800
                this.startDelay = 2400
                this.interpolator = BezierInterpolator(0.55f, -0.36f, 0.62f, 1f)
            }.apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        // The end value is width minus screen width; for a 1080 px screen and a
                        // 400 px view it is -680, moving the view 680 px to the left.
                        val x = -DeviceInfoUtil.getWidth(context).toFloat()
                        // 找到本View的translationX动画，按当前宽度设置移出距离
                        animations.childAnimations
                            .filter { it is ObjectAnimator }
                            .map { it as ObjectAnimator }
                            .firstOrNull { it.target == this@GuardianEnterView && it.propertyName == "translationX" }
                            ?.setFloatValues(0f, x + width)
                    }
                })
            }.also { playTogether(it) }

            // This fade overlaps the last 400 ms of the slide-out, and both finish at 3200 ms.
            ObjectAnimator.ofFloat(this@GuardianEnterView, "alpha", 1f, 0f).apply {
                this.duration = 400
                this.startDelay = 2800
                this.interpolator = LinearInterpolator()
            }.also { playTogether(it) }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    GLog.i(TAG, "onAnimationStart, item=$item")
                    this@GuardianEnterView.show()
                }

                // The item is cleared before onComplete, so the callback sees an idle view; if a
                // cancel already cleared it, onComplete is skipped.
                override fun onAnimationEnd(animation: Animator?) {
                    GLog.i(TAG, "onAnimationEnd, item=$item")
                    this@GuardianEnterView.hide()
                    item?.also {
                        item = null
                        callback.onComplete(this@GuardianEnterView, it)
                    }
                }

                // On Android a cancelled AnimatorSet also reports end after cancel, and clearing
                // item here keeps that end from calling onComplete.
                override fun onAnimationCancel(animation: Animator?) {
                    GLog.i(TAG, "onAnimationCancel, item=$item")
                    item = null
                    this@GuardianEnterView.hide()
                }
            })
        }
    }

    /**
     * Set by play and cleared on end or cancel, so a non-null value marks a run in progress.
     */
    private var item: GuardianPlayingItem? = null

    init {
        // The 25 dp avatar plus 6.5 dp top and 8.5 dp bottom margins adds up to 40 dp, the fixed
        // height given in attach.
        val avatarSize = context.dp2pxInt(25f)
        orientation = HORIZONTAL
        run {
            // 头像
            avatarView.id = R.id.avatar
            avatarView.hierarchy.setRoundingParams(RoundingParams.asCircle())
            val lp = LinearLayout.LayoutParams(avatarSize, avatarSize).apply {
                gravity = Gravity.CENTER_VERTICAL
                leftMargin = context.dp2pxInt(7.5f)
                topMargin = context.dp2pxInt(6.5f)
                rightMargin = context.dp2pxInt(12.5f)
                bottomMargin = context.dp2pxInt(8.5f)
            }

            addView(avatarView, lp)
        }
        run {
            // 文字
            msgLabel.setTextColor(Color.WHITE)
            msgLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            msgLabel.setSingleLine()
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
                rightMargin = context.dp2pxInt(48f)
            }
            addView(msgLabel, lp)
        }
    }

    override fun attach(parent: LayerRelativeLayout) {
        // Width wraps the content and height is fixed at 40 dp.
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, context.dp2pxInt(40f))
        parent.addLayerView(this, 15, lp)
        // Must run after addLayerView, because resetLayoutParams casts the layoutParams that
        // adding the view sets.
        resetLayoutParams()
        hide()
    }

    private fun resetLayoutParams() {
        // The top margin is a fraction of display height in portrait and of display width in
        // landscape; for example, a 2340 px height gives 2340 × 0.6552 ≈ 1533 px.
        val displayHeight = DeviceInfoUtil.getDisplayHeight(context).toInt()
        val displayWidth = DeviceInfoUtil.getDisplayWidth(context).toInt()
        val isPortrait = resources.isPort()

        (layoutParams as RelativeLayout.LayoutParams).also { lp ->
            val top = if (isPortrait) {
                displayHeight * 0.65519994f
            } else {
                displayWidth * 0.7253f
            }
            lp.topMargin = top.toInt()
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams = lp
        }
    }

    /**
     * resetLayoutParams runs again on every play, so a change of orientation since attach is taken
     * into account.
     */
    override fun play(item: GuardianPlayingItem) {
        this.item = item
        resetLayoutParams()
        avatarView.setImageURI(item.avatarUrl)
        // ASCII letters and digits count 0.5 and other characters count 1, and characters are
        // appended while the count is below 9. Eighteen letters fit exactly, and a nineteenth sets
        // over and adds an ellipsis. Nine CJK characters fit, and a mixed name can reach 9.5. A
        // null nick gives empty text.
        var over = false
        var len = 0f
        StringBuilder().also { builder ->
            item.nick?.forEach { c ->
                if (len < 9) {
                    builder.append(c)
                    if (c.isDigit() || c in 'a'..'z' || c in 'A'..'Z') {
                        len += 0.5f
                    } else {
                        len += 1f
                    }
                } else {
                    over = true
                }
            }
            if (over) {
                builder.append('\u2026')
            }
            // onStart is called before the text is set and before the animation starts.
            callback.onStart(this, item)
            msgLabel.text = context.getString(R.string.msg_guardian_entrance, item.level, builder)
        }
        setBackgroundResource(R.drawable.bg_guardien_entrance_anim)
        animations.start()
    }

    /**
     * hide runs even when nothing is playing; cancelling a running set clears item without calling
     * onComplete.
     */
    override fun stop() {
        GLog.i(TAG, "stop")
        if (animations.isRunning) {
            animations.cancel()
        }
        hide()
    }
}
