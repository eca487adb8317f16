/*
 * Delivers live danmaku over a websocket and falls back to polling by passing false to
 * sourceSwitcher when the gray switch is off, a token request fails, or the socket closes or
 * fails. startLoad, resume and onNetConnect all fetch a token through getToken; the first token
 * creates and connects a WsClient, and later tokens go to the existing client. Incoming barrage
 * frames are decoded on the heavy-task scheduler and converted to VideoDanmaku. They are held in
 * the loader's cache while paused or not ready, and otherwise run through the loader's processors
 * and reach each load listener on the main thread. The flags wsSwitch, needResume and isForceStop
 * are shared between the lifecycle calls and the socket callbacks.
 */
package com.tencent.jaltalor.component.danmaku.business.source

import android.os.Looper
import android.os.SystemClock

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.loader.IDanmakuLoader
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.danmaku.business.model.video.simpleVideoLatestDanmakusClone
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorBarrage.SBarrageItem
import com.tencent.jaltalor.component.danmaku.business.repository.VideoRepositoryImpl
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.StringAddition
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.websocket.WsClient
import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.component.websocket.listener.QgWsListener
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken.SDCKeepaliveParam
import com.tencent.jaltalor.component.websocket.protocol.QgWebSocketTokenRepositoryImpl
import com.tencent.wns.util.WupTool

import io.reactivex.Observable

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * sourceSwitcher is the only outlet of notifySwitch. It receives true after the first open that
 * follows a completed cold start, or after a successful token refresh on network reconnect, and
 * false on every failure or disabled path.
 */
