/*
 * Sends a raw request payload to the mini game proxy service and emits the response body bytes.
 * sendToMiniServer wraps the bytes in an SQQOpenChannelReq under one fixed command. It then routes
 * the request through the WNS SDK client when one exists, or otherwise over HTTP after configuring
 * WnsClient from QQMiniGameManager.miniGameBusiness. Both paths do the work on a heavy-task
 * scheduler and deliver results on the Android main thread.
 */
package com.tencent.jaltalor.component.minigame.JaltaLorMiniappProxy

import android.app.ActivityManager
import android.content.Context

import com.tencent.jaltalor.component.minigame.QQMiniGameManager
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SendServerDirectly {
    companion object {
        const val CMD_MINI_GAME = "pgg.miniapp_proxy_srf_svr.DefObj#qq_open_channel"
    }

    /**
     * 发送消息到小游戏服务
     */
    fun sendToMiniServer(reqByteArray: ByteArray): Observable<ByteArray> {
        val msg = ToServiceMsg.newBuilder().setCmd(CMD_MINI_GAME).build()
        msg.setRequestPacket(SQQOpenChannelReq("input", reqByteArray))
        // The path depends on whether the SDK client is null, so the HTTP branch is taken on each
        // call until a client exists.
        return if (WnsClient.getInstance().client != null) {
            // wns sdk
            WnsClient.getInstance()
                .sendWnsRequest(msg, SQQOpenChannelRsp::class.java).flatMap {
                    Observable.just(it.data.body)
                }
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            GLog.e("sendToMiniServer", "client is null")

            // Debug mode, QUA and uid are pushed into WnsClient on every fallback call. If the
            // business bridge is null, debug mode is false and null is passed for the QUA and uid.
            WnsClient.getInstance().setDebugMode(QQMiniGameManager.miniGameBusiness?.isDebugVersion() ?: false)
            WnsClient.getInstance().setQua(QQMiniGameManager.miniGameBusiness?.getWnsQua())

            WnsClient.getInstance().updateUid(QQMiniGameManager.miniGameBusiness?.getUid())

            WnsClient.getInstance().sendRequestByHttp(msg, SQQOpenChannelRsp::class.java, false)
                .flatMap {
                    Observable.just(it.data.body)
                }
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun printProcessNameForTest() {
        val am = QQMiniGameManager.application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = am.runningAppProcesses
        processes.firstOrNull { it.processName.contains(":mini") }?.let {
            GLog.i("sendToMiniServer", "contains mini")
        }
    }
}
