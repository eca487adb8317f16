/*
 * Runs the websocket heartbeat connection. getToken fetches a token for the current subscription
 * groups and keepalive parameters, and initWsClient connects with it. onMessage decodes DC event
 * items and posts them on RxBus, except while a subscription update waits for its ack. Room
 * reports run as a self-rescheduling timer loop through handleRoomReport, BeatReportTask and
 * BeatReportListener, using reportGap as the delay. Token fetches and subscription updates retry
 * every 3 s, give up on the third failure and report the outcome through notifySwitch.
 * tryPendingGlobalBeatCall cancels every tracked timer and request at once.
 */
package com.tencent.jaltalor.app.heartbeat

import android.os.SystemClock

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.SubscriptionEvictor
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.component.websocket.WsClient
import com.tencent.jaltalor.component.websocket.constant.WsConst
import com.tencent.jaltalor.component.websocket.listener.QgWsListener
import com.tencent.jaltalor.component.websocket.listener.RequestListener
import com.tencent.jaltalor.component.websocket.packet.Packet
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken.SDCKeepaliveParam
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSOPUpdateSubscribe
import com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine.SWSOPUpdateSubscribeAck
import com.tencent.jaltalor.component.websocket.protocol.QgWebSocketTokenRepositoryImpl
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SDCEventItem
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointParams
import com.tencent.jaltalor.component.websocket.protocol.JaltalorDC.SEndPointPosition
import com.tencent.jaltalor.data.repository.GlobalHeartBeatRepositoryImpl
import com.tencent.jaltalor.data.repository.QgWebSocketConfigRepositoryImpl
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager
import com.tencent.jaltalor.helper.rxevent.GlobalHeartBeatEvent
import com.tencent.jaltalor.helper.rxevent.LoginEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.wns.util.WupTool

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * Desc ：全局心跳，websocket
 */
