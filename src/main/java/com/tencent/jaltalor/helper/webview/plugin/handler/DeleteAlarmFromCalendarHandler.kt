/*
 * Handles "deleteAlarmFromCalendar" by asking ProgramCalendarManager to remove a program's
 * calendar entry off the main thread and replying on the main thread. The Rx chain goes into the
 * CompositeDisposable passed in, so disposing that container drops a reply that is still pending.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.presentation.widget.program.ProgramCalendarManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

/**
 * Takes a program ({programId}) and its reminder out of the calendar; answers {"result":0}, or -1 where
 * nothing was removed. The work is held by the plugin's subscription.
 */
class DeleteAlarmFromCalendarHandler(private val subscription: CompositeDisposable) : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "deleteAlarmFromCalendar"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        // A missing programId reads as 0 through optInt.
        val params = JSONObject(args[0])
        val callback = params.optString("callback")
        // subscribeOn runs the removal on the light task scheduler, and observeOn brings the
        // result back to the main thread before callJsByView runs.
        subscription.add(ProgramCalendarManager.getInstance()
            .removeCalendarEventAndReminder(hybridView.realContext ?: hybridView.context, params.optInt("programId"))
            .subscribeOn(RxSchedulers.lightTask())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ removed ->
                callJsByView(hybridView, callback, """{"result":${if (removed) 0 else -1}}""")
            }, { err ->
                GLog.e(TAG, "deleteAlarmFromCalendar error: $err")
                // An error reaches the page as the same -1 as a removal that found nothing.
                callJsByView(hybridView, callback, """{"result":-1}""")
            }))
        // true only means the call was taken; the reply follows asynchronously.
        return true
    }
}
