/*
 * Shows one gift banner that slides in, counts a gift combo up number by number and then slides
 * out. refreshData loads a banner's data and resets the combo state, and playBanner starts the
 * entry animation. When that animation ends, playComboSection steps through queued combo sections
 * on timers and playNumber draws each count. stopBanner waits out the display time and then runs
 * the exit animation, whose end reports to the listener. All timers share compositeDisposable, so
 * each new phase clears the timers that are still pending from the previous one.
 */
package com.tencent.jaltalor.component.gift.view.banner

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.component.gift.R
import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData
import com.tencent.jaltalor.component.gift.data.banner.GiftComboSection
import com.tencent.jaltalor.component.gift.databinding.GiftBannerModuleGiftBannerBinding
import com.tencent.jaltalor.component.gift.module.event.BannerViewClickEvent
import com.tencent.jaltalor.component.gift.util.GiftFrescoImageUtil
import com.tencent.jaltalor.component.gift.view.banner.interpolator.BannerStartAlphaInterpolator
import com.tencent.jaltalor.component.gift.view.banner.interpolator.BannerStartTranslateInterpolator
import com.tencent.jaltalor.component.gift.view.banner.interpolator.BannerStopTranslateInterpolator
import com.tencent.jaltalor.component.gift.viewmodel.GiftBannerViewModel
import com.tencent.jaltalor.component.gift.widget.giftcombo.AnimProjectileView
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxObservableUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.presentation.widget.hide
import com.tencent.jaltalor.presentation.widget.show
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * One instance owns one inflated banner layout. The parent adds it through giftBanner and can
 * reuse it: after the exit animation ends, isUsed goes back to false.
 */
