package com.tencent.jaltalor.presentation.viewmodels.video.pay

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.a.ab
import io.a.c.b_2
import io.a.c.c_2
import java.util.concurrent.TimeUnit

class TimerActionHelper(
    val subscriptions: b_2,
    val action: ((Boolean) -> Unit)?
) {

    var timerSubscription: c_2? = null

    // Runs the action once after the delay; a timer that is already pending is kept.
    fun actionStart(delayTime: Int) {
        // The action always receives false. The field is cleared inside the callback, so a later
        // actionStart can schedule a new timer.
        timerSubscription = timerSubscription ?: ab.b(delayTime.toLong(), TimeUnit.SECONDS)
            .c(RxSchedulers.lightTask())
            .a(RxSchedulers.lightTask())
            .b(
                { action?.invoke(false); timerSubscription = null; GLog.i(TAG, "action start, delayTime : $delayTime") },
                { GLog.e(TAG, "actionStart error") })
        timerSubscription?.let { subscriptions.a(it) }
    }

    fun actionCancel() {
        GLog.i(TAG, "action cancel")
        // Clearing the field lets the next actionStart schedule a fresh timer. With nothing
        // pending, this call only logs.
        timerSubscription?.let {
            if (!it.b()) {
                it.o_()
            }
            timerSubscription = null
        }
    }

    companion object {
        const val TAG = "TimerActionHelper"
    }
}
