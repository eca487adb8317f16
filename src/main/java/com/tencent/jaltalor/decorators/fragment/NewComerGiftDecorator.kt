/*
 * Decides when to show newcomer gift dialogs and records its decisions in a private
 * SharedPreferences file. On creation it runs checkNewComer: on the first check for a user who is
 * not logged in, it fetches first-open info and an image config and then shows FirstOpenDialog.
 * Later checks for logged-in users go through tryGetNewerGift, which allows a prompt only within
 * maxObtainGiftDay days of registration and once per day per uid. Login success, whether from a
 * LoginEvent, a dialog result of 0 or handleLoginSuccessEvent, leads to tryRequestAndHander, which
 * picks the old-user or new-user dialog from the server's task type. All subscriptions share
 * compositeDisposable, which is cleared in onStop.
 */
package com.tencent.jaltalor.decorators.fragment

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.tencent.jaltalor.BaseFragmentDecorator
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.data.model.newcomergift.NewUserTaskInfo
import com.tencent.jaltalor.data.model.wallet.GlobalImageConfig
import com.tencent.jaltalor.domain.interactor.GetImageConfig
import com.tencent.jaltalor.domain.interactor.newcomergift.GetFirstOpenInfo
import com.tencent.jaltalor.domain.interactor.newcomergift.GetNewUserTaskInfo
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.widget.newcomergift.FirstOpenDialog
import com.tencent.jaltalor.presentation.widget.newcomergift.NewUserPromptDialog
import com.tencent.jaltalor.presentation.widget.newcomergift.OldUserPromptDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implementing Function1<LoginEvent, Unit> lets this instance be passed directly as a LoginEvent
 * handler, with invoke as the entry point.
 */
class NewComerGiftDecorator : BaseFragmentDecorator(), BaseFragmentDecorator.InstigateNewComerGift, Function1<LoginEvent, Unit> { // 用于处理LoginEvent事件

    private val TAG = "NewComerGiftDecorator"
    /**
     * Passed to FirstOpenDialog and matched again in doOnActivityResult, so only results from that
     * dialog are handled here.
     */
    private val FIRST_OPEN_DIALOG_REQUEST_CODE = 1334

    private val SP_NEW_COMER_GIFT_CONFIG = "sp_new_comer_gift_config"
    /**
     * Once true, checkNewComer stops asking the server for first-open info and only checks the
     * daily gift for logged-in users.
     */
    private val SP_NEW_COMER_CHECKED = "sp_new_comer_checked"
    /**
     * Prefix of a per-day, per-user key built as prefix + yyyy_MM_dd date + "_" + uid, so each
     * user gets at most one prompt per calendar day.
     */
    private val SP_NEW_COMER_OBTAIN_GIFT = "sp_new_comer_obtain_gift_at_"

