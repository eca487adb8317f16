/*
 * Lets the user pick an auto-finish delay for a live room, starts that countdown through
 * AutoFinishRoomUtil and shows the time left. On construction it builds the Anko UI and subscribes
 * to AutoFinishRoomEvent on the main thread. It then restores the checked option from
 * AutoFinishRoomUtil.checkId before adding the change listener, so restoring state neither reports
 * nor restarts anything. Countdown events update or hide the timer label. The subscription lives
 * in the caller's CompositeDisposable, which is cleared on detach.
 */
package com.tencent.jaltalor.presentation.widget.video.setting

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.decorators.videoroom.utils.NormalGuideUtils
import com.tencent.jaltalor.helper.rxevent.AutoFinishRoomEvent
import com.tencent.jaltalor.helper.util.AutoFinishRoomUtil
import com.tencent.jaltalor.kotlin.extensions.hideWithAnim
import com.tencent.jaltalor.kotlin.extensions.showWithAnim
import com.tencent.jaltalor.kotlin.extensions.toHMS
import com.tencent.jaltalor.presentation.viewmodels.test.TestWidgetModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.PopTipsUI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.jetbrains.anko.AnkoContext

class ShowLiveAutoFinishSetting(context: Context, var subscriptions: CompositeDisposable)
    : FrameLayout(context) {

    lateinit var autoFinishSettingUI: ShowLiveAutoFinishSettingUI

    /**
     * Built on first use; if the context is not an Activity, the cast yields null.
     */
    private val guideUtils: NormalGuideUtils by lazy {
        NormalGuideUtils(context as? Activity)
    }

    /**
     * Uses the application context and is created once, then reused for every guide popup.
     */
    private val popTipsUI: View by lazy {
        PopTipsUI().createView(AnkoContext.create(BaseApplication.getApplicationContext(), false))
    }

    /**
     * Gives the width and height used to place the guide; when null, both are passed as null.
     */
    var parentSizeFetcher: IParentSizeFetcher? = null

    var reportProducer: IReportProducer? = null

    init {
        initAutoFinishSetting()
    }

    private fun initAutoFinishSetting() {
        autoFinishSettingUI = ShowLiveAutoFinishSettingUI()
        autoFinishSettingUI.createView(AnkoContext.create(context, false))
        addView(autoFinishSettingUI.rootView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ))
        initAutoFinishCountdown()
        initAutoFinishChecked()
        autoFinishSettingUI.autoFinishGroup.apply {
            // A chosen duration is multiplied by the unit from TestWidgetModel; for example, a
            // unit of 1000 and auto_finish_30 give 30000.
            setOnCheckedChangeListener { _, checkId ->

                val unit = TestWidgetModel.getAutoFinishCountDownTime()

                // The four durations report positions 1 to 4, and any other id, such as the close
                // option, reports 0.
                val position = when (checkId) {
                    R.id.auto_finish_15 -> 1
                    R.id.auto_finish_30 -> 2
                    R.id.auto_finish_45 -> 3
                    R.id.auto_finish_60 -> 4
                    else -> 0
                }

                // -1000 marks that no auto finish time was chosen
                val time = when (checkId) {
                    R.id.auto_finish_15 -> 15L * unit
                    R.id.auto_finish_30 -> 30L * unit
                    R.id.auto_finish_45 -> 45L * unit
                    R.id.auto_finish_60 -> 60L * unit
                    else -> -1000L
                }

                // The guide popup is shown only when a duration was chosen, not when closing.
                if (time != -1000L) {
                    showAutoFinishPopupTips()
                }
                reportProducer?.fetchReportBuilder("10010532")
                        ?.setPosition(position.toString())
                        ?.report()
                // Runs for the close option too, passing -1000 with its id.
                AutoFinishRoomUtil.tryAutoFinishStart(time, checkId)
            }
        }
    }

    private fun initAutoFinishCountdown() {
        subscriptions.add(RxBus.getInstance().toObservable(AutoFinishRoomEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ autoFinishEvent ->
                    val countDown = autoFinishEvent.countDown
                    // A positive value shows the remaining time as H:M:S. A value in (-500, 0]
                    // means the countdown ended. Checking the close option then runs the listener
                    // above, which reports position 0 and passes -1000. Values at or below -500,
                    // such as the -1000 marker, only hide the label.
                    if (countDown > 0) {
                        autoFinishSettingUI.timerTips.showWithAnim(200L)
                        autoFinishSettingUI.timerTips.text = countDown.toHMS()
                    } else if (countDown > -500) {
                        // 倒计时结束，关闭定时关播功能
                        autoFinishSettingUI.timerTips.hideWithAnim(200L)
                        autoFinishSettingUI.autoFinishGroup.check(R.id.auto_finish_close)
                    } else {
                        autoFinishSettingUI.timerTips.hideWithAnim(200L)
                    }
                }, { throwable ->
                    GLog.e("PortraitAutoFinishViewModel", "register auto finish room event exception:$throwable")
                })
        )
    }

    private fun initAutoFinishChecked() {
        val checkId = AutoFinishRoomUtil.checkId
        // Any id other than the four durations, including an unset one, falls back to the close
        // option.
        when (checkId) {
            R.id.auto_finish_15 -> autoFinishSettingUI.autoFinish15.isChecked = true
            R.id.auto_finish_30 -> autoFinishSettingUI.autoFinish30.isChecked = true
            R.id.auto_finish_45 -> autoFinishSettingUI.autoFinish45.isChecked = true
            R.id.auto_finish_60 -> autoFinishSettingUI.autoFinish60.isChecked = true
            else -> autoFinishSettingUI.autoFinishClose.isChecked = true
        }
    }

    private fun showAutoFinishPopupTips() {
        // Runs one second later on the UI handler, with the guide key string handed to
        // NormalGuideUtils.
        BaseApplication.sUiHandler.postDelayed({
            guideUtils.showGuide(
                    autoFinishSettingUI.timerTips, popTipsUI,
                    "key_auto_finish_guide_is_shown",
                    null,
                    parentSizeFetcher?.fetchWidth(),
                    parentSizeFetcher?.fetchHeight(),
                    null
            )
        }, 1000L)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the shared composite also disposes anything else the owner added to it. Since
        // init runs only once, the event subscription is not recreated if the view is attached
        // again.
        subscriptions.clear()
    }
}
