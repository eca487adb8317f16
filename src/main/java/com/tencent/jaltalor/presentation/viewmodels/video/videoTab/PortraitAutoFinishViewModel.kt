/*
 * Drives the portrait auto-finish settings panel of a video room. The panel is built once, on
 * first use of autoFinishSettingUI. That first use adds the panel as a layer at level 70,
 * subscribes to AutoFinishRoomEvent countdowns, restores the saved option and wires the listeners,
 * so the first call to showAutoFinishUI or hideAutoFinishUI does all of this. Picking an option
 * turns it into a countdown, reports it, may show a delayed guide tip and passes the countdown to
 * AutoFinishRoomUtil.tryAutoFinishStart. Countdown events that arrive later update or hide the
 * timer text.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.app.Activity
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.decorators.videoroom.utils.NormalGuideUtils
import com.tencent.jaltalor.helper.rxevent.AutoFinishRoomEvent
import com.tencent.jaltalor.helper.util.AutoFinishRoomUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.kotlin.extensions.hide
import com.tencent.jaltalor.kotlin.extensions.hideWithAnim
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.kotlin.extensions.showWithAnim
import com.tencent.jaltalor.kotlin.extensions.toHMS
import com.tencent.jaltalor.presentation.viewmodels.test.TestWidgetModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.setting.AutoFinishSettingPortraitUI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.jetbrains.anko.AnkoContext

class PortraitAutoFinishViewModel(val roomViewModel: VideoRoomViewModel) {
  companion object {
    const val TAG = "PortraitAutoFinishViewModel"
  }

  /**
   * The cast throws ClassCastException if the room context is not an Activity; being lazy, it runs
   * only when a guide is first shown.
   */
  private val guideUtils by lazy { NormalGuideUtils(roomViewModel.getContext() as Activity) }
  /**
   * This holds the frame view returned by createView, not the PopTipsUI, so popTipsUI.rootView
   * below is the Android View property.
   */
  private val popTipsUI by lazy { PopTipsUI().createView(AnkoContext.create(BaseApplication.getApplicationContext(), false)) }
  private val autoFinishSettingUI by lazy {
    AutoFinishSettingPortraitUI().apply {
      val ui = this
      createView(AnkoContext.create(BaseApplication.getApplicationContext(), false))
      roomViewModel.roomBaseLayout.getVideoLayout().addLayerView(ui.rootView as View, 70)
      // The subscription goes into roomSubscriptions rather than being held by this class.
      roomViewModel.roomSubscriptions.add(
          RxBus.getInstance().toObservable(AutoFinishRoomEvent::class.java)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(Consumer {
                // A positive count shows the timer as H:M:S. From -499 to 0 the timer hides and
                // the close option is checked, which fires the checked-change listener and sends
                // -1000. At -500 or below, for example -1000, the timer is only hidden.
                it.countDown.let { time ->
                  when {
                    time > 0 -> {
                      ui.timerTips.showWithAnim(200)
                      ui.timerTips.text = time.toHMS()
                    }
                    time > -500 -> {
                      ui.timerTips.hideWithAnim(200)
                      ui.autoFinishGroup.check(R.id.auto_finish_close)
                    }
                    else -> ui.timerTips.hideWithAnim(200)
                  }
                }
              },
                  Consumer {
                    GLog.e(TAG, "register auto finish room event exception:$it")
                  })
      )
      // This runs before the checked-change listener is attached, so restoring the saved option
      // neither reports nor restarts the timer.
      initChecked(this)
      // The close control and a tap on the panel's root both report the same event and hide the
      // panel.
      ui.closeUI.setOnClickListener {
        ReportConfig.newBuilder("10020365").report()
        hideAutoFinishUI()
      }
      ui.rootView.setOnClickListener {
        ReportConfig.newBuilder("10020365").report()
        hideAutoFinishUI()
      }
      ui.autoFinishGroup.setOnCheckedChangeListener { _, id ->
        val time = TestWidgetModel.getAutoFinishCountDownTime()
        // Each option multiplies the test-configurable unit; for example, a unit of 60 makes
        // auto_finish_15 give 900.
        val countDown = when (id) {
          R.id.auto_finish_15 -> {
            ReportConfig.newBuilder("10020361").report()
            15L * time
          }
          R.id.auto_finish_30 -> {
            ReportConfig.newBuilder("10020362").report()
            30L * time
          }
          R.id.auto_finish_45 -> {
            ReportConfig.newBuilder("10020363").report()
            45L * time
          }
          R.id.auto_finish_60 -> {
            ReportConfig.newBuilder("10020364").report()
            60L * time
          }
          else -> {
            ReportConfig.newBuilder("10020360").report()
            // -1000 marks the timer as switched off
            -1000L
          }
        }
        // Only a real countdown shows the guide tip; switching off does not.
        if (countDown != -1000L) {
          showAutoFinishPopupTips()
        }
        AutoFinishRoomUtil.tryAutoFinishStart(countDown, id)
      }
    }
  }

  private fun initChecked(ui: AutoFinishSettingPortraitUI) {
    when (AutoFinishRoomUtil.checkId) {
      R.id.auto_finish_15 -> ui.autoFinish15.isChecked = true
      R.id.auto_finish_30 -> ui.autoFinish30.isChecked = true
      R.id.auto_finish_45 -> ui.autoFinish45.isChecked = true
      R.id.auto_finish_60 -> ui.autoFinish60.isChecked = true
      else -> ui.autoFinishClose.isChecked = true
    }
  }

  private fun showAutoFinishPopupTips() {
    // The 1000 ms delay is longer than the 200 ms animation that shows timerTips, and the guide is
    // anchored to timerTips.
    BaseApplication.sUiHandler.postDelayed({
      guideUtils.showGuide(autoFinishSettingUI.timerTips, popTipsUI.rootView,
          "key_auto_finish_guide_is_shown", null, null, null, null)
    }, 1000)
  }

  fun showAutoFinishUI() {
    // The room's top and bottom controllers are hidden first; the safe calls skip this when the
    // decorators or controller view are null.
    roomViewModel.roomDecorators?.controllerView?.setTopBottomControllerVisible(View.GONE)
    autoFinishSettingUI.rootView.show()
  }

  fun hideAutoFinishUI() {
    // The first call also builds the panel, since autoFinishSettingUI is lazy.
    autoFinishSettingUI.rootView.hide()
  }
}
