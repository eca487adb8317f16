/*
 * Turns cloud game suspend events from the app's RxBus into a "statusChange" notice for web pages
 * registered under the "cloudgame" id. The subscription starts in the constructor and stays with
 * the handler. Pages join through addNotice, and each suspend dispatches {'result':0} through the
 * entry kept in mNoticeEventMap for that event name.
 */
package com.tencent.jaltalor.helper.webview.notice

import android.annotation.SuppressLint
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.rxevent.CloudGameEvent

class CloudGameNoticeHandler : WebViewNoticeHandler() {

    companion object {
        const val TAG = "CloudGameNoticeHandler"
        const val NOTICE_ID = "cloudgame"

        const val STATUS_CHANGE_EVENT = "statusChange"
    }

    init {
        initRxBus()
    }

    @SuppressLint("RxLeakedSubscription")
    private fun initRxBus() {
        RxBus.getInstance().toObservable(CloudGameEvent::class.java)
                .subscribe({
                    // Only SUSPEND is forwarded; other event types are dropped.
                    if (it.eventType == CloudGameEvent.EventType.SUSPEND) {// 云游戏暂停
                        GLog.i(TAG, "notice suspend")
                        mNoticeEventMap[STATUS_CHANGE_EVENT]?.let { event->
                            val data = "{'result':0}"
                            event.dispatchNotice(data, null, null)
                        }
                    }
                }, {
                    GLog.e(TAG, it.toString(), it)
                })
    }

    override fun getNoticeId(): String {
        return NOTICE_ID
    }

    override fun getEventNames(): Array<String> {
        return arrayOf(STATUS_CHANGE_EVENT)
    }

    // 暂时用不到config
    override fun addNotice(eventId: String?, webview: IHybridView?, callback: String?, config: String?) {
        GLog.i(TAG, "addNotice $eventId")
        // An event name with no entry in mNoticeEventMap is ignored, and config is never read.
        mNoticeEventMap[eventId]?.addCallback(webview, callback, eventId)
    }
}