class WsGlobalHeartBeat(private val heartbeatManager: JaltaLorGlobalHeartBeatManager,
                        private val notifySwitch: (WebSocketReportDetail) -> Unit) : JaltaLorGlobalHeartBeatOperation {

    companion object {
        const val TAG = "WsGlobalHeartBeat"

        /**
         * Cap for both retry counters. The counter is raised before the check, so the first
         * attempt plus two timed retries run before giving up.
         */
        private const val RETRY_TIME_UPPER = 3
        private const val GET_TOKEN_TIME_GAP = 15 //获取一次Token的有效时间 s
        /**
         * Delay in seconds for an immediate room report, for each retry and for resuming.
         */
        private const val DELAY_TIME_GAP = 3L //连接delay时间
    }

    // websocket token 拉取重试次数
    private var wsGetTokenRetryTimes = 0
    // websocket subscribe retry次数
    private var wsUpdateSubscribeRetryTimes = 0
    // websocket global beat 开关
    private var wsGlobalBeatSwitch = true

    /**
     * Handshake context taken from the delegate's request info and sent with every
     * GlobalHeartBeatEvent posted from onMessage.
     */
    private var shakeContextStr = ""
    /**
     * Subscription groups sent with each token request and subscription update. The global group
     * is added in init, and tryUpdateBeatSubscribeDelegate replaces any room group with the new
     * one.
     */
    private val subscribeGroupVector = hashSetOf<String>()

    // 用于记录上报的心跳seq Queue
    private val seqQueue = ConcurrentLinkedQueue<Pair<Long, Long>>()

    // 心跳包上报间隔
    internal var reportGap = 10
    // 订阅更新未确认时丢弃收到的心跳包
    private var dropPacketSwap = false

    // websocket global beat 订阅、token等订阅管理
    private val wsGlobalHeartBeatSubscriptions = CompositeDisposable()

    /**
     * Elapsed-realtime mark of the latest token request; onOpen reports the time from it to the
     * open connection.
     */
    private var getTokenTimeStamp = 0L

    /**
     * Current source of request and report info, read by getToken, BeatReportTask and the
     * subscription methods.
     */
    internal var wsBeatSubscribeDelegate: BeatSubscribeDelegate? = null

    internal var wsClient: WsClient? = null

    /**
     * Pending room report timer. handleRoomReport disposes it before scheduling a new one, so only
     * one report is pending.
     */
    private var roomReportSubscription: Disposable? = null
    private var tokenRetrySubscription: Disposable? = null
    private var subscribeRetrySubscription: Disposable? = null
    private var loginWatcherDisposable: Disposable? = null

    /**
     * Server time of the latest non-empty token. tryResumeGlobalBeatCall compares it using
     * GET_TOKEN_TIME_GAP, and login changes reset it to 0.
     */
    private var lastTimeGetToken = 0L
    /**
     * Uid seen at the last login change; 0 means logged out, so a later successful login counts as
     * a change.
     */
    private var globalUid = 0L

    init {
        // Hands the composite that holds all timers and token requests to the evictor.
        SubscriptionEvictor.getInstance().register2Evictor(wsGlobalHeartBeatSubscriptions)
        // The heartbeat is on only when the gray config value is exactly 1; any other value turns
        // it off.
        wsGlobalBeatSwitch = GrayFeaturesConfigManager.getInstance().getConfigIntValue(
            "jaltalor_websocket_android", "switch_heartbeat") == 1
        GLog.i(TAG, "switch=$wsGlobalBeatSwitch")

        // 初始化全局公共订阅
        subscribeGroupVector.add(WsConst.SubscribeEventType.SUBSCRIBE_GLOBAL_DC_EVENT.eventTypeStr)

        globalUid = AccountUtil.getUid()
    }

    /**
     * Exposes the current report gap in seconds through the operation interface.
     */
    override val reportInterval: Int get() {
        return reportGap
    }

    /**
     * 开始WebSocket信令长链接心跳
     */
    override fun startGlobalBeatCall() {
        GLog.i(TAG, "startGlobalBeatCall switch -> $wsGlobalBeatSwitch")
        // Registered before the switch check, so login changes are tracked even while the switch
        // is off.
        registerLoginStateWatcher()
        if (wsGlobalBeatSwitch) {
            val localWsClient = wsClient
            if (localWsClient != null) {
                GLog.i(TAG, "update token")
                // An existing client keeps its connection and only receives the new token.
                getToken(TokenUpdateFunction(localWsClient))
            } else {
                getToken {
                    GLog.i(TAG, "init wsClient")
                    // Checked again inside the callback because the token arrives later, and
                    // another call may have created the client in the meantime.
                    if (wsClient == null) {
                        initWsClient(it)
                    }
                }
            }
        } else {
            GLog.i(TAG, "initGlobalBeatCall wsGlobalBeatSwitch is false")
            notifySwitch.invoke(WebSocketReportDetail("1", "6", "0", "switch close"))
        }
    }

    /**
     * 断开WebSocket信令长链接
     */
    override fun releaseGlobalBeatCall() {
        // Only the client and the login watcher are released here; a later start or resume
        // registers the watcher again.
        wsClient?.destroy()
        wsClient = null
        loginWatcherDisposable?.dispose()
        loginWatcherDisposable = null
    }

    /**
     * 处理数据上报
     */
    fun handleRoomReportByHand() {
        handleRoomReport(true)
    }

    /**
     * 处理数据上报
     */
    internal fun handleRoomReport(immediately: Boolean = false) {
        GLog.i(TAG, "room report")
        // Disposing the previous timer keeps a single pending report. Calls from the listener, the
        // delegate methods and handleRoomReportByHand therefore do not stack.
        roomReportSubscription?.dispose()
        roomReportSubscription = Observable
            .just(immediately)
            .flatMap { boolNow ->
                return@flatMap if (boolNow) {
                    // Immediate requests wait DELAY_TIME_GAP (3 s). Others wait reportGap seconds,
                    // which BeatReportListener sets from the last ack.
                    Observable.timer(DELAY_TIME_GAP, TimeUnit.SECONDS, RxSchedulers.lightTask())
                } else {
                    Observable.timer(reportGap.toLong(), TimeUnit.SECONDS, RxSchedulers.lightTask())
                }
            }
            .observeOn(RxSchedulers.heavyTask())
            .subscribe(BeatReportTask(this), {
                GLog.e(TAG, "handleRoomReport Timer Error")
                // A timer error restarts the loop with the default 10 s gap.
                reportGap = 10
                handleRoomReport()
            })
        // Tracking it in the composite lets tryPendingGlobalBeatCall cancel the loop.
        roomReportSubscription?.run { wsGlobalHeartBeatSubscriptions.add(this) }
    }

    /**
     * Token 拉取重试
     */
    private fun getTokenRetry(b: (String) -> Unit) {
        wsGetTokenRetryTimes++
        GLog.i(TAG, "getTokeRetry retry -> $wsGetTokenRetryTimes")

        // Example: the third failure raises the counter to 3. Retrying stops, the counter resets
        // for later calls and the token failure is reported.
        if (wsGetTokenRetryTimes >= RETRY_TIME_UPPER) {
            // With the switch off, later start and resume calls only report switch close, since
            // the switch is set to true only when an instance is created.
            wsGlobalBeatSwitch = false
            wsGetTokenRetryTimes = 0
            notifySwitch.invoke(WebSocketReportDetail("1", "1", "0", "token fail"))
        } else {
            tokenRetrySubscription?.dispose()
            tokenRetrySubscription = Observable.timer(DELAY_TIME_GAP, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.heavyTask())
                .subscribe({
                    GLog.i(TAG, "token retry time ${BaseApplication.getBaseApplication().serverTime}, retry -> $wsGetTokenRetryTimes")
                    getToken(b)
                }, {
                    wsGetTokenRetryTimes++
                    GLog.e(TAG, "token retry error ${BaseApplication.getBaseApplication().serverTime}, retry -> $wsGetTokenRetryTimes")
                    getToken(b)
                })
            tokenRetrySubscription?.run { wsGlobalHeartBeatSubscriptions.add(this) }
        }
    }

    /**
     * 封装 AID 到请求Token
     */
    private fun addReportInfo2BeatParams(reportMap: HashMap<String, String>) {
        // Adds the report string and aid keys only when the aid is positive and the report string
        // is non-empty; otherwise the map is left as it is.
        wsBeatSubscribeDelegate?.getReportInfo()?.run {
            if (this.first > 0 && this.second.isNotEmpty()) {
                reportMap["beat_report"] = this.second
                reportMap["aid"] = this.first.toString()
            }
        }
    }

    private fun getToken(b: (String) -> Unit) {
        GLog.i(TAG, "GetToken")

        // Marked before the request, so the latency reported in onOpen covers the token fetch plus
        // the connect.
        getTokenTimeStamp = SystemClock.elapsedRealtime()

        val scene = WsConst.PageScene.PAGE.scene
        val selfUid = 1L

        val swsTerminalPage = QgWebSocketTokenRepositoryImpl.getTerminalPage(
            scene, selfUid, "", arrayListOf(2), arrayListOf())
        // Built from a list copied from the current groups, so later changes to the set do not
        // alter this request's list.
        val subscribeInfo = QgWebSocketTokenRepositoryImpl.getSubscribeInfo(swsTerminalPage, ArrayList(subscribeGroupVector))

        var sDCKeepaliveParam: SDCKeepaliveParam

        val sWSBeatRequestInfo = wsBeatSubscribeDelegate?.updateRequestInfo()
        // Without a delegate or request info, the keepalive uses the default page id, no exposure
        // pages and empty params.
        if (sWSBeatRequestInfo != null) {
            val globalBeatParams = sWSBeatRequestInfo.globalBeatParams
            addReportInfo2BeatParams(globalBeatParams)
            val dcPageID = sWSBeatRequestInfo.globalHeartBeatPageInfo?.pageId
                ?: "DEFAULT_PAGE_ID"
            val exposurePageList =
                sWSBeatRequestInfo.globalHeartBeatPageInfo?.exposurePageList
                    ?: arrayListOf()
            val sEndPointPosition =
                SEndPointPosition(dcPageID, exposurePageList)
            val sEndPointParams =
                SEndPointParams(sWSBeatRequestInfo.globalBeatParams)

            sDCKeepaliveParam = SDCKeepaliveParam(sEndPointPosition, sEndPointParams)
        } else {
            sDCKeepaliveParam = SDCKeepaliveParam(
                SEndPointPosition("DEFAULT_PAGE_ID", arrayListOf()),
                SEndPointParams(hashMapOf())
            )
        }

        // The request also carries the recent message seqs from getReportSeqQueue and the current
        // uid. It is tracked in the composite, so tryPendingGlobalBeatCall cancels it.
        wsGlobalHeartBeatSubscriptions.add(QgWebSocketTokenRepositoryImpl.getToken(
            WsConst.WSTokenMode.WS_KEEP_ALIVE_HEART,
            subscribeInfo,
            0,
            1,
            -1,
            sDCKeepaliveParam,
            getReportSeqQueue(),
            AccountUtil.getUid())
            .subscribeOn(RxSchedulers.heavyTask())
            .observeOn(RxSchedulers.heavyTask())
            .subscribe({
                GLog.i(TAG, "get token success length -> ${it.length}")
                // An empty token counts as a failure and goes through the same retry path as an
                // error.
                if (it.isNotEmpty()) {
                    wsGetTokenRetryTimes = 0
                    // Success resets the retry counter and stamps the time that
                    // tryResumeGlobalBeatCall uses to decide whether a new token is needed.
                    lastTimeGetToken = BaseApplication.getBaseApplication().serverTime
                    b.invoke(it)
                } else {
                    getTokenRetry(b)
                }
            }, {
                GLog.e(TAG, "getToke error=$it \n " )
                getTokenRetry(b)
            }))
    }

    /**
     * Returns the seqs recorded within 1 s of the latest one, ordered by seq ascending. An empty
     * queue gives an empty list.
     */
    private fun getReportSeqQueue(): ArrayList<Long> {
        val resultList = arrayListOf<Long>()
        // Works on a snapshot, so messages arriving concurrently do not change the list while it
        // is sorted.
        val orderList = ArrayList<Pair<Long, Long>>(seqQueue)

        if (orderList.isNotEmpty()) {
            if (orderList.size > 1) {
                orderList.sortBy { it.first }
            }
            // After sorting by time, the last entry holds the latest server time.
            val lastTimeIndex = orderList[orderList.size - 1].first
            val newOrderList = arrayListOf<Pair<Long, Long>>()
            orderList.forEach {
                // Example: entries (99, 3), (100, 7) and (101, 5) give a latest time of 101. The
                // entry at 99 is dropped because 101 - 99 = 2, and the rest sorted by seq give [5,
                // 7].
                if (lastTimeIndex - it.first <= 1) {
                    newOrderList.add(it)
                }
            }
            orderList.clear()
            orderList.addAll(newOrderList.sortedBy { it.second })
        }
        orderList.forEach { result ->
            resultList.add(result.second)
        }
        return resultList
    }

    private fun handleSeqQueue(seq: Long) {
        try {
            // Drops the oldest entries so that at most five (time, seq) pairs remain after the
            // offer.
            while (seqQueue.size >= 5) {
                seqQueue.poll()
            }
            // Stamped with server time so getReportSeqQueue can keep only the newest entries.
            val currentTimeMap = Pair(BaseApplication.getBaseApplication().serverTime, seq)
            seqQueue.offer(currentTimeMap)
        } catch (e: java.lang.Exception) {
            GLog.e(TAG, "handleSeqQueue error -> ${e.message}")
        }
    }

    private fun initWsClient(token: String) {
        val wsUrl = QgWebSocketConfigRepositoryImpl.wsConfig.heartbeat
        GLog.i(TAG, "initWsClient wsUrl=$wsUrl token length=${token.length}")
        // With no token or no configured url, no client is created. wsClient stays null, so a
        // later start or resume fetches a token again.
        if (token.isEmpty() || wsUrl.isEmpty()) {
            return
        }
        wsClient = WsClient().also {
            it.connect(wsUrl, token, object : QgWsListener() {
                override fun onOpen() {
                    GLog.i(TAG, "onOpen")
                    val info = WebSocketReportDetail(
                        "1",
                        "0",
                        (SystemClock.elapsedRealtime() - getTokenTimeStamp).toString(),
                        ""
                    )
                    // Reports the open together with the elapsed time since getTokenTimeStamp.
                    CMSWebSocketReport.reportWebSocket(info)
                    if (AppSetting.isDebugVersion) {
                        GLog.i("GlobalHeartBeatManager", "CMSWebSocketReport: $info")
                    }
                }

                override fun onClosed(code: Int, reason: String?) {
                    GLog.i(TAG, "onClosed code=$code, reason=${reason}")
                    // Close and failure are passed to notifySwitch with their own codes, with the
                    // server's code and reason in the message.
                    notifySwitch.invoke(WebSocketReportDetail(
                        "1",
                        "3",
                        "0",
                        "connect closed: $code -> $reason"
                    ))
                }

                override fun onFailure(errorCode: Int, reason: String?) {
                    GLog.e(TAG, "onFailure errorCode=$errorCode, reason=$reason")
                    notifySwitch.invoke(WebSocketReportDetail(
                        "1",
                        "4",
                        "0",
                        "connect failure: $errorCode -> $reason"
                    ))
                }

                override fun onMessage(msgType: Int, seq: Long, byteList: List<ByteArray>) {
                    // Every message's seq is recorded before the type check, so non-event messages
                    // also feed getReportSeqQueue.
                    handleSeqQueue(seq)
                    when(msgType) {
                        WsConst.MsgType.DCEVENT.type -> {
                            val sdcEventItems = arrayListOf<SDCEventItem>()
                            // A decode exception stops the loop, but items decoded before it are
                            // still posted.
                            try {
                                byteList.forEach { singleByteArray ->
                                    singleByteArray?.run {
                                        val result = WupTool.decodeWup(SDCEventItem::class.java, this)
                                        if (result != null) {
                                            sdcEventItems.add(result)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                GLog.e(TAG, "decodeWup error msg -> $e")
                            }
                            if (sdcEventItems.isNotEmpty()) {
                                // While a subscription update waits for its ack, decoded events
                                // are only logged by name and not posted.
                                if (!dropPacketSwap) {
                                    RxBus.getInstance().post(GlobalHeartBeatEvent(GlobalHeartBeatRepositoryImpl.handleGlobalBeatEventItems(sdcEventItems), shakeContextStr))
                                } else {
                                    var eventMsg = ""
                                    sdcEventItems.forEach { singleEvent ->
                                        eventMsg += "${singleEvent.event_name} "
                                    }
                                    GLog.w(TAG, "switch drop beat : $eventMsg")
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    private fun registerLoginStateWatcher() {
        // Registers only once; releaseGlobalBeatCall clears the field, so the next start or resume
        // subscribes again.
        if (loginWatcherDisposable == null) {
            loginWatcherDisposable = RxBus.getInstance().toObservable(LoginEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    if (heartbeatManager.runningPassForHeartBeat == this) { // 仅处理当前实例
                        // Acts on a successful login only after a logout, or when no uid was set
                        // at creation, and on every logout. A repeated login while logged in is
                        // ignored.
                        if ((event.eventType == LoginEvent.EVENT_TYPE_LOGIN && event.result == 0 && globalUid == 0L)
                            || event.eventType == LoginEvent.EVENT_TYPE_LOGOUT) {
                            GLog.i(TAG, "GlobalBeat Login Reconnect ${if (event.eventType == LoginEvent.EVENT_TYPE_LOGIN) AccountUtil.getUid() else "loginOut" }")
                            globalUid = if (event.eventType == LoginEvent.EVENT_TYPE_LOGOUT) 0L else AccountUtil.getUid()

                            // With 0 here, the check in tryResumeGlobalBeatCall treats the token
                            // as stale once server time exceeds GET_TOKEN_TIME_GAP.
                            lastTimeGetToken = 0L
                        }
                    }
                }, LoginErrorLogger())
        }
    }

    override fun tryPendingGlobalBeatCall() {
        // clear disposes every tracked timer and token request, including the room report loop and
        // pending retries, and leaves the composite usable for resume.
        wsGlobalHeartBeatSubscriptions.clear()
        // Without network support, the client is switched to the no-network type.
        if (!heartbeatManager.isNetworkSupport) {
            wsClient?.switchToNetwork(WsConst.NetType.NONE)
        }
    }

    override fun tryResumeGlobalBeatCall() {
        registerLoginStateWatcher()
        if (wsGlobalBeatSwitch) {
            GLog.i(TAG, "tryResumeGlobalBeatCall ")
            // The resume work runs after DELAY_TIME_GAP and is tracked, so
            // tryPendingGlobalBeatCall can cancel it before it fires.
            val disposable = Observable.timer(DELAY_TIME_GAP, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.heavyTask())
                .subscribe({
                    // Example: a token stamped at 100 is reused at server time 110, because 115 is
                    // not below 110, but is fetched again at 120.
                    if (lastTimeGetToken + GET_TOKEN_TIME_GAP < BaseApplication.getBaseApplication().serverTime) {
                        getToken {
                            token ->
                            if (wsClient == null) {
                                initWsClient(token)
                            }
                            reconnect(token)
                        }
                    } else {
                        if (wsClient == null) {
                            getToken {
                                token ->
                                initWsClient(token)
                                reconnect(token)
                            }
                        } else {
                            reconnect("")
                        }
                    }
                }, { throwable ->
                    GLog.e(TAG, "tryResumeGlobalBeatCall error=$throwable", throwable)
                    notifySwitch.invoke(WebSocketReportDetail("1", "5", "0", "resumeP2P fail"))
                })
            wsGlobalHeartBeatSubscriptions.add(disposable)
        } else {
            GLog.i(TAG, "tryResumeGlobalBeatCall switch false")
            notifySwitch.invoke(WebSocketReportDetail("1", "6", "0", "switch close"))
        }
    }

    private fun reconnect(token: String) {
        wsClient?.disconnect()
        // An empty token leaves the client's token unchanged, which the recent-token resume path
        // relies on.
        if (token.isNotEmpty()) {
            wsClient?.updateToken(token)
        }
        wsClient?.reconnect()
    }

    private fun updateBeatSubscribeRetry(b: SWSOPUpdateSubscribe) {
        wsUpdateSubscribeRetryTimes++
        GLog.i(TAG, "updateBeatSubscribeRetry try again retry -> $wsUpdateSubscribeRetryTimes")
        // As with token retries, the third failure stops retrying, resets the counter and reports
        // subscribe fail.
        if (wsUpdateSubscribeRetryTimes >= RETRY_TIME_UPPER) {
            wsUpdateSubscribeRetryTimes = 0
            notifySwitch.invoke(WebSocketReportDetail("1", "2", "0", "subscribe fail"))
        } else {
            subscribeRetrySubscription?.dispose()
            subscribeRetrySubscription = Observable.timer(DELAY_TIME_GAP, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.heavyTask())
                .subscribe({
                    GLog.i(TAG, "updateBeatSubscribeRetry retry time ${BaseApplication.getBaseApplication().serverTime}, retry -> $wsUpdateSubscribeRetryTimes")
                    tryUpdateBeatSubscribe(b)
                }, {
                    wsUpdateSubscribeRetryTimes++
                    GLog.e(TAG, "updateBeatSubscribeRetry retry error ${BaseApplication.getBaseApplication().serverTime}, retry -> $wsUpdateSubscribeRetryTimes")
                    tryUpdateBeatSubscribe(b)
                })
            subscribeRetrySubscription?.run { wsGlobalHeartBeatSubscriptions.add(this) }
        }
    }

    private fun tryUpdateBeatSubscribe(beatSubscribe: SWSOPUpdateSubscribe) {
        GLog.i(TAG, "updateBeatSubscribe ${beatSubscribe.position?.page_id ?: ""}")
        // Set before sending, so events that arrive before the ack are dropped in onMessage.
        dropPacketSwap = true
        wsClient?.sendMsg(Packet(WsConst.PacketOp.OP_UPDATE_SUBSCRIBE.op).setMsg(beatSubscribe),
            object : RequestListener {
                override fun onReceive(send: Packet, recv: Packet) {
                    if (recv.msgList.size > 0) {
                        val ack = recv.msgList[0] as? SWSOPUpdateSubscribeAck
                        GLog.i(TAG, "Heartbeat Ack ret -> ${ack?.ret ?: -1}")
                        // A missing ack, or a ret other than 0, counts as a failure and is
                        // retried.
                        if ((ack?.ret ?: -1) != 0) {
                            updateBeatSubscribeRetry(beatSubscribe)
                        } else {
                            // Only a ret of 0 resumes posting events and resets the retry count.
                            dropPacketSwap = false
                            wsUpdateSubscribeRetryTimes = 0
                        }
                    } else {
                        GLog.e(TAG, "Heartbeat Ack msgList error")
                        updateBeatSubscribeRetry(beatSubscribe)
                    }
                }

                override fun onError(errorCode: Int) {
                    GLog.e(TAG, "UpdateSubscribe Ack error:$errorCode")
                    // Cleared on a send error so events flow while the retry waits; the resend
                    // sets it again.
                    dropPacketSwap = false
                    updateBeatSubscribeRetry(beatSubscribe)
                }
            })
    }

    override fun tryUpdateBeatSubscribeDelegate(beatSubscribeDelegate: BeatSubscribeDelegate?) {
        GLog.i(TAG, "tryUpdateBeatSubscribeDelegate ${beatSubscribeDelegate.hashCode()}")
        if (beatSubscribeDelegate != null) {
            var roomID = ""
            // The room group name is the room prefix plus the positive aid, for example the prefix
            // followed by 42 for aid 42.
            beatSubscribeDelegate.getReportInfo()?.let {
                if (it.first > 0) {
                    roomID = WsConst.SubscribeEventType.SUBSCRIBE_ROOM_DC_EVENT.eventTypeStr + it.first.toString()
                    // The immediate report runs before the equality check, so passing the same
                    // delegate again still triggers a report within 3 s.
                    handleRoomReport(true)
                }
            }

            // The same delegate returns here without resubscribing. A new one is stored even if it
            // then has no request info.
            if (wsBeatSubscribeDelegate != beatSubscribeDelegate) {
                wsBeatSubscribeDelegate = beatSubscribeDelegate
            } else {
                return
            }

            // 没有请求信息时不更新订阅
            val sWSBeatRequestInfo = beatSubscribeDelegate.updateRequestInfo() ?: return
            val globalBeatParams: HashMap<String, String> = sWSBeatRequestInfo.globalBeatParams
            addReportInfo2BeatParams(globalBeatParams)
            // Used for events posted after this point; it becomes empty when the request info has
            // no handshake context.
            shakeContextStr = sWSBeatRequestInfo.globalBeatHandShakeInfo?.context ?: ""
            val dcPageID: String = sWSBeatRequestInfo.globalHeartBeatPageInfo?.pageId ?: "DEFAULT_PAGE_ID"
            val exposurePageList: ArrayList<String> = sWSBeatRequestInfo.globalHeartBeatPageInfo?.exposurePageList ?: arrayListOf()

            val sEndPointPosition = SEndPointPosition(dcPageID, exposurePageList)
            val sEndPointParams = SEndPointParams(globalBeatParams)

            if (roomID.isNotEmpty()) {
                if (roomID.contains(WsConst.SubscribeEventType.SUBSCRIBE_ROOM_DC_EVENT.eventTypeStr)) {
                    // Removes any existing room group before adding the new one. For example, the
                    // global and aid 42 groups with a new aid 57 become the global and aid 57
                    // groups.
                    subscribeGroupVector.filter {
                        it.contains(WsConst.SubscribeEventType.SUBSCRIBE_ROOM_DC_EVENT.eventTypeStr)
                    }.forEach {
                        subscribeGroupVector.remove(it)
                    }
                }
                subscribeGroupVector.add(roomID)
                GLog.i(TAG, "tryUpdateBeatSubscribeDelegate subscribeGroupVector -> $subscribeGroupVector")
            }

            // Sends the whole group set with the new position and params, which also starts
            // dropping events until the ack arrives.
            val sWSOPUpdateSubscribe = SWSOPUpdateSubscribe(ArrayList(subscribeGroupVector), sEndPointPosition, sEndPointParams)
            tryUpdateBeatSubscribe(sWSOPUpdateSubscribe)
        }
    }

    override fun tryReleaseBeatSubscribeDelegate(beatSubscribeDelegate: BeatSubscribeDelegate?) {
        GLog.i(TAG, "tryReleaseBeatSubscribeDelegate ${beatSubscribeDelegate.hashCode()}")
        if (beatSubscribeDelegate != null) {
            var roomID = ""
            beatSubscribeDelegate.getReportInfo()?.let {
                if (it.first > 0) {
                    roomID = WsConst.SubscribeEventType.SUBSCRIBE_ROOM_DC_EVENT.eventTypeStr + it.first.toString()
                }
            }

            // Locks on the class object, so release calls on any instance run one at a time.
            synchronized(WsGlobalHeartBeat::class.java) {
                // Releasing a delegate other than the current one, while the current one has
                // request info, resubscribes with the current delegate's info.
                if (beatSubscribeDelegate != wsBeatSubscribeDelegate && wsBeatSubscribeDelegate?.updateRequestInfo() != null) {
                    val sWSBeatRequestInfo = wsBeatSubscribeDelegate?.updateRequestInfo()

                    if (sWSBeatRequestInfo != null) {
                        val globalBeatParams: HashMap<String, String> = sWSBeatRequestInfo.globalBeatParams
                        addReportInfo2BeatParams(globalBeatParams)
                        shakeContextStr = sWSBeatRequestInfo.globalBeatHandShakeInfo?.context ?: ""
                        val dcPageID: String = sWSBeatRequestInfo.globalHeartBeatPageInfo?.pageId ?: "DEFAULT_PAGE_ID"
                        val exposurePageList: ArrayList<String> = sWSBeatRequestInfo.globalHeartBeatPageInfo?.exposurePageList ?: arrayListOf()

                        val sEndPointPosition = SEndPointPosition(dcPageID, exposurePageList)
                        val sEndPointParams = SEndPointParams(globalBeatParams)
                        // The released room group is kept when both delegates report the same aid,
                        // so a room still in use stays subscribed.
                        if (beatSubscribeDelegate.getReportInfo()?.first != wsBeatSubscribeDelegate?.getReportInfo()?.first) {
                            subscribeGroupVector.remove(roomID)
                        }
                        GLog.i(TAG, "tryReleaseBeatSubscribeDelegate not equal subscribeGroupVector -> $subscribeGroupVector")
                        val sWSOPUpdateSubscribe =
                            SWSOPUpdateSubscribe(ArrayList(subscribeGroupVector), sEndPointPosition, sEndPointParams)
                        tryUpdateBeatSubscribe(sWSOPUpdateSubscribe)
                    }
                } else {
                    // Otherwise the current delegate is cleared only if it is the one being
                    // released, and the default position with empty params is sent.
                    if (beatSubscribeDelegate == wsBeatSubscribeDelegate) {
                        wsBeatSubscribeDelegate = null
                    }

                    val sEndPointPosition = SEndPointPosition("DEFAULT_PAGE_ID", arrayListOf())
                    val sEndPointParams = SEndPointParams(hashMapOf())
                    subscribeGroupVector.remove(roomID)
                    GLog.i(TAG, "tryReleaseBeatSubscribeDelegate equal subscribeGroupVector -> $subscribeGroupVector")
                    var sWSOPUpdateSubscribe =
                        SWSOPUpdateSubscribe(ArrayList(subscribeGroupVector), sEndPointPosition, sEndPointParams)
                    tryUpdateBeatSubscribe(sWSOPUpdateSubscribe)
                }
            }
        }
    }
}
