package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.presentation.widget.program.ProgramCalendarManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

/**
 * Puts a program into the calendar with a reminder: {programId, startTime, endTime (seconds), title, desc,
 * location, aheadTime (seconds before the start)}; answers {"result":0}, or -1 where it could not be saved.
 * The work is held by the plugin's subscription, which it clears when the page goes.
 */
class SaveAlarmToCalendarHandler(private val subscription: CompositeDisposable) : UIJsPluginHandler() {
    override fun fetchMethodName(): String = "saveAlarmToCalendar"

    override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
        if (args.isNullOrEmpty()) {
            GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
            return false
        }
        val params = JSONObject(args[0])
        val callback = params.optString("callback")
        subscription.add(ProgramCalendarManager.getInstance()
            .addCalendarEventAndReminder(hybridView.realContext ?: hybridView.context, params.optInt("programId"),
                params.optLong("startTime") * 1000L, params.optLong("endTime") * 1000L,
                params.optString("title"), params.optString("desc"), params.optString("location"),
                params.optInt("aheadTime"))
            .subscribeOn(RxSchedulers.lightTask())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saved ->
                callJsByView(hybridView, callback, """{"result":${if (saved) 0 else -1}}""")
            }, { err ->
                GLog.e(TAG, "saveAlarmToCalendar error: $err")
                callJsByView(hybridView, callback, """{"result":-1}""")
            }))
        return true
    }
}
