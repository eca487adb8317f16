/*
 * A full-screen dialog that holds the gift combo button and plays a shrink-and-fade animation
 * before it really closes. dismiss works in two passes. The first pass starts the end animation,
 * whose end listener marks it stopped and calls dismiss again, and that second call closes the
 * dialog. show, dismiss and the listener share the three flags and the cached AnimationSet. show
 * resets the flags so each showing closes the same way.
 */
package com.tencent.jaltalor.component.gift.view.combobtn

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout

import com.tencent.jaltalor.component.gift.R
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.widget.giftcombo.GiftComboView
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

/**
 * 基于Dialog实现的连送按钮
 */

class GiftComboBtnDialog(context: Context) : BaseDialog(context, R.style.GiftComboDialogStyle) {
    var giftComboView: GiftComboView? = null
    var cancelListener: DialogCancel? = null  // 返回键或点其他区域隐藏按钮Listener
    var immersive = false
    private var endAnim: AnimationSet? = null
    /**
     * True while the end animation runs, from its start callback to its end callback.
     */
    private var isEndAnimStart = false
    /**
     * Set once the end animation has finished; only then does dismiss close the dialog for real.
     */
    private var isEndAnimStop = false

    companion object {
        private const val END_ANIM_DURATION = 300
    }

    init {
        init()
    }

    private fun init() {
        setContentView(R.layout.gift_banner_module_gift_combo_dialog)

        val layout: RelativeLayout = this.findViewById(R.id.gift_combo_layout)
        // Dialog.cancel ends in the overridden dismiss, so a touch outside also plays the end
        // animation.
        setCanceledOnTouchOutside(true)

        giftComboView = findViewById<View>(R.id.gift_combo_btn) as GiftComboView

        giftComboView?.comboBtnView?.setCancelListener {
            // false: the combo button ended on its own, not through a user's tap outside it.
            cancelListener?.cancel(false)

        }

        layout?.setOnClickListener {
			// A tap on the background layout reports an active cancel but does not itself dismiss
			// the dialog.
			cancelListener?.cancel(true)

        }

        // Fires only after super.dismiss, which runs once the end animation has finished.
        this.setOnDismissListener { cancelListener?.cancel(true) }

        // Makes the dialog window cover the whole screen.
        this.window?.run {
            this.attributes = this.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

    }

    fun showWithGiftInfo(buyReq: GiftBuyReq) {
        // The supported combo counts are set before show(), so the view has them when it first
        // appears.
        giftComboView?.setSupportComboNum(buyReq.supportComboNums)
        show()
    }

    override fun show() {
        if (immersive) {
            setFullScreen()
        }
        // The window is reused between showings, so fullscreen is set in landscape and cleared in
        // portrait each time.
        if (DeviceInfoUtil.getCurrentScreenOrien(context) == Configuration.ORIENTATION_LANDSCAPE) {
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // Reset the flags so a reshown dialog plays the end animation again on its next dismiss,
        // and drop the filled end state so the full button is visible again.
        isEndAnimStart = false
        isEndAnimStop = false
        giftComboView?.clearAnimation()
        super.show()
    }

    override fun dismiss() {
        // While the end animation runs, further dismiss calls are ignored
        if (!isEndAnimStart) {
            if (!isEndAnimStop) {
                // First pass: start the animation. The dialog stays open until the animation ends.
                playEndAnim()
            } else {
                // Second pass, reached from onAnimationEnd: close the dialog.
                super.dismiss()
            }
        }

    }

    private fun playEndAnim() {
        // Built once and reused. The listener refers to this dialog, so it stays valid for every
        // showing.
        if (endAnim == null) {
            val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
            // Shrinks to 30 percent around the view's center while fading from opaque to
            // transparent, both over 300 ms.
            val scaleAnimation = ScaleAnimation(1.0f, 0.3f, 1.0f, 0.3f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            val animationSet = AnimationSet(false)
            animationSet.addAnimation(alphaAnimation)
            animationSet.addAnimation(scaleAnimation)
            animationSet.duration = END_ANIM_DURATION.toLong()
            // Keeps the shrunk, transparent state after the end, so the button does not reappear
            // before the window closes.
            animationSet.fillAfter = true
            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    isEndAnimStart = true
                }

                override fun onAnimationEnd(animation: Animation) {
                    isEndAnimStart = false
                    // isEndAnimStop must be true before dismiss is called, or dismiss would start
                    // the animation again.
                    isEndAnimStop = true
                    dismiss()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            endAnim = animationSet
        }
        giftComboView?.startAnimation(endAnim)
    }

    /**
     * activeCancel is true for a tap on the background or a dismissal, and false when the combo
     * button cancels on its own.
     */
    interface DialogCancel {
        fun cancel(activeCancel : Boolean)
    }
}
