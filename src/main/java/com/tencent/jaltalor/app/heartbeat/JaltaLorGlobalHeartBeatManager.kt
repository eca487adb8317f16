/*
 * Keeps one global heartbeat running and chooses between a WebSocket-based and a polling-based
 * JaltaLorGlobalHeartBeatOperation, while holding the business-layer BeatSubscribeDelegate.
 * launchGlobalHeartBeatManager must run first: it builds both heartbeats, starts the ws one, and
 * registers for foreground/background and network-change events. Losing the network or going to
 * the background pauses both heartbeats. Regaining the network or the foreground switches back to
 * ws and resumes it, while failSwitchDelegateCall moves from ws to polling. After each switch, the
 * stored delegate is handed to the heartbeat that is now running.
 */
package com.tencent.jaltalor.app.heartbeat

import android.app.Application
import com.tencent.jaltalor.app.AppManager
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.helper.report.TDbankReportUtil
import io.reactivex.Observable

object JaltaLorGlobalHeartBeatManager : AppManager.ApplicationCallbacks{
    const val TAG = "GlobalHeartBeatManager"

    /**
     * Fallback used by getReportInterval when no heartbeat is running, e.g. before launch it
     * returns 10.
     */
    const val DEFAULT_REPORT_INTERVAL = 10
    // manager持有的业务层注册的BeatSubscribeDelegate
    // 网络切换后，再次回到ws网络，需要根据自动更新manager内的业务层注册的BeatSubscribeDelegate
    private var managerBeatSubscribeDelegate: BeatSubscribeDelegate? = null
    /**
     * Points at either wsGlobalHeartBeat or pollGlobalHeartBeat. It stays null until launch, so
     * the ?. calls on it do nothing before then.
     */
    var runningPassForHeartBeat: JaltaLorGlobalHeartBeatOperation? = null
    private var pollGlobalHeartBeat: PollGlobalHeartBeat? = null
    var wsGlobalHeartBeat: WsGlobalHeartBeat? = null

    // 正常状态isNetworkSupport和isForeground都为true
    var isNetworkSupport = true
    /**
     * Set by the foreground/background callbacks. Together with isNetworkSupport, it decides
     * whether failSwitchDelegateCall may fall back to polling.
     */
    var isForeground = true
    /**
     * Wifi/mobile swaps only change this value. Only transitions to or from NONE pause or resume
     * the heartbeats.
     */
    var networkType: WsConst.NetType = WsConst.NetType.WIFI

    fun getReportInterval(): Int = runningPassForHeartBeat?.reportInterval ?: DEFAULT_REPORT_INTERVAL

    fun handleRoomReportByHand() {
        // Manual room reports go through only while ws is the running heartbeat. Under polling,
        // the call is dropped.
        if (runningPassForHeartBeat is WsGlobalHeartBeat) {
            wsGlobalHeartBeat?.handleRoomReportByHand()
        }
    }

    /**
     * 仅供ws和轮询之间切换使用
     */
    fun failSwitchDelegateCall(webSocketReportDetail: WebSocketReportDetail) {
        // If the network is gone or the app is in the background, both heartbeats are already
        // paused. The running heartbeat stays ws, so the next resumeReportBeat retries ws instead
        // of polling.
        if (isNetworkSupport && isForeground) {
            GLog.i(TAG, "failSwitchDelegateCall")
            CMSWebSocketReport.reportWebSocket(webSocketReportDetail)
            if (AppSetting.isDebugVersion) {
                GLog.i(TAG, "CMSWebSocketReport: $webSocketReportDetail")
            }
            // Order matters: ws is paused before polling becomes the running heartbeat. Polling is
            // then resumed and given the stored delegate so it reports the same business data.
            wsGlobalHeartBeat?.tryPendingGlobalBeatCall()
            runningPassForHeartBeat = pollGlobalHeartBeat
            pollGlobalHeartBeat?.tryResumeGlobalBeatCall()
            pollGlobalHeartBeat?.tryUpdateBeatSubscribeDelegate(managerBeatSubscribeDelegate)
        }
    }

