/*
 * Fans player statistics callbacks out to a fixed list of listeners in list order, and forwards
 * onDestroy to each listener that also implements LifeCycle.
 */
package com.tencent.jaltalor.decorators.videoroom.trace

import android.os.Bundle

import com.tencent.jaltalor.presentation.LifeCycle
import com.tencent.qgplayer.rtmpsdk.IQGStatListener

/**
 *  一个绑定了生命周期的链表容器，可顺序执行播放器回调的容器
 */
class LinkedPureReport(val reports: List<IQGStatListener>) : LifeCycle, IQGStatListener {

    override fun onDestroy() {
        super.onDestroy()
        reports.forEach {
            if (it is LifeCycle) {
                it.onDestroy()
            }
        }
    }

    override fun onPlayEvent(pEvent: Int, pDataBundle: Bundle?) {
        // Listeners are called one after another on the caller's thread, so an exception from one
        // stops the rest.
        reports.forEach {
            it.onPlayEvent(pEvent, pDataBundle)
        }
    }

    override fun onPlayerStatus(pEventId: Int, pStatusBundle: Bundle?) {
        reports.forEach {
            it.onPlayerStatus(pEventId, pStatusBundle)
        }
    }

    /**
     * Unlike onDestroy, onCreate is not passed on to the listeners.
     */
    override fun onCreate() {
        super.onCreate()
    }

}
