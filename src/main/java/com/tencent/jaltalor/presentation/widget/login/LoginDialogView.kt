/*
 * Builds the content of a login dialog and handles its clicks, its animations and its protocol
 * consent. initView creates the UI, attaches click listeners, loads the header image and builds
 * the clickable protocol text. A QQ or WeChat login only goes ahead when the protocol checkbox is
 * checked. Otherwise the confirmation hint is shown, or shaken if it is already visible, by an
 * AnimatorSet that is kept in a field and reused. startLogin swaps the content for a loading view,
 * and onLoginFail swaps it back.
 */
package com.tencent.jaltalor.presentation.widget.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.data.model.login.LoginDialogInfo
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.SharedUtil
import com.tencent.jaltalor.helper.util.VersionUtil
import com.tencent.jaltalor.helper.util.setImgUrlStr
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.textview.MyClickableSpan
import java.util.concurrent.atomic.AtomicInteger
import org.jetbrains.anko.AnkoContext

class LoginDialogView(
        override val ctx: Activity,
        override var presenter: ILoginContract.Presenter? = null,
        override var viewInitdListener: ((View) -> Unit)? = null,
        override var loginReportPresenter: ILoginContract.ReportSubPresenter? = null)
    : ILoginContract.LoginContentView, View.OnClickListener {

    companion object {
        const val TAG = "LoginDialogView"
        /**
         * Each child animator in the shake set gets this duration, so one play of the four steps
         * lasts 400 ms.
         */
        const val DURATION_SHAKE_ANIMATOR = 100L
        /**
         * repeatCount starts at 1: the first end sees 1 < 2, schedules a replay and becomes 2, and
         * the second end sees 2 < 2 and stops, so each shake plays twice.
         */
        const val REPEAT_COUNT_ANIMATOR = 2
        /**
         * Converted with DensityUtil.dp2px, so the offset in pixels grows with screen density.
         */
        const val DP_AMPLITUDE_SHAKE_ANIMATOR = 1.4f // 1.4dp
    }

    /**
     * Set only by destroy and reset at each new shake, and read by the end listener before it
     * schedules a replay.
     */
    private var forceEndAnimator = false
    override var rootView: View? = null

    /**
     * Stays null until initView runs, and every use is null-safe, so calls made before then do
     * nothing.
     */
    private var loginDialogUI: LoginDialogUI? = null

    init {
        // Registers this view with the presenter only if the presenter has no content view yet, so
        // an existing one is never replaced.
        presenter?.run {
            if (contentView == null) {
                contentView = this@LoginDialogView;
            }
        }
    }

    //<editor-fold desc="Initialize LoginDialogView ">
    override fun initView(loginDialogInfo: LoginDialogInfo) {
        // Each call builds a fresh UI and root view, which replace any earlier ones.
        loginDialogUI = LoginDialogUI(loginDialogInfo)
        rootView = loginDialogUI?.createView(AnkoContext.Companion.create(ctx))
        // Click listeners and the header image are only set up when createView returned a root
        // view.
        rootView?.let {
            loginDialogUI?.imageViewQQ?.setOnClickListener(this)
            loginDialogUI?.imageViewWeiChat?.setOnClickListener(this)
            loginDialogUI?.viewClickArea?.setOnClickListener(this)

            loginDialogUI?.jaltalorDraweeViewHeader?.let { draweeView ->
                with(loginDialogInfo.headerImgUrl) {
                    // A value starting with "https" already matches the "http" test. "res" values
                    // go to setImageURI, while an empty string or any other prefix leaves the
                    // drawee unchanged.
                    when {
                        length > 0 && (startsWith("http", true) or startsWith("https", true)) ->
                            draweeView.setImgUrlStr(loginDialogInfo.headerImgUrl)
                        length > 0 && startsWith("res", true) ->
                            draweeView.setImageURI(loginDialogInfo.headerImgUrl)
                    }
                }
            }
        }
        // Runs even when rootView is null; it only returns early when the UI object is missing.
        handleProtocol(loginDialogUI)

        rootView?.run {
            // The listener gets the root view only when one exists; otherwise an error is logged
            // and nothing is invoked.
            viewInitdListener?.invoke(this)
        } ?: GLog.e(TAG, "---initView---rootView is null!")
    }
    //</editor-fold>

    override fun onLoginFail() {
        // Undoes startLogin: the content comes back, the path animation is reset and the loading
        // view is hidden.
        loginDialogUI?.clRootViewLoginContent?.setVisibility(View.VISIBLE)

        loginDialogUI?.animatedPathView?.resetPath()
        loginDialogUI?.rlRootViewLoading?.setVisibility(View.GONE)
    }

    override fun onClick(clickView: View?) {
        clickView?.let {
            when (it.id) {
                R.id.dialog_log_in_image_qq -> {
                    // The presenter is told about the login before the loading view replaces the
                    // buttons.
                    if (confirmAllowProtocol()) {
                        presenter?.onClickLoginQQ()
                        startLogin()
                    } else {
                        GLog.i(TAG, "log in qq, but not allow privacy protocol.")
                    }
                }

                R.id.dialog_log_in_image_wechat -> {
                    if (confirmAllowProtocol()) {
                        presenter?.onClickLoginWeChat()
                        startLogin() // 启动登录动画
                    } else {
                        GLog.i(TAG, "log in wechat, but not allow privacy protocol.")
                    }
                }

                R.id.dialog_log_in_view_click_area -> {
                    GLog.i(TAG, "click hot area to change checkbox")
                    // The current state comes from the checkbox; the stored value keyed by version
                    // code is read only when the checkbox is null.
                    val checked: Boolean = loginDialogUI?.checkBoxProtocol?.isChecked
                            ?: SharedUtil.getSharedBoolean(false, "user.protocol." + VersionUtil.getVersionCode(), false)
                    loginDialogUI?.checkBoxProtocol?.run {
                        // Both presenters get the new state. The hint is hidden only when the box
                        // becomes checked, and unchecking leaves it as it is.
                        isChecked = !checked
                        presenter?.onCheckedChanged(!checked)
                        loginReportPresenter?.onCheckedChanged(!checked)
                        if (isChecked) {
                            loginDialogUI?.llRootComfirmPrivacy?.setVisibility(View.GONE)
                        }
                    }
                }

                else -> GLog.e(TAG, "no view matched!")
            }
        }
    }


    private fun startLogin() {
        loginDialogUI?.clRootViewLoginContent?.setVisibility(View.GONE)
        loginDialogUI?.rlRootViewLoading?.setVisibility(View.VISIBLE)
        loginDialogUI?.animatedPathView?.animatePath()
    }

    private fun confirmAllowProtocol(): Boolean {
        // The first unconfirmed tap reveals the hint, and later taps while it is visible shake it.
        // The report presenter is told on every refusal.
        if (loginDialogUI?.checkBoxProtocol?.isChecked == true) {
            return true
        }
        loginDialogUI?.llRootComfirmPrivacy?.let {
            if (it.visibility == View.VISIBLE) {
                playShakeAnimation(it, DURATION_SHAKE_ANIMATOR);
            } else {
                it.visibility = View.VISIBLE
            }
        }
        loginReportPresenter?.showConfirmProtocolDialog()
        return false
    }


    private fun playShakeAnimation(view: View, duration: Long) {

        // A tap during a running shake is ignored, so a shake is never restarted halfway through.
        combineAnimatorSet?.let {
            if(it.isRunning){
                GLog.w(TAG, "animation is running.")
                return
            }
        }

        forceEndAnimator = false
        // A fresh counter for each call, captured by this call's end listener.
        val repeatCount = AtomicInteger(1)
        val oldTranslateXDistance = view.translationX
        val oldTranslateYDistance = view.translationY
        // The first move goes to -a in X and +a in Y, the second to +a in X and -a in Y, and the
        // last back to the start, where a is the dp amplitude in pixels.
        val newUpTranslateXDistance = view.translationX - DensityUtil.dp2px(view.context, DP_AMPLITUDE_SHAKE_ANIMATOR)
        val newUpTranslateYDistance = view.translationY + DensityUtil.dp2px(view.context, DP_AMPLITUDE_SHAKE_ANIMATOR)
        val newDownTranslateXDistance = view.translationX + DensityUtil.dp2px(view.context, DP_AMPLITUDE_SHAKE_ANIMATOR)
        val newDownTranslateYDistance = view.translationY - DensityUtil.dp2px(view.context, DP_AMPLITUDE_SHAKE_ANIMATOR)

        val upTranslateY = ObjectAnimator.ofFloat(view, "translationY", oldTranslateYDistance, newUpTranslateYDistance)
        val upTranslateX = ObjectAnimator.ofFloat(view, "translationX", oldTranslateXDistance, newUpTranslateXDistance)

        val downTranslateY = ObjectAnimator.ofFloat(view, "translationY", newUpTranslateYDistance, newDownTranslateYDistance)
        val downTranslateX = ObjectAnimator.ofFloat(view, "translationX", newUpTranslateXDistance, newDownTranslateXDistance)

        val upReTranslateX = ObjectAnimator.ofFloat(view, "translationX", newDownTranslateXDistance, oldTranslateXDistance)
        val upReTranslateY = ObjectAnimator.ofFloat(view, "translationY", newDownTranslateYDistance, oldTranslateYDistance)

        // The set is built only on the first call. Later calls reuse it, so the animators created
        // above, and the view and values they hold, only matter the first time.
        if (combineAnimatorSet == null) {
            combineAnimatorSet = AnimatorSet().apply {
                // Sequence: up Y, then up X, then both down moves together, then both return moves
                // together, which makes four steps of 100 ms each.
                play(upTranslateY).before(upTranslateX)
                play(upTranslateX).before(downTranslateX)
                play(downTranslateX).with(downTranslateY)
                play(downTranslateY).before(upReTranslateX)
                play(upReTranslateX).with(upReTranslateY)

                this.duration = duration
                interpolator = LinearInterpolator()
            }
        }

        // The old listener is dropped so that only this call's counter and view drive the replays.
        combineAnimatorSet?.removeAllListeners()
        combineAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // Translation is reset to zero, not to the values read at the start of the call.
                view.translationX = 0f
                view.translationY = 0f
                if(repeatCount.get() < REPEAT_COUNT_ANIMATOR && !forceEndAnimator){
                    // The replay is posted 10 ms later on the UI handler instead of being started
                    // from inside the end callback.
                    ThreadManager.getUIHandler().postDelayed(Runnable {
                        combineAnimatorSet?.start()
                    }, 10L)
                    repeatCount.getAndIncrement()
                }
            }
        })

        combineAnimatorSet?.start()
    }

    /**
     * Created lazily by playShakeAnimation and shared with clearAnimator.
     */
    private var combineAnimatorSet : AnimatorSet? = null
    override fun destroy() {
        // The flag is raised before cancel, because cancelling a running set calls onAnimationEnd,
        // and the flag keeps that callback from scheduling a replay.
        forceEndAnimator = true
        clearAnimator()
        loginDialogUI?.animatedPathView?.resetPath()
    }

    private fun clearAnimator(){
        combineAnimatorSet?.cancel()
        combineAnimatorSet?.removeAllListeners()
    }



    private fun handleProtocol(loginDialogUI: LoginDialogUI?) {
        if (loginDialogUI == null) {
            GLog.e(TAG, "loginDialogUI is null!")
            return
        }
        // The text is assembled as the title, the privilege link, "、", the privacy link, the
        // connector, and then the child protection link.
        val protocolTitle: String = BaseApplication.getString(R.string.login_dialog_tips)
        val strDynamicAuth: String = BaseApplication.getString(R.string.login_user_privilege)
        val strProtocol: String = BaseApplication.getString(R.string.login_user_privacy_protocol)
        val strAndConnect: String = BaseApplication.getString(R.string.and_lint)
        val strYoutHSafe: String = BaseApplication.getString(R.string.login_user_child_protection_protocol)
        val nbSpanstr = SpannableStringBuilder()
        nbSpanstr.append(protocolTitle)
        // 权益说明书
        nbSpanstr.append(buildColorClickSpan(strDynamicAuth, object : MyClickableSpan(BaseApplication.getColor(R.color.white_bg_highlight_txt_color)) {
            // Each link reports its own event id and opens its page in BrowserActivity.
            override fun onClick(widget: View) {
                ReportConfig.newBuilder("40510301")
                        .report()
                BrowserActivity.startByPage(ctx, "license")
                loginReportPresenter?.onClickUserPrivilege()
            }
        }))
        nbSpanstr.append("、")
        nbSpanstr.append(buildColorClickSpan(strProtocol, object : MyClickableSpan(ContextCompat.getColor(ctx, R.color.white_bg_highlight_txt_color)) {
            override fun onClick(widget: View) {
                BrowserActivity.start(ctx, "https://m.portal.example/race-tab/infor?newsId=87177&nodownload=1&jumpqq=0")
                ReportConfig.newBuilder("40510302")
                        .report()
            }
        }))
        nbSpanstr.append(strAndConnect)
        nbSpanstr.append(buildColorClickSpan(strYoutHSafe, object : MyClickableSpan(ContextCompat.getColor(ctx, R.color.white_bg_highlight_txt_color)) {
            override fun onClick(widget: View) {
                BrowserActivity.start(ctx, "https://privacy.example/privacy-children.htm")
                ReportConfig.newBuilder("40510303")
                        .report()
            }
        }))

        // LinkMovementMethod is needed for the ClickableSpans to receive taps, and a highlight
        // colour of 0 removes the tap highlight.
        loginDialogUI.baseTextViewProtocol.movementMethod = LinkMovementMethod.getInstance()
        loginDialogUI.baseTextViewProtocol.text = nbSpanstr
        loginDialogUI.baseTextViewProtocol.highlightColor = 0
    }

    private fun buildColorClickSpan(content: String, span: ClickableSpan): Spannable {
        val length = content.length
        val spannableStr = SpannableString(content)
        // The span covers the whole string. Exclusive bounds keep text appended next to it from
        // joining the link, and empty content gives a span from 0 to 0.
        spannableStr.setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStr
    }
}
