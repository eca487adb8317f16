/*
 * Shows a full-screen welfare-letter dialog that plays one of two Lottie animations, chosen by a
 * GrowthLetterType, and then reacts to taps. showDlg builds the dialog and attaches a presenter;
 * for Letter2 it does this only after the presenter has loaded a bitmap. onCreate inflates the
 * layout and posts tryToPlayAnimation. Each animation's end listener wires up its click view, so
 * accept taps are handled only after playback ends. Accepting Letter1 can switch the type to
 * Letter2 and replay in the same dialog, while the close icon runs a shrink-and-fade before
 * dismissing. onDismiss reports the close, notifies the life listener and destroys the presenter.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.QGameLottieView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.account.UserBackFlowInfo
import com.tencent.jaltalor.databinding.DialogGrowthBinding
import com.tencent.jaltalor.helper.constant.SharedConstant
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.SharedUtil
import com.tencent.jaltalor.kotlin.extensions.exhaustive
import com.tencent.jaltalor.presentation.widget.gift.GrowthLetterPresenterImpl
import com.tencent.jaltalor.presentation.widget.gift.GrowthLetterReportPresenterImpl
import com.tencent.jaltalor.presentation.widget.gift.IGrowthLetterContract
import com.tencent.jaltalor.presentation.widget.gift.growth.GrowthLetterType

/**
 * 福利信弹窗，按 [GrowthLetterType] 播放对应的 lottie 动画
 */