    /**
     * apply returns the manager itself. The ws heartbeat receives failSwitchDelegateCall as a
     * callback, so it can hand over to polling.
     */
    fun launchGlobalHeartBeatManager() = apply {
        wsGlobalHeartBeat = WsGlobalHeartBeat(this, ::failSwitchDelegateCall)
        pollGlobalHeartBeat = PollGlobalHeartBeat(this)
        runningPassForHeartBeat = wsGlobalHeartBeat
        runningPassForHeartBeat?.startGlobalBeatCall()

        AppManager.getInstance().registerApplicationCallbacks(this)

        // Transitions from NONE set isNetworkSupport and resume the heartbeat. Transitions to NONE
        // clear it and pause both heartbeats.
        NetInfoUtil.registerConnectionChangeReceiver(
                BaseApplication.getBaseApplication().application,
                object : INetInfoHandler {
                    /**
                     * Action:on none 2 Mobile
                     */
                    override fun onNetNone2Mobile(apn: String) {
                        GLog.i(TAG, "None 2 Mobile")
                        isNetworkSupport = true
                        networkType = WsConst.NetType.MOBILE
                        resumeReportBeat()
                    }

                    /**
                     * Action:on wifi 2 Mobile
                     */
                    override fun onNetWifi2Mobile(apn: String) {
                        networkType = WsConst.NetType.MOBILE
                    }

                    /**
                     * Action:on none 2 Wifi
                     */
                    override fun onNetNone2Wifi(ssid: String) {
                        GLog.i(TAG, "None 2 Wifi")
                        isNetworkSupport = true
                        networkType = WsConst.NetType.WIFI
                        resumeReportBeat()
                    }


                    /**
                     * Action:on Mobile 2 Wifi
                     */
                    override fun onNetMobile2Wifi(ssid: String) {
                        networkType = WsConst.NetType.WIFI
                    }

                    /**
                     * Action:on Mobile 2 None
                     */
                    override fun onNetMobile2None() {
                        GLog.i(TAG, "Mobile 2 None")
                        isNetworkSupport = false
                        networkType = WsConst.NetType.NONE
                        pauseReportBeat()
                    }


                    /**
                     * Action:on Wifi 2 None
                     */
                    override fun onNetWifi2None() {
                        GLog.i(TAG, "Wifi 2 None")
                        isNetworkSupport = false
                        networkType = WsConst.NetType.NONE
                        pauseReportBeat()
                    }
                })

        // The initial state is read once here, because the listener reports only changes. For
        // example, a connected mobile network gives true and MOBILE, and no connection gives NONE.
        isNetworkSupport = NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().application)
        networkType = if (!isNetworkSupport) WsConst.NetType.NONE else
            if (NetInfoUtil.isMobileConn(BaseApplication.getBaseApplication().application))
                WsConst.NetType.MOBILE
            else WsConst.NetType.WIFI
    }

    override fun onApplicationEnterForeground(application: Application) {
        GLog.i(TAG, "Enter foreground")
        isForeground = true
        // Network support is re-read from the system before resuming, rather than relying on the
        // last stored flag.
        isNetworkSupport = NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().application)
        resumeReportBeat()
    }

    override fun onApplicationEnterBackground(application: Application) {
        GLog.i(TAG, "Enter backGround")
        isForeground = false
        pauseReportBeat()
        TDbankReportUtil.sendProductReportRequest(false)
    }

    // Switches back to the ws heartbeat on the light task scheduler
    internal fun resumeReportBeat() {
        // Observable.just(0) only moves the work onto the light task scheduler. The empty error
        // consumer swallows any exception thrown inside.
        Observable.just(0)
                .subscribeOn(RxSchedulers.lightTask())
                .subscribe({
                    // Both heartbeats are paused first, so that only ws resumes, even if polling
                    // took over after a ws failure.
                    pollGlobalHeartBeat?.tryPendingGlobalBeatCall()
                    wsGlobalHeartBeat?.tryPendingGlobalBeatCall()
                    runningPassForHeartBeat = wsGlobalHeartBeat
                    runningPassForHeartBeat?.tryResumeGlobalBeatCall()
                    runningPassForHeartBeat?.tryUpdateBeatSubscribeDelegate(managerBeatSubscribeDelegate)
                }, {
                })
    }

    /**
     * The running heartbeat is left unchanged, so getReportInterval still reflects the last
     * heartbeat in use.
     */
    internal fun pauseReportBeat() {
        // 挂起轮询和ws心跳
        pollGlobalHeartBeat?.tryPendingGlobalBeatCall()
        wsGlobalHeartBeat?.tryPendingGlobalBeatCall()
    }

    fun tryUpdateBeatSubscribeDelegate(beatSubscribeDelegate: BeatSubscribeDelegate?) {
        Observable.just(0)
                .subscribeOn(RxSchedulers.lightTask())
                .subscribe({
                    // A null delegate is ignored, and so is one equal to the stored delegate. Only
                    // the running heartbeat gets the new delegate now; the other one gets it from
                    // managerBeatSubscribeDelegate on the next switch.
                    if (beatSubscribeDelegate != null && managerBeatSubscribeDelegate != beatSubscribeDelegate) {
                        managerBeatSubscribeDelegate = beatSubscribeDelegate
                        runningPassForHeartBeat?.tryUpdateBeatSubscribeDelegate(beatSubscribeDelegate)
                    }
                }, {
                })
    }

    fun tryReleaseBeatSubscribeDelegate(beatSubscribeDelegate: BeatSubscribeDelegate?) {
        Observable.just(0)
                .subscribeOn(RxSchedulers.lightTask())
                .subscribe({
                    beatSubscribeDelegate?.let { delegate ->
                        GLog.v("WsGlobalHeartBeat", "tryReleaseBeatSubscribeDelegate")
                        // The delegate is released from both heartbeats, whichever one is running,
                        // because either may hold it after earlier switches. The stored delegate
                        // is cleared only when it is the one being released.
                        pollGlobalHeartBeat?.tryReleaseBeatSubscribeDelegate(delegate)
                        wsGlobalHeartBeat?.tryReleaseBeatSubscribeDelegate(delegate)
                        if (delegate == managerBeatSubscribeDelegate) {
                            managerBeatSubscribeDelegate = null
                        }
                    }
                }, {
                })

    }
}
