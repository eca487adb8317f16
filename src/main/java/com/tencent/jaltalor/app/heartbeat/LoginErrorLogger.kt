/*
 * Error consumer for the login-event subscription in WsGlobalHeartBeat; it only logs the
 * throwable's message.
 */
package com.tencent.jaltalor.app.heartbeat

import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

/**
 * Desc ：登录事件订阅异常日志
 */
internal class LoginErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        GLog.e(WsGlobalHeartBeat.TAG, "RxBus onReceive LoginEvent error=${t?.message}")
    }
}
