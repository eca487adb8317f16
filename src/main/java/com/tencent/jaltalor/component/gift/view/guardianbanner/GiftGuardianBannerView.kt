/*
 * Shows one guardian banner row: it inflates the layout once, slides and fades it in from the left
 * when given data, holds it for two seconds, then slides and fades it off to the right and reports
 * completion. The entrance and exit AnimatorSets are built on first use and then reused. The
 * entrance's end schedules a delayed stop, and the exit's end calls playFinish, which clears
 * isUsed and tells the listener. isUsed is the flag an owning pool reads to find a free view. The
 * pending exit timer also sits in the shared CompositeDisposable, so disposing that cancels it.
 */
package com.tencent.jaltalor.component.gift.view.guardianbanner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.component.gift.R
import com.tencent.jaltalor.component.gift.data.guardianbanner.GuardianBannerData
import com.tencent.jaltalor.component.gift.databinding.GiftBannerModuleGuardianBannerBinding
import com.tencent.jaltalor.component.gift.module.event.BannerViewClickEvent
import com.tencent.jaltalor.component.gift.view.banner.GiftBannerView
import com.tencent.jaltalor.component.gift.view.banner.interpolator.BannerStartAlphaInterpolator
import com.tencent.jaltalor.component.gift.view.banner.interpolator.BannerStartTranslateInterpolator
import com.tencent.jaltalor.component.gift.view.banner.interpolator.BannerStopTranslateInterpolator
import com.tencent.jaltalor.component.gift.viewmodel.GuardianBannerViewModel
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class GiftGuardianBannerView(private val activity: Activity,
                             val bannerType: Int,
                             private val rxJavaSubscription: CompositeDisposable,
                             private val guardianBannerListener: GuardianBannerListener?,
                             private val bannerViewClickListener: GiftBannerView.BannerViewClickListener?) {
    private val viewModule: GuardianBannerViewModel by lazy {
        GuardianBannerViewModel()
    }
    private var guardianBannerBinding: GiftBannerModuleGuardianBannerBinding? = null
    /**
     * Set true when a play starts and false on finish or immediate stop. Both animation end
     * listeners check it, so a cancelled run does not chain into further steps.
     */
    @Volatile var isUsed: Boolean = false
    private var guardianBannerBeg: AnimatorSet? = null
    private var guardianBannerEnd: AnimatorSet? = null
    /**
     * Handle of the pending two-second exit timer, so a later stop can drop it before scheduling
     * another.
     */
    private var stopSubscription: Disposable? = null
    /**
     * Start offset of the entrance slide, -500dp in pixels; the exit runs from toXDelta to
     * displayWidth instead.
     */
    private var fromXDelta: Int = 0
    private var toXDelta: Int = 0
    private var displayWidth: Int = 0

    companion object {
        private val TAG: String = "GiftGuardianBannerView"
    }

    init {
        val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val linearLayoutParams = LinearLayout.LayoutParams(layoutParams)
        // A type 2 row is pulled up by 20dp; the controller places a 10dp spacer above it, so the
        // net overlap is 10dp.
        if (bannerType == 2) {
            linearLayoutParams.topMargin = DensityUtil.dp2px(activity, -20f).toInt()
        }
        if (guardianBannerBinding == null) {
            guardianBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.gift_banner_module_guardian_banner, null, false)
            this.guardianBannerBinding?.guardianLayout?.layoutParams = linearLayoutParams
            // INVISIBLE keeps the row's space in the layout while hidden; the first entrance start
            // makes it visible.
            this.guardianBannerBinding?.guardianLayout?.visibility = View.INVISIBLE
            this.guardianBannerBinding?.bannerViewModel = viewModule

            // Both avatars share one listener, and their events differ only in the last argument,
            // "1" or "2". A null uid or anchorId is sent as 0.
            val userClick = View.OnClickListener { view ->
                if (view.id == R.id.user_face) {
                    // Taps are ignored while the row is hidden between plays.
                    if (guardianBannerBinding?.guardianLayout?.visibility == View.VISIBLE) {
                        bannerViewClickListener?.onClick(activity, viewModule.uid.get()
                                ?: 0L, viewModule.anchorId.get() ?: 0L, 0L, 10009L,
                                BannerViewClickEvent(BannerViewClickEvent.Event.GUARDIAN_BANNER, "100090101", "1"))
                    }
                } else if (view.id == R.id.anchor_face) {
                    if (guardianBannerBinding?.guardianLayout?.visibility == View.VISIBLE) {
                        bannerViewClickListener?.onClick(activity, viewModule.uid.get()
                                ?: 0L, viewModule.anchorId.get() ?: 0L, 0L, 10009L,
                                BannerViewClickEvent(BannerViewClickEvent.Event.GUARDIAN_BANNER, "100090101", "2"))
                    }
                }
            }

            this.guardianBannerBinding?.userFace?.setOnClickListener(userClick)
            this.guardianBannerBinding?.anchorFace?.setOnClickListener(userClick)
        }
        setToXDelta(this.activity)
    }

    private fun setToXDelta(context: Activity) {
        val wm = context.getWindowManager()
        val display = wm.getDefaultDisplay()
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        displayWidth = metrics.widthPixels
        // With a density of 3, for example, the slide starts at -1500px.
        fromXDelta = DensityUtil.dp2px(activity.applicationContext, -500f).toInt()
        toXDelta = 0
    }

    fun getGuardianBanner(): View? {
        return guardianBannerBinding?.guardianLayout
    }

    fun playGuardianBanner(data: GuardianBannerData) {
        // Refreshes the bound data before starting, so the row shows the new values as it enters.
        viewModule.refresh(data)
        // Built once, the set captures fromXDelta and toXDelta as they were at that time.
        if (guardianBannerBeg == null) {
            val set = AnimatorSet()
            val bannerView = getGuardianBanner()
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    bannerView?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // If the row is still in use, the end of the entrance starts the two-second
                    // hold before exit.
                    if (isUsed) {
                        stopGuardianBanner(false)
                    }
                }
            })
            val fadeIn = ObjectAnimator.ofFloat(bannerView, "alpha", 0f, 1f)
            fadeIn.interpolator = BannerStartAlphaInterpolator()
            val trans = ObjectAnimator.ofFloat(bannerView, "translationX", fromXDelta.toFloat(), toXDelta.toFloat())
            trans.interpolator = BannerStartTranslateInterpolator()
            set.playTogether(fadeIn, trans)
            set.duration = 600L
            guardianBannerBeg = set
        }
        // Set before start so the end listener sees true and goes on to schedule the exit.
        isUsed = true
        guardianBannerBinding?.containerBg?.let { containerBg ->
            containerBg.setImageURI("res://com.tencent.jaltalor/" + R.drawable.guardian_banner)
            guardianBannerBeg?.start()
        }
    }

    fun stopGuardianBanner(immediately: Boolean) {
        if (guardianBannerEnd == null) {
            val set = AnimatorSet()
            val bannerView = getGuardianBanner()
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // After an immediate stop, isUsed is already false, so this cancel-driven end
                    // does not report a second time.
                    if (isUsed) {
                        playFinish(this@GiftGuardianBannerView)
                        bannerView?.visibility = View.INVISIBLE
                    }
                }
            })
            val fadeOut = ObjectAnimator.ofFloat(bannerView, "alpha", 1f, 0f)
            // Exits to the right by the full screen width in pixels.
            val trans = ObjectAnimator.ofFloat(bannerView, "translationX", toXDelta.toFloat(), displayWidth.toFloat())
            trans.interpolator = BannerStopTranslateInterpolator()
            set.playTogether(fadeOut, trans)
            set.duration = 800L
            guardianBannerEnd = set
        }
        // CompositeDisposable.remove also disposes the old timer, so repeated non-immediate stops
        // leave only the newest timer pending.
        stopSubscription?.let { rxJavaSubscription.remove(it) }
        if (immediately) {
            // Cleared before cancel, because cancelling fires onAnimationEnd on both sets. With
            // false, those listeners do nothing, and playFinish runs once, here.
            isUsed = false
            guardianBannerBeg?.cancel()
            guardianBannerEnd?.cancel()
            playFinish(this)
            val bannerView = getGuardianBanner()
            bannerView?.visibility = View.INVISIBLE
        } else {
            // Keep the banner on screen for two seconds before playing the exit animation
            stopSubscription = Observable.timer(2000L, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Long> {
                guardianBannerEnd?.start()
            }, Consumer<Throwable> { e ->
                GLog.e(TAG, "load guardian banner error:$e", e)
            })
            // Registered so that disposing the owner's composite cancels a pending exit.
            stopSubscription?.let { rxJavaSubscription.add(it) }
        }
    }

    /**
     * Marks the view free and then notifies, so a listener that asks the pool for a view can
     * already get this one.
     */
    internal fun playFinish(guardianBannerView: GiftGuardianBannerView) {
        isUsed = false
        guardianBannerListener?.onBannerPlayFinish(guardianBannerView)
    }

    interface GuardianBannerListener {
        fun onBannerPlayFinish(guardianBannerView: GiftGuardianBannerView)
    }
}