    /**
     * Holds every request subscription, so clearing it cancels any pending callback that would
     * otherwise open a dialog.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs only when the fragment is attached to an activity, because the dialogs
        // need one.
        decorators.context.activity?.let { checkNewComer(it) }
        SubscriptionEvictor.getInstance().register2Evictor(compositeDisposable)
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() keeps the container usable, so later calls from
        // checkNewComer or login events can still add subscriptions after a restart.
        compositeDisposable.clear()
    }

    override fun doOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FIRST_OPEN_DIALOG_REQUEST_CODE) {
            if (data?.hasExtra("resultCode") == true) {
                // The extra is read as a string and parsed. Only 0 continues into login-success
                // handling; any other value is ignored.
                val code = Integer.parseInt(data.getStringExtra("resultCode"))
                GLog.i(TAG, "doOnActivityResult: --> resultCode = $code")
                when (code) {
                    0 -> {
                        decorators.context.activity?.let {
                            handleLoginSuccessEvent(it)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    @SuppressLint("RxLeakedSubscription")
    override fun checkNewComer(activity: Activity) {
        // The first branch decides whether this is a fresh install. Once the flag is set, only the
        // daily gift check for logged-in users remains.
        if (!isNewComerChecked()) {

            if (!AccountUtil.isLogin()) {
                GLog.i(TAG, "checkNewComer: --> not logged in")
                compositeDisposable.add(
                        GetFirstOpenInfo().execute()
                                .subscribe({ firstOpenInfo ->
                                    GLog.i(TAG, "checkNewComer: --> firstOpenInfo: $firstOpenInfo")
                                    // The flag is set only when open is true. If open is false or
                                    // the request fails, the flag stays false and the next
                                    // onCreate asks again.
                                    if (firstOpenInfo.open) {
                                        getSp().edit().apply {
                                            putBoolean(SP_NEW_COMER_CHECKED, true) // 设置第一次检测直接根据接口返回
                                            apply()
                                        }
                                        // 上报 首次打开弹窗展示
                                        ReportConfig.newBuilder("28020113").report()
                                        // 获取首次安装弹窗运营图片
                                        GetImageConfig.execute()?.let {
                                            compositeDisposable.add(
                                                    it.observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe({ globalImageConfig: GlobalImageConfig? ->
                                                                globalImageConfig?.let {
                                                                    GLog.i(TAG, "GlobalImageConfig: $globalImageConfig")
                                                                    // Without an image URL the dialog is skipped, even
                                                                    // though the checked flag has already been saved.
                                                                    if (it.new_comer_gift_image.isNotEmpty()) {
                                                                        val activityDialog = FirstOpenDialog(activity, firstOpenInfo, FIRST_OPEN_DIALOG_REQUEST_CODE, it.new_comer_gift_image)
                                                                        activityDialog.show()
                                                                    }
                                                                }

                                                            }) { throwable: Throwable ->
                                                                GLog.e(TAG, "Get GlobalImageConfig error: ${throwable.message}")
                                                            }
                                            )
                                        }
                                    }
                                }) { error -> GLog.e(TAG, "checkNewComer: --> GetFirstOpenInfo failed: $error") })
            } else { // 用户已登录时不再请求
                GLog.i(TAG, "checkNewComer: --> logged in")
                // A user already logged in on the first check is treated as not new. No gift check
                // runs now, but later runs take the else branch.
                getSp().edit().apply {
                    putBoolean(SP_NEW_COMER_CHECKED, true) // 直接设置为改状态为true，不再请求
                    apply()
                }
            }
        } else {
            if (AccountUtil.isLogin()) {
                tryGetNewerGift()
            }
        }
    }

    override fun invoke(loginEvent: LoginEvent) { // 登陆事件处理
        GLog.i(TAG, "receive loginEvent: $loginEvent")
        // Any result other than 0 is not a successful login, so no gift request is made.
        if (loginEvent.result == 0) {
            decorators.context.activity?.let {
                handleLoginSuccessEvent(it)
            }
        }
    }

    private fun tryGetNewerGift() {
        // registerTime is in seconds and is converted to milliseconds. A value of 0 means no
        // registration time is known, so the method returns without checking.
        val registerTime = AccountUtil.getUserProfile().registerTime * 1000
        if (registerTime == 0L) return

        val dateFormat = SimpleDateFormat("yyyy_MM_dd")
        val date = Date(registerTime)

        // Formatting and then parsing back cuts the time down to local midnight of the
        // registration day.
        val dateString = dateFormat.format(date) // register day of user
        val calendar = Calendar.getInstance().apply {
            this.time = dateFormat.parse(dateString)
        }

        val register = calendar.timeInMillis
        // The calendar is reset to the current moment, which is not cut to midnight, so the
        // difference counts whole days since that midnight.
        calendar.timeInMillis = Calendar.getInstance().timeInMillis

        // Example: a user who registered at 23:00 and checks 7 days and 2 hours after that
        // midnight gets 7, which still passes. At 8 full days the prompt stops. The registration
        // day itself counts as day 0.
        val hasRegisterDay = TimeUnit.MILLISECONDS.toDays(Math.abs(calendar.timeInMillis - register))
        val currentDate = dateFormat.format(calendar.timeInMillis)

        // Reads the flag that todayHasShown writes for the same date and uid.
        val shown = getSp().getBoolean("$SP_NEW_COMER_OBTAIN_GIFT${currentDate}_${AccountUtil.getUid()}", false)
        GLog.i(TAG, "$registerTime format: $dateString hasRegisterDay:$hasRegisterDay shown:$shown")
        if (hasRegisterDay <= maxObtainGiftDay && !shown) {
            decorators.context.activity?.let {
                // Position 0 marks the daily check path. No old-user callback is passed, so old
                // users see nothing from this path.
                tryRequestAndHander(it, 0)
            }
        }
    }

    override fun handleLoginSuccessEvent(activity: Activity) {
        // Position 1 marks the login path. Only here do old users (type 0) get a report and the
        // OldUserPromptDialog.
        tryRequestAndHander(activity, 1, olderCB = { data ->
            ReportConfig.newBuilder("28020115").report()
            OldUserPromptDialog(activity, data).show()
        })
    }

    @SuppressLint("RxLeakedSubscription")
    private fun tryRequestAndHander(mActivity: Activity, instigatePos: Int, olderCB: ((newUserTaskInfo: NewUserTaskInfo)->Unit)? = null) { // 获取新手task状态
        compositeDisposable.add(
                GetNewUserTaskInfo().execute()
                        .subscribe({ newUserTaskInfo ->
                            GLog.i(TAG, "handleLoginSuccessEvent: --> newUserTaskInfo: $newUserTaskInfo")
                            /**
                             * 新用户1
                             * 非新用户0
                             */
                            when (newUserTaskInfo.type) {
                                // Type 0 is an existing user; the callback runs only if the caller
                                // supplied one.
                                0 -> { olderCB?.invoke(newUserTaskInfo) }
                                1 -> {
                                    // A new user (type 1) gets a dialog only when pop_up_type is
                                    // 1. Any other type or pop-up value does nothing.
                                    if (newUserTaskInfo.pop_up_type == 1) {
                                        invokeWeexDialog(instigatePos, mActivity)
                                    }
                                }
                                else -> { }
                            }

                        }) { error -> GLog.e(TAG, "handleLoginSuccessEvent: --> GetNewUserTaskInfo failed: $error") })
    }

    @SuppressLint("ApplySharedPref", "SimpleDateFormat")
    private fun todayHasShown() {
        val dateFormat = SimpleDateFormat("yyyy_MM_dd")
        val currentDate = dateFormat.format(Calendar.getInstance().timeInMillis)
        getSp().edit()
                .putBoolean("$SP_NEW_COMER_OBTAIN_GIFT${currentDate}_${AccountUtil.getUid()}", true)
                .commit()
    }

    private fun invokeWeexDialog(instigatePos: Int, mActivity: Activity) {
        // The lambda marks today as shown for this uid when the dialog factory invokes it.
        NewUserPromptDialog.dialogFactory(mActivity, instigatePos) {
            todayHasShown()
        }
    }


    /**
     * Adds a centered red-packet image on top of the activity's content and plays the zoom-out
     * animation on it.
     */
    private fun animateOut() {
        decorators.context.activity?.let { activity ->
            val anim = ImageView(activity)
            val picture = activity.resources.getDrawable(R.drawable.new_comer_gift_red_packet)
            anim.setImageDrawable(picture)
            val frameLayoutParams = FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            frameLayoutParams.gravity = Gravity.CENTER

            val window = activity.window
            // The image is added only if the window has a view with android.R.id.tabhost, and that
            // view is cast to ViewGroup.
            val root = window.decorView.findViewById<View>(android.R.id.tabhost)
            root?.let {
                val parentLayout = it as ViewGroup
                parentLayout.addView(anim, frameLayoutParams)
                bottomRightZoomOut(activity, anim, 1000)
            }
        }
    }

    /**
     * Shrinks the view from scale 1 to 0.4 while moving it toward the bottom-right over time ms.
     * For example, with a width of 1080 and a height of 1920 the offset is 108, so it ends 432 px
     * right and 852 px down from center.
     */
    private fun bottomRightZoomOut(context: Context, promptAnim: View, time: Int) {
        //缩放动画组合，分别设置：x/y
        val animScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(1f, 0.4f)
        )

        val animScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(1f, 0.4f)
        )

        val displayWidth = DeviceInfoUtil.getDisplayWidth(context).toDouble()
        // 终点偏移量取屏幕宽度的十分之一
        val offset = (displayWidth / 10).toFloat()
        val transX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(1f, (displayWidth / 2).toFloat() - offset)
        )
        val displayHeight = DeviceInfoUtil.getDisplayHeight(context).toDouble()
        val transY = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(1f, (displayHeight / 2).toFloat() - offset))
        // Fully opaque for the first 90% of the duration, then fading to transparent in the last
        // 10%.
        val alpha = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.9f, 1f),
                Keyframe.ofFloat(1f, 0f))

        ObjectAnimator.ofPropertyValuesHolder(
                promptAnim, animScaleX, animScaleY, transX, transY, alpha)
                .apply {
                    duration = time.toLong()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Hiding the view and then removing it from its parent keeps finished
                            // images from piling up in the layout.
                            promptAnim.visibility = View.GONE
                            if (promptAnim.parent != null && promptAnim.parent is ViewGroup) {
                                val parent = promptAnim.parent as ViewGroup
                                parent.removeView(promptAnim)
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                    start()
        }
    }


    private fun isNewComerChecked(): Boolean = getSp().getBoolean(SP_NEW_COMER_CHECKED, false)

    /**
     * Uses the application context, so the preferences do not depend on the lifetime of any single
     * activity.
     */
    private fun getSp(): SharedPreferences = BaseApplication.getApplicationContext().getSharedPreferences(SP_NEW_COMER_GIFT_CONFIG, Context.MODE_PRIVATE)

    companion object {
        // Upper limit, in whole days since the registration day, on which tryGetNewerGift may
        // still prompt.
        const val maxObtainGiftDay = 7 // 用户注册提期起，最多几天弹窗
    }
}
