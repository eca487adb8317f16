/*
 * Runs a once-per-second countdown on the main thread and posts the remaining seconds on RxBus as
 * an AutoFinishRoomEvent on every tick. At zero, if a VideoRoomActivity is on top with videoType 1
 * and roomStyle other than 100, it shows a toast, finishes to home and closes the float window.
 * tryAutoFinishStart sets the counter and checkId, and tryAutoFinishCancel stops the timer and
 * resets checkId to 0.
 */
package com.tencent.jaltalor.helper.util

import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.helper.rxevent.AutoFinishRoomEvent
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService
import com.tencent.jaltalor.presentation.widget.QQToast

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

object AutoFinishRoomUtil {
	private const val TAG = "AutoFinishRoomUtil"

	private var autoFinishSubscription: Disposable? = null
	private var countDownSecond = 1800L
	var checkId = 0

	internal fun tryAutoFinishCancel() {
		checkId = 0
		autoFinishSubscription?.dispose()
		autoFinishSubscription = null
	}
	fun tryAutoFinishStart(second: Long, checkIdInit: Int) {
		GLog.i(TAG, "tryAutoFinishStart second=$second")
		checkId = checkIdInit
		countDownSecond = second
		// If a subscription already exists, only countDownSecond and checkId are replaced, so a
		// second call resets the remaining time without starting a second timer. startWith makes
		// the first tick fire at once instead of after one second.
		autoFinishSubscription = autoFinishSubscription ?: Observable.interval(1L, TimeUnit.SECONDS)
			.startWith(1L)
			.subscribeOn(RxSchedulers.lightTask())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				if (countDownSecond <= 0L) {
					// A counter at -500 or lower cancels without closing the room; e.g. a start
					// value of -600 ends the timer silently on its first tick.
					if (countDownSecond > -500) {
						val activity = BaseApplication.getBaseApplication().topActivity
						if (activity is VideoRoomActivity) {
							activity.apply {
								if (videoModel.getVideoRoomContext().videoType == 1 &&
									videoModel.getVideoRoomContext().roomStyle != 100) {
										QQToast.makeText(BaseApplication.getApplicationContext(),
											R.string.auto_finish_room_toast, Toast.LENGTH_SHORT).show()
										BaseApplication.getBaseApplication().finishActivityToHome()
										FloatWindowPlayerService.closeFloatWindow()
									}
							}
						}
					}
					// After cancelling, this tick still posts the event and decrements, so
					// listeners see the final value such as 0.
					tryAutoFinishCancel()
				}
				RxBus.getInstance().post(AutoFinishRoomEvent(countDownSecond))
				--countDownSecond
			}, {
				// restart the countdown from the remaining seconds on error
				autoFinishSubscription?.dispose()
				autoFinishSubscription = null
				tryAutoFinishStart(countDownSecond, checkId)
			})
	}
}
