/*
 * Full-window dialog around the gift combo button. A tap on the button's cancel reports
 * onCancel(false); a tap on the surrounding layout, or the dialog actually closing, reports
 * onCancel(true). dismiss first shrinks and fades the button and closes only after that animation
 * ends.
 */
package com.tencent.jaltalor.gift.view.combobtn

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.ScreenUtils
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog
import com.tencent.jaltalor.presentation.widget.giftcombo.GiftComboView

class GiftComboBtnDialog(context: Context) : BaseDialog(context, R.style.GiftComboDialogStyle) {
    var giftComboView: GiftComboView? = null
    private var endAnim: AnimationSet? = null
    /**
     * isEndAnimStart is true while the end animation runs. isEndAnimStop turns true once the
     * animation has finished, which lets the next dismiss really close the dialog.
     */
    private var isEndAnimStart: Boolean = false
    private var isEndAnimStop: Boolean = false
    var cancelListener: CancelListener? = null
    var immersive: Boolean = false

    companion object {
        private const val END_ANIM_DURATION = 300
    }

    init {
        init()
    }

    private fun init() {
        setContentView(R.layout.gift_combo_dialog)

        val layout = findViewById(R.id.gift_combo_layout) as? View

        setCanceledOnTouchOutside(true)

        giftComboView = findViewById(R.id.gift_combo_btn) as GiftComboView

        giftComboView?.comboBtnView?.setCancelListener(View.OnClickListener {
            cancelListener?.onCancel(false)
        })

        layout?.setOnClickListener {
            cancelListener?.onCancel(true)
        }

        setOnDismissListener { cancelListener?.onCancel(true) }

        window?.apply {
            val attrs = attributes
            // -1 is MATCH_PARENT for both sides, so the window covers the whole screen and the
            // layout can catch outside taps.
            attrs.width = -1
            attrs.height = -1
            attributes = attrs
        }
    }

    override fun show() {
        if (immersive) {
            setFullScreen()
        }

        // 1024: WindowManager.LayoutParams.FLAG_FULLSCREEN
        if (ScreenUtils.getOrientation(context) == 2) {
            window?.setFlags(1024, 1024)
        } else {
            // The flag is cleared because the same dialog may be shown again after the orientation
            // changed.
            window?.clearFlags(1024)
        }
        // Resetting both flags lets a reused dialog play its end animation again. clearAnimation
        // drops the faded, shrunk state that fillAfter kept.
        isEndAnimStart = false
        isEndAnimStop = false
        giftComboView?.clearAnimation()

        super.show()
    }

    override fun dismiss() {
        // While the animation runs, extra dismiss calls do nothing, so repeated taps don't restart
        // it.
        if (!isEndAnimStart) {
            if (!isEndAnimStop) {
                playEndAnim()
            } else {
                super.dismiss()
            }
        }
    }

    private fun playEndAnim() {
        // The animation set is built once and reused on every later dismiss.
        if (null == endAnim) {
            val alpha = AlphaAnimation(1.0f, 0.0f)
            // Scales to 30% around the view's centre while alpha falls to zero, both over 300 ms.
            val scale = ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            endAnim = AnimationSet(false).apply {
                addAnimation(alpha)
                addAnimation(scale)
                duration = END_ANIM_DURATION.toLong()
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(anim: Animation) {
                        isEndAnimStart = true
                    }

                    override fun onAnimationEnd(anim: Animation) {
                        isEndAnimStart = false
                        isEndAnimStop = true
                        // Calls dismiss again with isEndAnimStop now true, so the call reaches
                        // super.dismiss.
                        dismiss()
                    }

                    override fun onAnimationRepeat(anim: Animation) {
                    }
                })
            }
        }
        giftComboView?.startAnimation(endAnim)
    }

    interface CancelListener {
        fun onCancel(isCanceled: Boolean)
    }
}
