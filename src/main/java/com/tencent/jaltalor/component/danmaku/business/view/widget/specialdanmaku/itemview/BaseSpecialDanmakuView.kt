/*
 * A base row for special danmaku that scroll across the screen. The factory picks a subclass from
 * the danmaku's flags and wires the start and end callbacks; checkReusedViewMatch decides whether
 * a pooled view of a given subtype fits a new danmaku. Playback goes through
 * handleDanmakuAndPreAnimPlay into handleAnimatorPlay, which measures the row, animates
 * translationX, toggles visibility and fires the callbacks. Subclasses override the open hooks,
 * and resetAnimator is the single point that stops and drops the animator.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.SingleDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.HorizontalStyleSpecialDanmakuContainer
import com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview.god.GodSpecialDanmakuView
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.OpenGLUtil
import org.jetbrains.anko._RelativeLayout

/**
 * 特效弹幕基类，带头条的特效弹幕和普通的hover弹幕（新贵，守护，贵族）继承它
 */
open class BaseSpecialDanmakuView(context: Context) : _RelativeLayout(context) {

    companion object {
        const val SPECIAL_DANMAKU_TYPE_NORMAL_NOBEL = 0//贵族hover弹幕
        const val SPECIAL_DANMAKU_TYPE_GOD = 1//壕气弹幕，七贵以上
        const val SPECIAL_DANMAKU_TYPE_HEADLINE = 2//头条
        const val SPECIAL_DANMAKU_TYPE_NOBLE_ENTER_ROOM = 3//贵族入场，开通
        const val SPECIAL_DANMAKU_TYPE_SALE = 4//打折

        @JvmStatic
        fun generateSpecialDanmakuView(context: Context, danmaku: VideoDanmaku,
                                       danmakuAnimStartAction: (BaseSpecialDanmakuView) -> Unit,
                                       danmakuAnimEndAction: (BaseSpecialDanmakuView) -> Unit): BaseSpecialDanmakuView? {
            // Order matters: the noble level 7 check runs before the headline and other checks, so
            // a danmaku matching several flags gets the first matching view; if none match, the
            // result is null and no callbacks are set.
            val result = if (( danmaku.isNobleHoverDanmaku && danmaku.nobleLevel >= 7)) {
                GodSpecialDanmakuView(context)
            } else if (danmaku.isHeadlineDanmaku) {
                HeadLineSpecialDanmaku(context)
            } else if (( danmaku.isNobleHoverDanmaku && danmaku.nobleLevel < 7) || danmaku.isGuardianHoverDanmaku) {
                NobelSpecialDanmakuView(context)
            } else if (danmaku.isNobleEnterRoomOrNobleOpenDanmaku) {
                NobleEnterRoomOrOpenDanmakuView(context)
            } else if (danmaku.isSaleDanmaku) {
                SaleSpecialDanmaku(context)
            } else {
                null
            }
            result?.let {
                it.danmakuAnimStartAction = danmakuAnimStartAction
                it.danmakuAnimEndAction = danmakuAnimEndAction
            }
            return result
        }

        @JvmStatic
        fun checkReusedViewMatch(danmaku: VideoDanmaku, viewSubType: Int): Boolean {
            return when (viewSubType) {
                SPECIAL_DANMAKU_TYPE_HEADLINE -> {
                    danmaku.isHeadlineDanmaku
                }
                SPECIAL_DANMAKU_TYPE_GOD -> {
                    (danmaku.isNobleHoverDanmaku && danmaku.nobleLevel >= 7)
                }
                SPECIAL_DANMAKU_TYPE_NOBLE_ENTER_ROOM -> {
                    danmaku.isNobleEnterRoomOrNobleOpenDanmaku
                }
                SPECIAL_DANMAKU_TYPE_SALE -> {
                    danmaku.isSaleDanmaku
                }
                else -> {
                    (danmaku.isNobleHoverDanmaku && danmaku.nobleLevel < 7) || danmaku.isGuardianHoverDanmaku
                }
            }
        }
    }

    /**
     * The default of 0 is treated by checkReusedViewMatch as the noble or guardian hover case.
     */
    var specialDanmakuSubType: Int = 0
    var currentBallistics: Int = 1

    var danmakuAnimStartAction: ((BaseSpecialDanmakuView) -> Unit)? = null
    var danmakuAnimEndAction: ((BaseSpecialDanmakuView) -> Unit)? = null


    protected var danmakuAnimator: ObjectAnimator? = null
    open fun handleDanmakuAndPreAnimPlay(danmaku: VideoDanmaku, singleDanmakuUtil: SingleDanmaku?) {
        handleAnimatorPlay()
    }

    open fun handleAnimatorPlay() {
        // Resetting first drops the previous animator's listeners, so a replay never fires a stale
        // end action.
        resetAnimator()
        // UNSPECIFIED specs give the row's natural width before layout; this width sets both the
        // end position and the GPU limit check.
        this.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val totalDistance = DeviceInfoUtil.getWidth(context).toFloat()

        //如果总宽度超过GPU渲染的最大限制，则不开启硬件加速
        if (OpenGLUtil.getGLESTextureMaxSize() > 0 && measuredWidth < OpenGLUtil.getGLESTextureMaxSize()) {
            this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        // The row starts just off the right edge and ends when its right edge passes the left
        // edge: with a 1080px screen and a 600px row, it moves from 1080 to -600, or 1680px, over
        // the play duration.
        danmakuAnimator = ObjectAnimator.ofFloat(this, "translationX", totalDistance, -this.measuredWidth.toFloat())
        danmakuAnimator?.duration = HorizontalStyleSpecialDanmakuContainer.getDanmakuPlayDuration()
        danmakuAnimator?.interpolator = LinearInterpolator()
        danmakuAnimator?.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator?) {
                resetAnimator()
                setLayerType(View.LAYER_TYPE_NONE, null)
                visibility = View.GONE
                danmakuAnimEndAction?.invoke(this@BaseSpecialDanmakuView)
            }

            override fun onAnimationCancel(animation: Animator?) {
                resetAnimator()
                visibility = View.GONE
                danmakuAnimEndAction?.invoke(this@BaseSpecialDanmakuView)
            }

            override fun onAnimationStart(animation: Animator?) {
                danmakuAnimStartAction?.invoke(this@BaseSpecialDanmakuView)
                visibility = View.VISIBLE
            }
        })
        danmakuAnimator?.start()
    }

    open fun resetAnimator() {
        // Listeners are removed before cancel, so a manual reset or recycle stops the animation
        // without calling onAnimationCancel or the end action.
        danmakuAnimator?.removeAllListeners()
        danmakuAnimator?.cancel()
        danmakuAnimator = null
    }


    open fun recycleDanmakuView() {
        resetAnimator()
    }
}