class GrowthLetterDialog(ctx: Context, var type: GrowthLetterType = GrowthLetterType.Letter1(), private var lottieViewDynamicBitmap: Bitmap? = null, private val lifeListener: IGrowthLetterContract.GrowthLetterViewLifeListener?)
    : BaseDialog(ctx, R.style.JaltaLorDialog), DialogInterface.OnDismissListener, View.OnClickListener, IGrowthLetterContract.GrowthLetterView {

    companion object {
        const val TAG = "GrowthLetterDialog"
        /**
         * Duration in milliseconds for the close AnimatorSet, which applies it to every child
         * animator.
         */
        const val DURATION_ANIMATION = 500L

        /**
         * closeType values are written into type before dismissing, so onClose(type) can tell a
         * close-icon exit (0) from an accept (1).
         */
        const val CLOSE_TYPE_FORCE_CLOSE = 0
        const val CLOSE_TYPE_ON_CLICK_ACCEPT = 1

        @JvmStatic
        fun showDlg(ctx: Context, type: GrowthLetterType, lifeListener: IGrowthLetterContract.GrowthLetterViewLifeListener?) {
            GLog.i(TAG, "showDlg# type: $type")
            val growthPresenter = GrowthLetterPresenterImpl()

            when (type) {
                is GrowthLetterType.Letter1 -> {
                    GrowthLetterDialog(ctx, type, null, lifeListener).apply {
                        presenter = growthPresenter
                        show()
                    }
                }

                is GrowthLetterType.Letter2 -> {
                    growthPresenter.loadBackFlowUserGiftCfg { bitmap, error ->
                        if (null != bitmap) {
                            GrowthLetterDialog(ctx, type, bitmap, lifeListener).apply {
                                presenter = growthPresenter
                                show()
                            }
                        } else {
                            growthPresenter.onDestroy()
                            GLog.e(TAG, "showDlg# load gift cfg error: ${error?.localizedMessage}")
                        }
                    }
                }
            }.exhaustive
        }
    }

    /**
     * Assigned in initView during onCreate; the lazy animators and tryToPlayAnimation read it, so
     * none of them may run before the first show().
     */
    private lateinit var viewBinding: DialogGrowthBinding

    /**
     * showDlg sets this before show(), which triggers onCreate, so monitorLoginEventToUpdate sees
     * it; a directly constructed dialog leaves it null and every presenter call is skipped.
     */
    var presenter: IGrowthLetterContract.GrowthLetterPresenter? = null

    // 宽度缩放比例
    private var rationWidth = 1f
    // 高度缩放比例
    private var rationHeight = 1f

    private val reportPresent: IGrowthLetterContract.GrowthLetterReportPresenter by lazy {
        GrowthLetterReportPresenterImpl()
    }

    /**
     * The animators are lazy, so they are built on the first close tap and capture the letter
     * view's layout at that moment, not at creation.
     */
    private val alphaAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(viewBinding.flGrowthLetter, "alpha", 1f, 0f)
    }

    private val scaleXAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(viewBinding.flGrowthLetter, "scaleX", 1f, 0f)
    }

    private val scaleYAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(viewBinding.flGrowthLetter, "scaleY", 1f, 0f)
    }

    /**
     * The target moves the letter's centre to the root's right edge. With root width 1080 and a
     * letter from 140 to 940 (width 800): right = 140, target = 140 + 400 = 540, so the centre
     * moves from 540 to 1080 while the view scales to 0.
     */
    private val translationXAnimator: ObjectAnimator by lazy {
        val rootWidth = viewBinding.root.width
        val letterView = viewBinding.flGrowthLetter
        val right = rootWidth - letterView.right
        ObjectAnimator.ofFloat(letterView, "translationX", letterView.translationX, (right + letterView.width / 2).toFloat())
    }

    /**
     * Same idea vertically, but the target is the root bottom minus the
     * tab_widget_container_height dimension. With root height 2000, space 150 and a letter from
     * 500 to 1500: bottom = 350, target = 350 + 500 = 850, so the centre moves from 1000 to 1850.
     */
    private val translationYAnimator: ObjectAnimator by lazy {
        val rootHeight = viewBinding.root.height.toFloat()
        val spaceHeight = context.resources.getDimension(R.dimen.tab_widget_container_height)
        val letterView = viewBinding.flGrowthLetter
        val bottom = rootHeight - spaceHeight - letterView.bottom
        ObjectAnimator.ofFloat(letterView, "translationY", letterView.translationY, (bottom + letterView.height / 2).toFloat())
    }

    /**
     * Android calls this on the first show(), so the view binding is only ready after show() has
     * run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)

        // UI
        initView(type)

        presenter?.monitorLoginEventToUpdate()

        // 释放资源
        setOnDismissListener(this)
    }

    /**
     * Runs in this order: report, lifeListener.onClose, then presenter teardown. By this point
     * type may already hold the Letter2 instance swapped in by onClick, with its closeType set.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        GLog.i(TAG, "onDismiss#")
        reportPresent.onDismiss(type)

        lifeListener?.onClose(type)
        presenter?.onDestroy()
        // Clears itself so that any later dismissal of this instance does not report or destroy
        // the presenter again.
        setOnDismissListener(null)
    }

    private fun initView(type: GrowthLetterType) {
        GLog.i(TAG, "initView# type: $type")
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_growth, null, false)
        viewBinding.ivClose.setOnClickListener(this)
        setContentView(viewBinding.root)

        // The window is sized to match its parent so the root spans the screen; the translation
        // animators measure against the root's width and height.
        window?.apply {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
        }

        // Posted rather than called directly, so playback starts after onCreate returns and the
        // show in progress completes.
        ThreadManager.getUIHandler().post {
            tryToPlayAnimation()
        }
    }

    /**
     * The click views have no listener until their animation ends, so only the close icon can
     * reach this method during playback.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                reportPresent.onClick(type, v)

                // 关闭时，应移除动画监听器
                viewBinding.lottieViewLetter1.removeAllAnimatorListeners()
                viewBinding.lottieViewLetter2.removeAllAnimatorListeners()

                // Set before dismiss so onClose receives the forced-close type.
                type.closeType = CLOSE_TYPE_FORCE_CLOSE
                // Hides the icon so a second tap cannot start another animation set during the 500
                // ms run.
                viewBinding.ivClose.visibility = View.GONE
                AnimatorSet().apply {
                    duration = DURATION_ANIMATION
                    interpolator = LinearInterpolator()
                    playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator, translationXAnimator, translationYAnimator)
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Listeners are removed before dismiss so this end callback cannot run
                            // again on this set.
                            removeAllListeners()
                            dismiss()
                        }
                    })
                    start()
                }
            }

            R.id.click_view_letter_1 -> {
                // 点击接受，本地记录不再显示
                SharedUtil.putSharedBoolean(false, SharedConstant.SHARED_KEY_SHOWED_LETTER_1_WHEN_LOG_IN, true)
                // If the user is not logged in, the dialog stays open while the login flow starts.
                reportPresent.onClick(type, v)
                if (!AccountUtil.isLogin()) {
                    // 未登录，拉取登录
                    AccountUtil.loginAction(mContext)
                } else {
                    // A user with a return reward gets the gift bitmap fetched. The type is
                    // replaced by a new Letter2 marked as accepted, and the animation replays in
                    // this same dialog. If loading fails, the dialog closes while still holding
                    // the Letter1 type.
                    if (UserBackFlowInfo.hasUserReturnWard) {
                        // 老用户，则拉取老用户奖励
                        presenter?.loadBackFlowUserGiftCfg { bitmap, error ->
                            if (null != bitmap) {
                                lottieViewDynamicBitmap = bitmap
                                type = GrowthLetterType.Letter2()
                                type.closeType = CLOSE_TYPE_ON_CLICK_ACCEPT
                                // Posted to the UI handler because this code only runs when the
                                // presenter's callback fires.
                                ThreadManager.getUIHandler().post {
                                    tryToPlayAnimation()
                                }
                            } else {
                                GLog.e(TAG, "onClickToAccept# load gift cfg error: ${error?.localizedMessage}")
                                dismiss()
                            }
                        }
                    } else {
                        // Without a return reward, a real back-flow user only has type swapped, so
                        // onClose sees Letter2 as accepted. The dialog closes without playing it.
                        if (UserBackFlowInfo.isRealBackFlowUser) {
                            // 回流用户，类型切换为福利信2
                            type = GrowthLetterType.Letter2()
                            type.closeType = CLOSE_TYPE_ON_CLICK_ACCEPT
                        }
                        dismiss()
                    }
                }
            }

            // Marks the letter accepted and calls the presenter's return-user check before
            // closing.
            R.id.click_view_letter_2 -> {
                reportPresent.onClick(type, v)
                // 点击接受，检查是否回流用户
                type.closeType = CLOSE_TYPE_ON_CLICK_ACCEPT
                presenter?.checkIfReturnUser(true)
                dismiss()
            }

            else -> {
                GLog.w(TAG, "onClick# nothing to match.")
            }
        }
    }

    /**
     * Picks the asset paths for the current type, resizes the views, shows only that type's
     * container, and attaches a one-shot end listener before playing. If a Letter2 user is neither
     * a real nor a device back-flow user, the dialog is dismissed and onShow is not reported.
     */
    private fun tryToPlayAnimation() {
        val animName: String
        val imagesFolder: String
        val lottieViewReplaceAssetId: String?

        when (type) {
            is GrowthLetterType.Letter1 -> {
                animName = "lottie/growth_letter1/data.json"
                imagesFolder = "lottie/growth_letter1/images"
                lottieViewReplaceAssetId = ""

                adjustLetterDimens(viewBinding.lottieViewLetter1, viewBinding.clickViewLetter1, type)
                // Hiding the other container matters when a Letter1 accept switches the same
                // dialog to Letter2.
                viewBinding.flRootGrowthLetter2.visibility = View.GONE
                viewBinding.flRootGrowthLetter1.visibility = View.VISIBLE

                viewBinding.lottieViewLetter1.let {
                    it.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            GLog.i(TAG, "${this@GrowthLetterDialog.hashCode()}, onAnimationEnd# lettter1 animation end.")
                            // The listener removes itself, so the click view is wired once per
                            // playback.
                            viewBinding.lottieViewLetter1.removeAnimatorListener(this)
                            viewBinding.clickViewLetter1.setOnClickListener(this@GrowthLetterDialog)
                        }
                    })
                    // When shown through showDlg, Letter1 passes a null bitmap here.
                    it.setAnimName(animName, imagesFolder, lottieViewReplaceAssetId, lottieViewDynamicBitmap)
                    it.playAnimation()
                }
            }

            is GrowthLetterType.Letter2 -> {
                // The real back-flow check comes first, so if both flags are true, the
                // growth_letter2 assets win.
                if (UserBackFlowInfo.isRealBackFlowUser) {
                    animName = "lottie/growth_letter2/data.json"
                    imagesFolder = "lottie/growth_letter2/images"
                    lottieViewReplaceAssetId = "image_1"
                } else if (UserBackFlowInfo.isDeviceBackFlowUser) {
                    animName = "lottie/growth_letter3/data.json"
                    imagesFolder = "lottie/growth_letter3/images"
                    lottieViewReplaceAssetId = "image_3"
                } else {
                    dismiss()
                    return
                }

                // adjust screen
                adjustLetterDimens(viewBinding.lottieViewLetter2, viewBinding.clickViewLetter2, type)

                rationWidth = DeviceInfoUtil.getWidth(context) / type.width.toFloat()
                rationHeight = DeviceInfoUtil.getHeight(context) / type.height.toFloat()

                viewBinding.flRootGrowthLetter1.visibility = View.GONE
                viewBinding.flRootGrowthLetter2.visibility = View.VISIBLE

                viewBinding.lottieViewLetter2.let {
                    it.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            GLog.i(TAG, "${this@GrowthLetterDialog.hashCode()}, onAnimationEnd# lettter2 animation end.")
                            viewBinding.lottieViewLetter2.removeAnimatorListener(this)
                            viewBinding.clickViewLetter2.setOnClickListener(this@GrowthLetterDialog)
                        }
                    })
                    it.setAnimName(animName, imagesFolder, lottieViewReplaceAssetId, lottieViewDynamicBitmap)
                    it.playAnimation()
                }
            }
        }.exhaustive

        // Reported on every successful playback, so a Letter1 to Letter2 switch reports onShow
        // twice.
        reportPresent.onShow(type)
        GLog.i(TAG, "tryToPlayAnimation# type: $type, animName: $animName, imagesFolder: $imagesFolder, lottieViewReplaceAssetId: $lottieViewReplaceAssetId")
    }

    /**
     * Only scales down, by the smaller screen-to-design ratio. For a 720x1600 screen and a
     * 750x1334 type, the ratios are 0.96 and about 1.2, so the scale is 0.96 and the Lottie view
     * becomes 720x1280. If both ratios are 1 or more, no layout changes and type.scaleRation keeps
     * its previous value.
     */
    private fun adjustLetterDimens(lottieViewLetter : QGameLottieView, clickView: View, type: GrowthLetterType) {
        rationWidth = DeviceInfoUtil.getWidth(context) / type.width.toFloat()
        rationHeight = DeviceInfoUtil.getHeight(context) / type.height.toFloat()

        if (rationWidth < 1 || rationHeight < 1) {
            type.scaleRation = rationWidth.coerceAtMost(rationHeight)

            // adjust margin & dimen of [QGameLottieView]
            lottieViewLetter.layoutParams.apply {
                width = (type.width * type.scaleRation).toInt()
                height = (type.height * type.scaleRation).toInt()
                lottieViewLetter.layoutParams = this
            }

            // [clickView]
            clickView.layoutParams.apply {
                width = (type.width * type.scaleRation).toInt()
                height = (type.clickViewHeight * type.scaleRation).toInt()
                if (this is ViewGroup.MarginLayoutParams) {
                    // Only the bottom margin is scaled; the other margins are set to 0.
                    setMargins(0, 0, 0, (type.clickViewMarginBottom * type.scaleRation).toInt())
                }
                clickView.layoutParams = this
            }

            // [closeIcon] src icon size
            viewBinding.ivClose.layoutParams.apply {
                width = (type.closeIconSize * type.scaleRation).toInt()
                height = (type.closeIconSize * type.scaleRation).toInt()
                if (this is ViewGroup.MarginLayoutParams) {
                    // Only the top margin is scaled; the other margins are set to 0.
                    setMargins(0, (type.closeIconMarginTop * type.scaleRation).toInt(), 0, 0)
                }
                viewBinding.ivClose.layoutParams = this
            }
        }
    }

    /**
     * The listener is notified before super.show(), so on the first show it fires before onCreate
     * has built the views.
     */
    override fun show() {
        lifeListener?.onShow()
        GLog.i(TAG, "show###")
        super.show()
    }
}