class LiveDanmakuSourceWebSocket(
    val loader: IDanmakuLoader,
    private val sourceSwitcher: (Boolean) -> Unit
) : BaseDanmakuSource() {

    companion object {
        const val TAG = "LiveDanmakuSourceWebSocket"
        /**
         * Added to lastTimeGetToken and compared with serverTime, so it is counted in whatever
         * unit serverTime uses.
         */
        private const val GET_TOKEN_TIME_GAP = 15

    }

    /**
     * Set from serverTime after each successful token. The initial zero makes the first resume
     * refetch once serverTime reaches 15.
     */
    private var lastTimeGetToken = 0L
    var isConnect = false
    /**
     * Reset to elapsedRealtime at the start of every getToken call and used to report the latency
     * up to onOpen or a network switch; overlapping requests overwrite it.
     */
    private var getTokenTimeStamp: Long = 0L
    private var onOpenTime: Long = 0
    /**
     * Set by stopLoad and cleared by startLoad. It only suppresses the close and failure reports;
     * notifySwitch(false) still fires.
     */
    private var isForceStop = false
    private var wsClient: WsClient? = null
    /**
     * Set by pause. resume reconnects only when it is set, and dispatch buffers danmaku into the
     * loader cache while it is true.
     */
    private var needResume: Boolean = false
    /**
     * Read once at construction and turned off for good when a token request fails, after which
     * every entry point falls straight back.
     */
    private var wsSwitch = false
    /**
     * Consumed by onOpen: when true it is reset and switch true is sent, so each setting yields at
     * most one notification.
     */
    var isColdStartCompleted = false
    private var isUesedConnnect = false

    init {
        needResume = false
        wsSwitch = DanmakuBusinessManager.danmakuBusiness
            .getGrayFeatureSupport(0) as? Boolean ?: false
        GLog.i(TAG, "switch=" + wsSwitch)
    }

    /**
     * The cold-start, pre and component processors run in that order on the same list before
     * dispatch; any processor that is null is skipped.
     */
    override fun handleVideoDanmakus(detail: VideoLatestDanmakus) {
        loader.danmakuColdStartProcessor?.processDanmaku(detail.videoDanmakus)
        loader.danmakuPreProcessor?.processDanmaku(detail.videoDanmakus)
        loader.danmakuComponentProcessor?.processDanmaku(detail.videoDanmakus)
        dispatchVideoDanmakus(detail)
    }


    /**
     * With the switch off it reports and falls back without requesting a token. Otherwise the
     * first call builds the client and later calls only refresh its token.
     */
    override fun startLoad() {
        if (!wsSwitch) {
            GLog.i(TAG, "startLoad switch to Poll")
            DanmakuBusinessManager.danmakuBusiness
                .reportWebSocketInfo("6", "0", "switch close")
            notifySwitch(false)
            return
        }

        isForceStop = false
        wsClient?.let { client ->
            GLog.i(TAG, "update token by room info update")
            getToken {
                client.updateToken(it)
            }
        } ?: let {
            //首次roominfo的返回
            getToken {
                GLog.i(TAG, "init wsClient by first room info update")
                initWsClient(it)
            }
        }
    }

    /**
     * The listener collection is locked while iterating. Each listener gets its own clone, so the
     * post processor's per-listener changes do not leak into other listeners. Off the main thread,
     * delivery is posted to uiHandler and may run after the lock is released.
     */
    override fun dispatchVideoDanmakus(detail: VideoLatestDanmakus) {
        synchronized(loader.danmakuLoadListeners) {
            loader.danmakuLoadListeners.forEach {
                val finalDetail = simpleVideoLatestDanmakusClone(detail)
                loader.danmakuPostProcessor?.processDanmaku(finalDetail.videoDanmakus, it)
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    it.onDanmakuLoad(finalDetail)
                } else {
                    DanmakuBusinessManager.danmakuBusiness.uiHandler.post {
                        it.onDanmakuLoad(finalDetail)
                    }
                }
            }
        }

    }

    override fun pause() {
        needResume = true
    }

    /**
     * Order matters: a disabled switch falls back even when not paused, and without a prior pause
     * nothing happens.
     */
    override fun resume() {
        GLog.i(TAG, "resume switch to Poll wsSwitch=" + wsSwitch + " ,needResume=" + needResume)
        if (!wsSwitch) {
            notifySwitch(false)
            return
        }

        if (!needResume) {
            return
        }
        needResume = false
        GLog.i(TAG, "onResume try reconnect ")
        if (wsSwitch) {
            //切换回来的时候 判断一下距离上次获取token的时间差异
            //如果超过GET_TOKEN_TIME_GAP 需要更新token 重连
            if (lastTimeGetToken + GET_TOKEN_TIME_GAP <= DanmakuBusinessManager.danmakuBusiness.serverTime) {
                getToken {
                    // An empty token counts as a failed resume and hands control to polling.
                    if (it.isNotEmpty()) {
                        wsClient?.updateToken(it)
                        wsClient?.reconnect()
                    } else {
                        DanmakuBusinessManager.danmakuBusiness
                            .reportWebSocketInfo("5", "0", "resume fail")
                        notifySwitch(false)
                    }
                }
            } else {
                wsClient?.reconnect()
            }

        }

    }

    override fun stopLoad() {
        // Set before destroy so that close or failure callbacks triggered by destroy skip their
        // reports.
        isForceStop = true
        wsClient?.destroy()
    }

    override fun onNetConnect(type: WsConst.NetType) {
        GLog.i(TAG, "net 2 connect wsSwitch=" + wsSwitch)
        if (!wsSwitch) {
            GLog.i(TAG, "onNetConnect switch to Poll")
            notifySwitch(false)
            return
        }

        // Waits 5000 ms and then refreshes the token on the heavy-task scheduler. The subscription
        // joins loader.loaderSubscriptions with the loader's other work, and a timer error falls
        // back to polling.
        loader.loaderSubscriptions.add(
            Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .observeOn(RxSchedulers.heavyTask())
                .subscribe({
                    getToken {
                        if (it.isNotEmpty()) {
                            // Switch true is sent before the client gets the new token and network
                            // type.
                            notifySwitch(true)
                            wsClient?.updateToken(it)
                            wsClient?.switchToNetwork(type)
                            DanmakuBusinessManager.danmakuBusiness
                                .reportWebSocketInfo(
                                    "0",
                                    "${SystemClock.elapsedRealtime() - getTokenTimeStamp}", ""
                                )


                        } else {
                            DanmakuBusinessManager.danmakuBusiness
                                .reportWebSocketInfo("5", "0", "resume fail")
                            notifySwitch(false)
                        }
                    }
                },
                    {
                        notifySwitch(false)
                        GLog.e(TAG, "onNetConnect error=" + it, it)
                    }
                )
        )

    }

    override fun onNetDisconnect() {
        GLog.i(TAG, "net 2 None")
        // Only informs an existing client; nothing falls back here, and without a client this does
        // nothing.
        wsClient?.switchToNetwork(WsConst.NetType.NONE)
    }

    private fun getToken(callback: (String) -> Unit) {
        GLog.i(TAG, "getToke aid=" + loader.anchorId + ", pid="
                + loader.pid + ", mScenes=" + loader.scenes)
        getTokenTimeStamp = SystemClock.elapsedRealtime()
        // A scenes value of 100 selects the voice page scene, while any other value or null
        // selects the room scene. A null anchorId becomes 0 and a null pid becomes an empty
        // string.
        val terminalPagePushData = QgWebSocketTokenRepositoryImpl.getTerminalPage(
            loader.scenes?.let {
                if (it == 100L) WsConst.PageScene.VOICE.scene else WsConst.PageScene.ROOM.scene
            } ?: WsConst.PageScene.ROOM.scene, (loader.anchorId ?: 0L), loader.pid
                ?: "", arrayListOf(1), arrayListOf()
        )

        val params =
            QgWebSocketTokenRepositoryImpl.getSubscribeInfo(terminalPagePushData, arrayListOf())

        loader.loaderSubscriptions.add(
            QgWebSocketTokenRepositoryImpl.getToken(
                WsConst.WSTokenMode.WS_BARRAGE_MODE, params,
                if (DanmakuBusinessManager.danmakuBusiness.businessId == 1) {
                    VideoDanmaku.getDanmakuScene((loader.scenes ?: 0L).toInt()).toLong()
                } else {
                    loader.scenes ?: 0L
                },
                1L,
                -1L,
                SDCKeepaliveParam(),
                arrayListOf(),
                DanmakuBusinessManager.danmakuBusiness.uid
            ).subscribeOn(RxSchedulers.heavyTask())
                .observeOn(RxSchedulers.heavyTask())
                .subscribe({
                    // Recorded before the callback so that resume measures the gap from this
                    // token. The callback runs on the heavy-task scheduler and only on success.
                    lastTimeGetToken = DanmakuBusinessManager.danmakuBusiness.serverTime
                    callback(it)
                }, {
                    GLog.e(TAG, "getToke error=" + it, it)
                    // Disabling the switch here makes later startLoad, resume and onNetConnect
                    // calls fall back without retrying.
                    this@LiveDanmakuSourceWebSocket.wsSwitch = false
                    DanmakuBusinessManager.danmakuBusiness
                        .reportWebSocketInfo(
                            "1",
                            "0",
                            "token fail"
                        )
                    notifySwitch(false)

                }))
    }

    private fun initWsClient(token: String) {
        GLog.i(TAG, "initWsClient")
        val wsUrl = DanmakuBusinessManager.danmakuBusiness.webSocketDanmakuAddr
        GLog.i(
            TAG,
            "getToken wsUrl=$wsUrl tokenLength=${token.length}"
        )
        // With an empty token or address no client is made and nothing is notified, so the next
        // startLoad tries again.
        if (token.isNotEmpty() && wsUrl.isNotEmpty()) {
            // A client created by an earlier request only gets the newer token.
            wsClient?.let {
                it.updateToken(token)
                return
            }
            wsClient = WsClient()
            // Stays false until onOpen; onClosed and onFailure clear it again.
            isConnect = false
            wsClient?.connect(wsUrl, token, object : QgWsListener() {
                override fun onOpen() {

                    GLog.i(TAG, "onOpen")
                    isConnect = true
                    isUesedConnnect = true
                    DanmakuBusinessManager.danmakuBusiness
                        .reportWebSocketInfo("0", "${SystemClock.elapsedRealtime() - getTokenTimeStamp}", "")
                    if (isColdStartCompleted) {
                        isColdStartCompleted = false
                        notifySwitch(true)
                    }
                }

                override fun onMessage(
                    msgType: Int,
                    seq: Long,
                    byteList: List<ByteArray>
                ) {
                    // Decoding moves off the socket callback thread onto heavyTask; errors are
                    // only logged.
                    loader.loaderSubscriptions.add(
                        Observable.just(msgType)
                            .subscribeOn(RxSchedulers.heavyTask())
                            .subscribe(
                                {
                                    dispatch(msgType, byteList)
                                }, {
                                    GLog.e(TAG, "onMessage error=" + it, it)
                                }
                            )
                    )
                }

                override fun onClosed(code: Int, reason: String?) {
                    GLog.i(
                        TAG,
                        "onClosed code=" + code + ", reason=" + reason
                    )
                    // A close after stopLoad is not reported, but the source still falls back.
                    if (!isForceStop) {
                        DanmakuBusinessManager.danmakuBusiness
                            .reportWebSocketInfo("3", "", "connect closed: $code -> $reason")
                    }
                    notifySwitch(false)
                    isConnect = false
                }

                override fun onFailure(errorCode: Int, reason: String?) {
                    GLog.e(
                        TAG,
                        "onFailure errorCode=" + errorCode + ", reason=" + reason
                    )

                    if (!isForceStop) {
                        DanmakuBusinessManager.danmakuBusiness
                            .reportWebSocketInfo("4", "", "connect failure: $errorCode -> $reason")
                    }
                    notifySwitch(false)
                    isConnect = false
                }

            })
        }
    }

    private fun notifySwitch(flag: Boolean) {
        sourceSwitcher.invoke(flag)
    }

    private fun dispatch(msgType: Int, byteList: List<ByteArray>) {
        var danmakus: VideoLatestDanmakus? = null
        // Only barrage messages are decoded; every other type, and any batch that yields no
        // danmaku, is logged at the end.
        if (msgType == WsConst.MsgType.BARRAGE.type) {
            VideoLatestDanmakus().apply {
                // Every websocket batch carries a fixed playPeroid of 5.
                playPeroid = 5
            }.apply {
                // A throwable stops decoding the rest of the batch, but danmaku already added are
                // kept and still dispatched.
                try {
                    byteList.forEach {
                        WupTool.decodeWup(SBarrageItem::class.java, it)?.let { item ->
                            DanmakuBusinessManager.danmakuBusiness.isDebugVersion
                            changeToVideoDanmaku(item)?.let { barrage ->
                                videoDanmakus.add(barrage)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    GLog.e(TAG, "error e:$e")
                }
            }.apply {
                if (videoDanmakus.size > 0) {
                    danmakus = this
                }
            }
        }

        if (danmakus != null && msgType == WsConst.MsgType.BARRAGE.type) {
            danmakus?.let {
                // Buffers while paused, not live or before listeners are initialised. Otherwise
                // cached items are inserted at index 0 so they precede the new batch, and the
                // cache is emptied before handling.
                if (needResume || !loader.isLive || !loader.isListenerInit) {
                    loader.danmakuCache.putAll(it.videoDanmakus as ArrayList<VideoDanmaku>)
                } else {
                    if (loader.danmakuCache.size > 0) {
                        it.videoDanmakus.addAll(0, loader.danmakuCache)
                        loader.danmakuCache.clear()
                    }
                    handleVideoDanmakus(it)
                }
            }
        } else {
            GLog.e(TAG, "dispatch msgType=" + msgType + " msg=null, byteList.size=" + byteList.size)
        }
    }

    /**
     * Copies the decoded item's fields and filters line breaks from nick. msgType and realMsgType
     * both take the item's type, and ext is copied into a ConcurrentHashMap.
     */
    private fun changeToVideoDanmaku(barrageItem: SBarrageItem?): VideoDanmaku? {
        return barrageItem?.let {
            VideoDanmaku().apply {
                anchorId = loader.anchorId ?: 0L
                uid = it.uid
                nick = StringAddition.filterLineBreak(it.nick)
                msgId = it.msgid
                msgContent = it.content
                msgTime = it.tm
                msgType = it.type
                realMsgType = it.type
                extMap = ConcurrentHashMap(it.ext)
                scene = it.send_scenes
                // The return exits the whole function: when handleEnterDanmaku returns false the
                // danmaku becomes null and dispatch drops it.
                return if (VideoRepositoryImpl.getInstance().handleEnterDanmaku(this)) {
                    this
                } else {
                    null
                }
            }
        }

    }

}