@SuppressLint("CheckResult")
class GiftBannerView(private val activity: Activity,
                     val bannerType: Int,
                     private val rxJavaSubscription: CompositeDisposable,
                     internal val listener: GiftBannerViewListener?,
                     private val onShowListener: BannerShowListener?,
                     private val bannerViewClickListener: BannerViewClickListener?) {

  /**
   * Holds the combo-step and stop-delay timers; playBanner, addComboSection, stopBanner and
   * forbiddenBanner clear it to cancel whatever was pending.
   */
  private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
  /**
   * FIFO queue of sections for the current comboId; checkMoreCombo takes from the head.
   */
  private val comboSectionList by lazy { mutableListOf<GiftComboSection>() }

  private var giftId: Int = 0
  private var giftNum: Int = 0
  var uid: Long = 0
  var anchorId: Long = 0
  var comboId: String? = null
  /**
   * elapsedRealtime of the last gift rain start, used to keep rains at least
   * BANNER_GIFT_RAIN_TIME_INTERVAL apart.
   */
  private var lastPlayRainTime: Long = 0
  private var animGiftRainView: AnimProjectileView? = null
  private var animRainX: Int = 0
  private var animRainY: Int = 0
  private var disposable: Disposable? = null
  private var bannerBegin: AnimatorSet? = null
  private var bannerEnd: AnimatorSet? = null
  private var guardianBannerBeg: AnimatorSet? = null
  private var guardianBannerEnd: AnimatorSet? = null
  private var displayWidth: Int = 0
  private var fromXDelta: Int = 0
  private var toXDelta: Int = 0
  private var viewBinding: GiftBannerModuleGiftBannerBinding? = null
  private var viewModel: GiftBannerViewModel? = null
  /**
   * Next combo number to display; playNumber() shows it and then increments it.
   */
  var comboCurCount: Int = 0
  var comboCurSection: GiftComboSection? = null
  /**
   * True from the moment stopBanner schedules the exit until that exit animation starts;
   * addComboSection uses it to resume playback if more sections arrive in time.
   */
  var isStopAnimDelay: Boolean = false
  var canPlayGiftRain: Boolean = false
  var bannerWidth: Int = 0
  var duration: Int = 0
  var comboBySelf: Boolean = false
  var durationEachCombo: Long = 0
  private var bannerData: GiftBannerData? = null
  var imageUrl: String = ""
  @Volatile var isForbidden: Boolean = false
  @Volatile var isUsed: Boolean = false

  enum class BannerModel(model: Int) {
    GIFT_BANNER(0),// 礼物
    GUARDIAN_BANNER(1),// 守护
  }

  var curBannerModel: BannerModel = BannerModel.GIFT_BANNER

  init {
    setup(activity, bannerType)
    initToXDelta(activity)
  }

  val giftBanner: View?
    get() {
      return viewBinding?.giftBanner
    }

  /**
   * The banner enters from 500dp left of its resting place (0) and leaves by sliding a full
   * display width to the right.
   */
  private fun initToXDelta(context: Activity) {
    val metric = DisplayMetrics()
    context.windowManager.defaultDisplay.getMetrics(metric)
    displayWidth = metric.widthPixels
    fromXDelta = DensityUtil.dp2px(context.applicationContext, -500f).toInt()
    toXDelta = 0
  }

  private fun setup(c: Context, bannerType: Int) {
    val b = LinearLayout.LayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    // OTHER_BANNER gets a -20dp top margin, pulling it up against the banner above.
    if (bannerType == OTHER_BANNER) {
      b.topMargin = DensityUtil.dp2px(c, OTHER_BANNER_TOP_MARGIN).toInt()
    }
    if (viewBinding == null) {
      viewBinding = DataBindingUtil.inflate(LayoutInflater.from(c), R.layout.gift_banner_module_gift_banner, null, false)
      viewBinding?.run {
        giftBanner.layoutParams = b
        giftBanner.measure(0, 0)
        // Starts invisible; the entry animation's onAnimationStart makes it visible.
        giftBanner.visibility = View.INVISIBLE
        content.setOnClickListener { v ->
          if (viewBinding != null && viewBinding!!.giftBanner != null && viewBinding!!.giftBanner.visibility == View.VISIBLE) {
            bannerViewClickListener?.onClick(c, uid, anchorId, 100090101, 10009, null)
          }
        }
      }
    }
  }

  private fun setAnimGiftPos(x: Int, y: Int, parentY: Int) {
    animRainX = x
    // The rain position is kept relative to the parent's top, because both y values come from
    // getLocationInWindow.
    animRainY = y - parentY
  }

  fun setAnimGiftRain(view: AnimProjectileView) {
    lastPlayRainTime = 0
    animGiftRainView = view
  }

  interface BitmapCallBack {
    fun bitmap(bitmap: Bitmap?)
  }

  /**
   * The callback is invoked on the main thread only when a non-null bitmap was decoded; failures
   * are only logged.
   */
  private fun getGiftImage(callBack: BitmapCallBack?) {
    if (callBack == null) {
      return
    }
    rxJavaSubscription.add(GiftFrescoImageUtil.getImageObservable(imageUrl)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          val bitmap = GiftFrescoImageUtil.getBitmap(it)
          if (bitmap != null) {
            callBack.bitmap(bitmap)
          }
        }, {
          GLog.e("GiftBannerView", "getGiftImage $it")
        }))
  }

  private fun getGiftRainType(): Int {
    // The first matching branch wins, so the ranges do not overlap in effect. For example, 10
    // gives 1, 100 gives 2, 599 gives 3, 600 gives 4, and 1 or less gives 0 (no rain).
    when (giftNum) {
      in 2..10 -> return 1
      in 10..100 -> return 2
      in 100 until 600 -> return 3
      else -> {
        when {
          giftNum >= 600 -> return 4
          else -> return 0
        }
      }
    }
  }

  private fun playGiftRain() {
    val curTime = SystemClock.elapsedRealtime()
    val rainType = getGiftRainType()
    // Rain needs the data's rainFlag, at least two gifts and a rain view set through
    // setAnimGiftRain.
    if (!canPlayGiftRain || rainType == 0 || animGiftRainView == null) {
      return
    }


    val location = IntArray(2)
    viewBinding?.giftIcon?.getLocationInWindow(location)
    // A non-positive window position means the icon is not laid out yet, so there is nowhere to
    // start the rain.
    if (location[0] <= 0 || location[1] <= 0) {
      return
    }

    val parentLocation = IntArray(2)
    val parent = viewBinding?.root?.parent
    if (parent is View) {
      parent.getLocationInWindow(parentLocation)
    }
    setAnimGiftPos(location[0], location[1], parentLocation[1])
    getGiftImage(object : BitmapCallBack {
      override fun bitmap(bitmap: Bitmap?) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The rain starts only if the bitmap arrived within 400 ms of the request and at least 500
        // ms have passed since the last rain. For example, a request at t=1000 with the last rain
        // at t=700 is skipped.
        if (elapsedRealtime - curTime <= 400 && curTime - lastPlayRainTime > BANNER_GIFT_RAIN_TIME_INTERVAL) {
          lastPlayRainTime = elapsedRealtime
          animGiftRainView?.start(animRainX, animRainY, rainType, bitmap)
        }
      }
    })
  }

  /**
   * Must run before playBanner. It reuses the view model, resets the combo counter to 1, empties
   * the section queue and queues the new sections.
   */
  fun refreshData(bannerData: GiftBannerData, sections: List<GiftComboSection>?) {
    if (viewModel == null) {
      viewModel = GiftBannerViewModel(bannerData, activity)
    }
    this.bannerData = bannerData
    imageUrl = bannerData.imageUrl
    giftId = bannerData.giftId
    bannerData.giftImg?.also {
      viewBinding?.giftIcon?.playGif(it)
    }
    giftBanner?.alpha = 1f
    viewModel?.refresh(bannerData)
    viewBinding?.setVariable(GiftBannerViewModel.getBrId(), viewModel)
    viewBinding?.giftNum?.run { show() }
    if (bannerData.bannerShowType == GiftBannerData.BannerType.DIAMOND_REDPACK) {
      viewBinding?.giftNum?.run { hide() }
    }
    // Set before addComboSection, which rejects sections while isUsed is false.
    isUsed = true
    duration = bannerData.duration
    uid = bannerData.uid
    anchorId = bannerData.anchorId
    comboId = bannerData.comboId
    canPlayGiftRain = bannerData.rainFlag
    // A missing or empty num counts as a single gift.
    giftNum = if (!bannerData.num.isNullOrEmpty()) {
      Integer.parseInt(bannerData.num)
    } else {
      1
    }
    comboCurCount = 1
    comboCurSection = null
    comboSectionList.clear()
    addComboSection(sections)
    durationEachCombo = getEachComboAnimShowTime()
    viewBinding?.executePendingBindings()
    // Layout is re-measured after the pending bindings run, so bannerWidth reflects the new
    // message text.
    giftBanner?.measure(0, 0)
    bannerWidth = viewBinding?.messageContent?.measuredWidth ?: 0
  }

  /**
   * Sections are rejected while the exit animation runs. They are accepted only when the first one
   * carries the current comboId, and each section whose total is not behind the current count is
   * appended. The return value is true whenever the ids matched, even if nothing was appended.
   */
  fun addComboSection(sections: List<GiftComboSection>?): Boolean {
    if (sections == null || !isUsed || (bannerEnd?.isRunning == true)) {
      return false
    }
    if (sections.isNotEmpty() && sections[0].comboId == comboId) {
      var hasThisSection = false
      sections.forEach {
        if (comboCurCount <= it.comboTotal) {
          comboSectionList.add(it)
          hasThisSection = true
        }
      }
      // More combos arrived while the exit was only pending: the stop timer is cancelled and
      // counting resumes.
      if (hasThisSection && isStopAnimDelay) {
        compositeDisposable.clear()
        playComboSection(false)
      }

      return true
    }
    return false
  }

  /**
   * When the queue is empty, asks the listener for more sections. It then takes the head section,
   * capped, and moves the counter to that section's first number. It returns false when there is
   * no section or the section ends before the current count.
   */
  private fun checkMoreCombo(): Boolean {
    if (comboSectionList.isEmpty()) {
      addComboSection(listener?.checkMoreComboSection(comboId))
    }
    comboCurSection = recvComboFilter(if (comboSectionList.isNotEmpty()) comboSectionList.removeAt(0) else null)
    durationEachCombo = getEachComboAnimShowTime()
    if (comboCurSection != null) {
      if (comboCurCount > comboCurSection!!.comboTotal) {
        return false
      }
      // For example, comboTotal 30 with incrComboCount 5 restarts the count at 26, so the section
      // shows 26 to 30.
      comboCurCount = comboCurSection!!.comboTotal - comboCurSection!!.incrComboCount + 1
      return true
    }
    return false
  }

  private fun recvComboFilter(nextComboSection: GiftComboSection?): GiftComboSection? {
    if (nextComboSection == null) {
      return null
    }
    // The step count is capped at 20. For example, total 50 with increment 35 becomes increment 20
    // and starts at 31.
    nextComboSection.incrComboCount = if (nextComboSection.incrComboCount > 20) 20 else nextComboSection.incrComboCount
    return nextComboSection
  }

  private fun getPowerLevel(isCombo: Boolean, curComboCount: Int): Int {
    return if (isCombo) {
      viewModel?.getLevel(curComboCount) ?: BANNER_POWER_LEVLEL_1
    } else {
      BANNER_POWER_LEVLEL_1
    }
  }

  /**
   * The step delay is 3000 ms split over the section's increments, capped at 350 ms. An increment
   * of 5 gives 600, so the delay is 350; an increment of 20 gives 150. With no section the delay
   * is 350.
   */
  private fun getEachComboAnimShowTime(): Long {
    val time = if (comboCurSection != null) 3000L / (comboCurSection?.incrComboCount ?: 1) else 3000L
    return if (time <= BANNER_COMBO_SHOWDELAY_ANIM_DURATION) time else BANNER_COMBO_SHOWDELAY_ANIM_DURATION
  }

  /**
   * Has no effect on a banner showing the user's own combo. Otherwise it hides the banner at once
   * and blocks playBanner until restoreBanner, keeping isUsed true.
   */
  fun forbiddenBanner(): Boolean {
    if (!comboBySelf) {
      compositeDisposable.clear()
      isUsed = true //确保之后不能收这种combo
      isForbidden = true
      isStopAnimDelay = false
      giftBanner?.visibility = View.INVISIBLE
      return true
    }
    return false
  }

  fun restoreBanner() {
    isForbidden = false
    isUsed = false
    // Reports the banner as finished, just as the end of the exit animation does.
    listener?.onBannerPlayFinish()
  }

  @JvmOverloads
  fun playBanner(isSelfCombo: Boolean = false) {
    // A forbidden banner ignores others' combos but still plays the user's own.
    if (!isSelfCombo && isForbidden) {
      return
    }
    compositeDisposable.clear()
    isUsed = true
    isStopAnimDelay = false
    comboBySelf = isSelfCombo
    if (comboBySelf) {
      // Listeners are removed before end() so the forced end does not trigger number playback or
      // the finish callback.
      if (bannerBegin != null && bannerBegin!!.isStarted && bannerBegin!!.isRunning) {
        bannerBegin!!.removeAllListeners()
        bannerBegin!!.end()
        bannerBegin = null
      }
      if (bannerEnd != null && bannerEnd!!.isStarted && bannerEnd!!.isRunning) {
        bannerEnd!!.removeAllListeners()
        bannerEnd!!.end()
        bannerEnd = null
      }
    } else {
      // Loads the first queued section so the counter starts at that section's first number.
      checkMoreCombo()
    }
    if (bannerBegin == null) {
      val anim = AnimatorSet()
      anim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          giftBanner?.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
          // comboBySelf is read when the animation ends, so the reused animator follows whichever
          // mode the last playBanner set.
          if (comboBySelf) {
            playNumber(comboCurCount, false)
          } else {
            playComboSection(true)
          }
        }
      })
      val alphaAnim = ObjectAnimator.ofFloat(giftBanner, "alpha", 0f, 1f)
      alphaAnim.interpolator = BannerStartAlphaInterpolator()
      val xTransAnim = ObjectAnimator.ofFloat(giftBanner, "translationX", fromXDelta.toFloat(), toXDelta.toFloat())
      xTransAnim.interpolator = BannerStartTranslateInterpolator()
      anim.playTogether(alphaAnim, xTransAnim)
      anim.duration = BANNER_START_ANIM_DURATION
      bannerBegin = anim
    }
    bannerBegin?.start()
    // The current count is drawn right away, so it is visible while the banner slides in.
    val powerLevel = getPowerLevel(comboBySelf || !TextUtils.isEmpty(comboId), comboCurCount)
    viewBinding?.giftNum?.setTextAndDraw(comboCurCount.toString(), powerLevel)
  }

  private fun playNumber() {
    playNumber(comboCurCount)
    comboCurCount++
  }

  /**
   * Each call replaces the previous power-level subscription. With upAnim false, for example after
   * the entry of the user's own combo, no show event is sent.
   */
  @JvmOverloads
  fun playNumber(curNumber: Int, upAnim: Boolean = true) {
    comboCurCount = curNumber
    playGiftRain()
    disposable?.dispose()
    disposable = RxObservableUtil.getRxObservable {
      getPowerLevel(comboBySelf || !TextUtils.isEmpty(comboId), curNumber)
    }.subscribe({
      viewBinding?.apply {
        // 先绘制文本，再直接播放
        viewBinding?.giftNum?.setTextAndDraw((curNumber.toString()), it)
        giftNum.start()
        viewModel?.onClick(curNumber)
      }
      if (upAnim && bannerData != null) {
        // Reports the counter as it stands when the level arrives, which equals curNumber unless
        // another call changed it.
        onShowListener?.onBannerShow(comboCurCount, bannerData!!)
      }
    }, {
      GLog.e(TAG, "getPowerLevel error " + it.message)
    })
  }

  /**
   * Has no effect for the user's own combo, which is counted by explicit playNumber calls. The
   * first step runs at once and later steps every durationEachCombo, each showing one number and
   * scheduling the next.
   */
  fun playComboSection(isFirstComboSection: Boolean) {
    if (comboBySelf) {
      return
    }
    // With no section, the total is treated as 0, so the count of 1 always triggers a look for
    // more sections.
    if (comboCurCount > (comboCurSection?.comboTotal
            ?: 0) && !checkMoreCombo()) {
      // A plain, non-combo gift still shows its single count once before stopping.
      if (isFirstComboSection && comboCurSection == null) {
        playNumber()
      }
      stopBanner()
    } else {
      // For example, a section from 26 to 30 with a 350 ms step shows 26 at once and 30 about 1400
      // ms later, then moves on or stops.
      val delayTime: Long = if (isFirstComboSection) 0 else durationEachCombo
      compositeDisposable.add(Observable.timer(delayTime, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            playNumber()
            playComboSection(false)
          }, {
            GLog.e(TAG, "playComboSection " + it)
          }))
    }
  }

  @JvmOverloads
  fun stopBanner(stopImmediately: Boolean = false) {
    // 只在第一次调用时创建结束动画
    if (bannerEnd == null) {
      val anim = AnimatorSet()
      anim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
          // Marks the banner free for reuse and hands control back to the listener.
          isUsed = false
          giftBanner?.visibility = View.INVISIBLE
          listener?.onBannerPlayFinish()
          comboBySelf = false
        }
      })

      val alphaAnim = ObjectAnimator.ofFloat(giftBanner, "alpha", 1f, 0f)
      val xTransAnim = ObjectAnimator.ofFloat(giftBanner, "translationX", toXDelta.toFloat(), displayWidth.toFloat())
      xTransAnim.interpolator = BannerStopTranslateInterpolator()
      anim.playTogether(alphaAnim, xTransAnim)
      anim.duration = BANNER_STOP_ANIM_DURATION
      bannerEnd = anim
    }
    compositeDisposable.clear()
    isStopAnimDelay = true
    // The remaining display time is the data's duration minus the 600 ms entry. For example, 3000
    // gives 2400 ms. Below 600 the delay is negative, which RxJava's timer treats as zero.
    val displayTime: Long = if (stopImmediately) 0 else (duration - BANNER_START_ANIM_DURATION)
    compositeDisposable.add(Observable.timer(displayTime, TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          isStopAnimDelay = false
          bannerEnd?.start()
          //just for animator start over, then stop light animation
          viewBinding?.apply {
            giftLightView.stopLight()
          }
        }, {
          GLog.e(TAG, "stopBanner $it")
        }))
  }

  /**
   * Removing animator listeners keeps animations that finish later from calling back into the
   * listener.
   */
  fun destroy() {
    disposable?.dispose()
    compositeDisposable.clear()
    viewBinding?.giftLightView?.destroy()
    animGiftRainView?.destroy()
    bannerEnd?.run { removeAllListeners() }
    bannerBegin?.run { removeAllListeners() }
  }

  interface GiftBannerViewListener {
    /**
     * 检查是否还有更多的combo分段
     * @return 如有，返回GiftComboSection
     * 如无，返回null
     */
    fun checkMoreComboSection(comboId: String?): List<GiftComboSection>?

    /**
     * Banner播放结束回调
     */
    fun onBannerPlayFinish()
  }

  interface BannerShowListener {
    fun onBannerShow(combo: Int, data: GiftBannerData)
  }

  interface BannerViewClickListener {
    fun onClick(context: Context, uid: Long, anchorId: Long, reportId: Long, moduleId: Long, bannerViewClickEvent: BannerViewClickEvent?)
  }

  companion object {
    const val TAG = "GiftBannerView"
    const val OTHER_BANNER_TOP_MARGIN = -20f

    const val BANNER_START_ANIM_DURATION: Long = 600

    const val BANNER_STOP_ANIM_DURATION: Long = 800

    const val BANNER_POWER_LEVLEL_1 = 1

    const val BANNER_POWER_LEVLEL_2 = 2

    const val BANNER_POWER_LEVLEL_3 = 3

    const val BANNER_POWER_LEVLEL_4 = 4

    const val BANNER_POWER_LEVLEL_5 = 5

    const val BANNER_POWER_LEVLEL_6 = 6

    const val BANNER_POWER_LEVLEL_7 = 7

    /**
     * Upper bound on the delay between two combo numbers.
     */
    const val BANNER_COMBO_SHOWDELAY_ANIM_DURATION = 350L  // 单条Combo显示的delay时间

    /**
     * Minimum gap between two gift rains.
     */
    const val BANNER_GIFT_RAIN_TIME_INTERVAL: Long = 500 // 赠送礼物雨防刷屏

    const val BANNER_AFTER_START_ANIM_DURATION: Long = 650

    const val OTHER_BANNER = 2
    const val FIRST_BANNER = 1
  }
}
