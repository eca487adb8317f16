/*
 * Shows a full-window dialog holding a gift combo view and reports cancellations through
 * CancelListener. It passes false when the combo button's own cancel fires, and true for taps on
 * the surrounding layout or any dismissal. Closing takes two steps: the first dismiss() call plays
 * a fade-and-shrink animation on the combo view, and the animation's end callback calls dismiss()
 * again, which then really closes the dialog. Two flags carry this across the calls, and show()
 * resets them so each showing starts fresh. Set immersive before show(), since show() reads it.
 */
package com.tencent.jaltalor.giftbanner.view.combobtn

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout

import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.giftbanner.R
import com.tencent.jaltalor.giftbanner.widget.giftcombo.GiftComboView
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog

class GiftComboBtnDialog : BaseDialog {

    companion object {
        private const val END_ANIM_DURATION = 300
    }

    var giftComboView: GiftComboView? = null
    // 为true时在show()之前切换为全屏
    var immersive = false

    /**
     * Built on the first exit and reused for every later dismissal.
     */
    private var endAnim: AnimationSet? = null
    /**
     * True while the exit animation runs, so repeated dismiss() calls during it do nothing.
     */
    private var isEndAnimStart = false
    /**
     * Set when the exit animation ends, so the next dismiss() closes the dialog instead of
     * animating again.
     */
    private var isEndAnimStop = false

    constructor(context: Context) : super(context, R.style.GiftComboDialogStyle) {
        init()
    }

    private fun init() {
        setContentView(R.layout.gift_banner_module_gift_combo_dialog)

        val contentView: RelativeLayout = this.findViewById(R.id.gift_combo_layout)
        setCanceledOnTouchOutside(true)
        giftComboView = findViewById<View>(R.id.gift_combo_btn) as GiftComboView
        giftComboView?.comboBtnView?.setCancelListener(View.OnClickListener {
            cancelListener?.onCancel(false)
        })
        contentView.setOnClickListener {
            cancelListener?.onCancel(true)
        }
        setOnDismissListener { _ ->
            cancelListener?.onCancel(true)
        }
        // Stretches the dialog window to fill the screen in both directions.
        this.window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    override fun show() {
        if (immersive) {
            setFullScreen()
        }
        // The fullscreen flag is set only when the orientation util returns 2 and is cleared
        // otherwise, so it is recomputed at each show.
        if(DeviceInfoUtil.getScreenOrientation(context) == 2) {
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        isEndAnimStart = false
        isEndAnimStop = false
        // Because fillAfter keeps the view faded and shrunk after an earlier exit, the leftover
        // animation must be cleared before showing again or the combo view would stay invisible.
        giftComboView?.clearAnimation()
        super.show()
    }

    override fun dismiss() {
        // The first call has both flags false, so it animates. The callback's call has the stop
        // flag true, so it reaches super.dismiss().
        if (!isEndAnimStart) {
            if (!isEndAnimStop) {
                //退出动画
                playEndAnim()
            } else {
                super.dismiss()
            }
        }
    }

    private fun playEndAnim() {
        if (endAnim == null) {
            val alphaAnim = AlphaAnimation(1f, 0f)
            // Shrinks to 30% around the view's centre while fading out. Both parts run for 300 ms
            // because the duration is set on the whole set.
            val scaleAnim = ScaleAnimation(1f, 0.3f, 1f, 0.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            endAnim = AnimationSet(false).apply {
                addAnimation(alphaAnim)
                addAnimation(scaleAnim)
                duration = END_ANIM_DURATION.toLong()
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationStart(animation: Animation) {
                        isEndAnimStart = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        isEndAnimStart = false
                        isEndAnimStop = true
                        // Re-enters dismiss() with the stop flag now true, which closes the
                        // dialog.
                        dismiss()
                    }

                })
            }
        }
        giftComboView?.startAnimation(endAnim)
    }

    var cancelListener : CancelListener? = null
    interface CancelListener {
        fun onCancel(clipBottom: Boolean)
    }
}
