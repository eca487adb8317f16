/*
 * Connects a live room to the app-wide heartbeat. After AV succeeds for a voice room or a room
 * with videoType 1, it builds page and handshake info, registers a BeatSubscribeDelegate that
 * supplies report data and drains queued notify events into each outgoing request, and subscribes
 * to GlobalHeartBeatEvent on RxBus. Items whose shakeContext matches this room are decoded by
 * event name on a light-task thread, and most are then re-dispatched on the main thread through
 * notifyMainThreadData, which casts them back and calls the matching decorators method.
 * mBeatSubscription holds every live subscription, so destroyVideoRoom can cancel them together
 * before releasing the delegate.
 */
package com.tencent.jaltalor.decorators.room

import android.os.Handler
import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.heartbeat.BeatSubscribeDelegate
import com.tencent.jaltalor.app.heartbeat.JaltaLorGlobalHeartBeatManager
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorBarrage.SBarrageItem
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import com.tencent.jaltalor.data.model.account.NobleRankInvisibleEvent
import com.tencent.jaltalor.data.model.ad.AdvRytMoment
import com.tencent.jaltalor.data.model.dlg.VideoRoomBizOpeDlgCfgEntity
import com.tencent.jaltalor.data.model.gift.GiftRankChangeNotify
import com.tencent.jaltalor.data.model.heartbeat.GlobalBeatHandShakeInfo
import com.tencent.jaltalor.data.model.heartbeat.GlobalHeartBeatPageInfo
import com.tencent.jaltalor.data.model.heartbeat.GlobalHeartBeatReqData
import com.tencent.jaltalor.data.model.highlight.HighLightMoment
import com.tencent.jaltalor.data.model.league.RecommendAnchorWidget
import com.tencent.jaltalor.data.model.live.LiveStateInfo
import com.tencent.jaltalor.data.model.party.mapPartyItem
import com.tencent.jaltalor.data.model.quiz.QuizAnswer
import com.tencent.jaltalor.data.model.quiz.QuizQuestion
import com.tencent.jaltalor.data.model.quiz.QuizResult
import com.tencent.jaltalor.data.repository.HighLightRepositoryImpl
import com.tencent.jaltalor.data.repository.RedPacketRepositoryImpl
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.decorators.room.video.FreeTimeAdDecorator
import com.tencent.jaltalor.decorators.videoroom.CfmInteractiveDecorator
import com.tencent.jaltalor.decorators.videoroom.GiftIconDecorator
import com.tencent.jaltalor.helper.constant.VideoConstant
import com.tencent.jaltalor.helper.manager.ActionMonitor
import com.tencent.jaltalor.helper.rxevent.CommonLuxAnimEvent
import com.tencent.jaltalor.helper.rxevent.GlobalHeartBeatEvent
import com.tencent.jaltalor.helper.rxevent.JSHeartBeatEvent
import com.tencent.jaltalor.helper.rxevent.UserLevelChangeEvent
import com.tencent.jaltalor.helper.rxevent.VideoSpeekForbidEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext
import com.tencent.jaltalor.protocol.MultiPK.SMultiPKAnchorListNotifyInfo
import com.tencent.jaltalor.protocol.PenguinGame.SAnchorRecommInfo
import com.tencent.jaltalor.protocol.PenguinGame.SPopupWindow
import com.tencent.jaltalor.protocol.PenguinGame.SRotationAnchorInfo
import com.tencent.jaltalor.protocol.JaltaLorAnchorLevelManage.SLevelUpgradeNotify
import com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK.SMultiPKPushInfo
import com.tencent.jaltalor.protocol.JaltaLorAnchorParty.SPartyItem
import com.tencent.jaltalor.protocol.JaltaLorAuthority.SAnchorSetSpeakDetailResult
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianOpenInfo
import com.tencent.jaltalor.protocol.JaltaLorFansGuardian.SFansGuardianOpenStatusNotifyTips
import com.tencent.jaltalor.protocol.JaltaLorFullScreenEffect.SFullScreenEffectNotifyInfo
import com.tencent.jaltalor.protocol.JaltaLorGiftRank.SGiftRankChangeNotify
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SGetRedPacketListRsp
import com.tencent.jaltalor.protocol.JaltaLorLiveInfoStatusInform.SLiveInfoStatusInform
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SLivePayAction
import com.tencent.jaltalor.protocol.JaltaLorLiveroomAdMoment.SGetLiveroomAdMomentRsp
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzAnswer
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuestion
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuizOver
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuizSettle
import com.tencent.jaltalor.protocol.JaltaLorLqzLogic.SLqzQuizStart
import com.tencent.jaltalor.protocol.JaltaLorNobleGuardian.SNobleNum
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SNobleRankInvisibleEventData
import com.tencent.jaltalor.protocol.JaltaLorPushFlowReport.SLivePushFlowInfo
import com.tencent.jaltalor.protocol.JaltaLorSendAiGift.SAiGiftNoticeInfo
import com.tencent.jaltalor.protocol.JaltaLorSendAiGift.SAiGiftRecognitionRsp
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SGameGiftInfo
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SUserTaskDoneInfo
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatHbeatAnchor.SWatchTogetherPushInfo
import com.tencent.jaltalor.protocol.JaltalorDCEventInfo.SDCLiveRoomPrizeExt
import com.tencent.wns.util.WupTool

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Plays three roles for the room: beat reporter, receiver of the user-timeout flag, and video
 * event listener. Among the onVideo callbacks, only buffer-end changes any state here.
 */
class ReportBeatDecorator : RoomDecorator(),RoomDecorator.ReportBeatInstigator,RoomDecorator.UserOperatingTimeOutInstigator,RoomDecorator.VideoEventInstigator{
    
    companion object {
        const val TAG = "ReportBeatDecorator"
    }

    /**
     * The stored flag is not acted on here; it is read when handleReportData next builds a report.
     */
    override fun operatingTimeOut(timeOut:Boolean) {
        mTimeout = timeOut
    }

    /**
     * Sets up heartbeat handling once audio or video is ready. Voice rooms always proceed; any
     * other AV type proceeds only when videoType is 1. For example, a video AV success with
     * videoType 2 returns early, and the room never subscribes to beats. Calling this again
     * rebuilds the shake context and replaces the previous subscription.
     */
    override fun onGetAVSuccess(type: AVType) {
        super.onGetAVSuccess(type)
        // The room context is fetched fresh here and kept in mRoomContext. Every later handler
        // reads it, and several dereference it with !!, so they depend on this value being
        // non-null.
        mRoomContext = decorators.getRoomContext()
        if (mRoomContext == null) {
            return
        }
        if (type != AVType.VOICE) {
            if (mRoomContext?.videoType != 1) {
                return
            }
        }
        GLog.i(TAG, "onGetAVSuccess anchorId=${mRoomContext?.anchorId}")
        // initReport has to run before the subscription below, because handleHeartBeat compares
        // each event against the mShakeContext it computes. While that is still null, only events
        // whose shakeContext is also null would pass.
        initReport()
        // Hands the delegate to the global heartbeat manager. createBeatSubscribeDelegate builds
        // it only the first time, so onResume and destroyVideoRoom later refer to this same
        // object.
        JaltaLorGlobalHeartBeatManager.tryUpdateBeatSubscribeDelegate(createBeatSubscribeDelegate())
        // clear disposes the previous beat subscription and any pending dispatch tasks but leaves
        // the container reusable. A repeated AV success therefore does not leave two listeners
        // handling each event.
        mBeatSubscription.clear()
        updateAccountInfo()

        // Events are observed on the light-task scheduler, so handleHeartBeat and all decoding run
        // off the main thread. The try/catch keeps one bad event from ending the stream;
        // LiveEventErrorHandler only sees errors raised by the stream itself. Because the catch
        // wraps the whole call, an exception on one item also skips the remaining items of that
        // same event.
        mBeatSubscription.add(RxBus.getInstance()
                .toObservable(GlobalHeartBeatEvent::class.java)
                .observeOn(RxSchedulers.lightTask())
                .subscribe({ globalHeartBeatEvent ->
                    try {
                        handleHeartBeat(globalHeartBeatEvent)
                    }catch (e:Throwable){
                        GLog.e("ReportBeatDecorator","LiveVideoRoom Event Error. ->  " + e.message)
                    }
                },LiveEventErrorHandler))
        // Queued rather than sent directly: the delegate's updateRequestInfo copies it into the
        // next outgoing request and then drops it from the queue.
        addNotifyEvent(NotifyEventParam("event_EnterLiveRoom"))
    }

    override fun onVideoPrepared(provider: Int) {

    }

    private fun updateAccountInfo() {
        ActionMonitor.updateAccountInfo()
    }

    /**
     * Refreshes ActionMonitor's account details after login, the same step onGetAVSuccess takes,
     * so both paths keep them current.
     */
    override fun onLoginSuccess() {
        updateAccountInfo()
    }

    override fun onVideoPause() {

    }

    override fun onVideoResume() {
    }

    /**
     * Re-offers the cached delegate on resume. mBeatSubscribeDelegate stays null until
     * onGetAVSuccess has passed its gate and created it.
     */
    override fun onResume() {
        JaltaLorGlobalHeartBeatManager.tryUpdateBeatSubscribeDelegate(mBeatSubscribeDelegate)
    }

    override fun prepareToPlayVideo(playCmd:Int) {}

    override fun onVideoBufferStart(provider: Int) {
    }

    /**
     * Counts buffer-end callbacks. handleReportData reads and zeroes the count with getAndSet(0),
     * so each report carries only the buffering since the previous one. Example: three buffer ends
     * followed by a report gives 3, and a report with no buffering after that gives 0.
     */
    override fun onVideoBufferEnd(provider: Int) {
        mBufferCount.incrementAndGet()
    }

    override fun onVideoComplete(provider: Int) {

    }

    override fun onVideoReopen(defn: String?) {
    }

    override fun onVideoError(provider: Int, errCode: Int) {

    }

    /**
     * Teardown order matters. First the beat subscription and pending dispatch tasks are disposed,
     * so no new work is scheduled. Then every queued message is removed from handler, which drops
     * full-screen effects still waiting out their delay_time. Last, the delegate is released from
     * the global manager.
     */
    override fun destroyVideoRoom(stopPlayer: Boolean) {
        mBeatSubscription.clear()
        handler.removeCallbacksAndMessages(null)
        JaltaLorGlobalHeartBeatManager.tryReleaseBeatSubscribeDelegate(mBeatSubscribeDelegate)
    }

    /**
     * Callable from any thread because the queue is a CopyOnWriteArrayList. Entries wait there
     * until the delegate's updateRequestInfo drains them.
     */
    override fun addNotifyEvent(param: NotifyEventParam) {
        GLog.i(TAG, "addNotifyEvent $param")
        mNotifyEventList.add(param)
    }
    /**
     * The page and handshake objects are built by initReport and attached by reference to every
     * request that updateRequestInfo creates.
     */
    private var mGlobalHeartBeatPageInfo: GlobalHeartBeatPageInfo? = null
    private var mGlobalBeatHandShakeInfo: GlobalBeatHandShakeInfo? = null
    private var mRoomContext: VideoRoomContext? = null
    /**
     * Room identity in the form anchorId-hash; for example, anchor 12345 with a context hash of 99
     * gives 12345-99. handleHeartBeat drops any event whose shakeContext differs from it.
     */
    private var mShakeContext:String? = null
    /**
     * Latest user-operating timeout flag, written by operatingTimeOut and copied into each report.
     */
    private var mTimeout:Boolean = false
    /**
     * Owns every subscription this decorator starts: the RxBus listener plus one entry per pending
     * dispatch. A single clear therefore cancels all of them.
     */
    private val mBeatSubscription = CompositeDisposable()
    private val mBufferCount = AtomicInteger(0)
    /**
     * Pending notify events. Copy-on-write lets the delegate iterate a snapshot while
     * addNotifyEvent appends concurrently.
     */
    private val mNotifyEventList = CopyOnWriteArrayList<NotifyEventParam>()
    /**
     * Volatile so that a value set in createBeatSubscribeDelegate is visible to onResume and
     * destroyVideoRoom on whatever thread they run.
     */
    private @Volatile var mBeatSubscribeDelegate:BeatSubscribeDelegate? = null    //全局心跳订阅对象
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this decorator.
     * Full-screen effects are posted to it with their delay, and destroyVideoRoom removes whatever
     * is still queued.
     */
    val handler = Handler()
    /**
     * Parses the JSON eventInfo payloads: the two AI gift events and the idle-ad switch.
     */
    private val gson = Gson()

    /**
     * Previous live state. handleLiveStateChange compares against it so that only changes trigger
     * stream-state updates.
     */
    private var mLastLiveState: LiveStateInfo? = null

    /**
     * Runs on the light-task thread. Each GlobalHeartBeatEvent carries a batch of items. Each item
     * is matched on eventName, its payload is decoded (WUP from data, JSON from eventInfo, or
     * values from eventParams), and the result is usually passed to notifyMainThreadData under the
     * same name. Names not listed fall through the when and are ignored.
     */
    private fun handleHeartBeat(globalHeartBeatEvent: GlobalHeartBeatEvent) {
        if (TextUtils.equals(mShakeContext,globalHeartBeatEvent.shakeContext)) {
            globalHeartBeatEvent.globalHeartBeatContent.forEach {
                val eventName = it.eventName
                GLog.i(TAG, eventName)
                // return@forEach skips only this item and moves on to the next, like continue.
                if (eventName == null) {
                    return@forEach
                }
                when(eventName) {
                    "QG_HEARTBEAT_EVENT_NOBLE_NUM_NOTIFY" -> {   // 贵族（VIP）人数更新事件
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_NOBLE_NUM_NOTIFY", WupTool.decodeWup(SNobleNum::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_ANCHOR_LEVEL_UPGRADE" -> { // 主播等级升级事件
                        // Level upgrades are forwarded only when a room context exists and its
                        // roomStyle is not 100.
                        if (mRoomContext != null && mRoomContext?.roomStyle != 100) {
                            notifyMainThreadData("QG_HEARTBEAT_EVENT_ANCHOR_LEVEL_UPGRADE",
                                    WupTool.decodeWup(SLevelUpgradeNotify::class.java, it.data))
                        }
                    }

                    "QG_HEARTBEAT_EVENT_DANMU" -> {               // 弹幕事件
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_DANMU", WupTool.decodeWup( SBarrageItem::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_GIFT_VIOLENT_ATTACK" -> {             // 礼物暴击事件
                        // Handled synchronously on this background thread: the params map is
                        // parsed and dispatched to decorators without the main-thread hop.
                        val reportBeat = decorators.parseParams(it.eventParams)
                        decorators.onDispatch(reportBeat)
                    }

                    "QG_HEARTBEAT_EVENT_USER_IDENTIFY_NOBLE_CHANGE",
                    "QG_HEARTBEAT_EVENT_USER_IDENTIFY_PRIV_CHANGE",
                    "QG_HEARTBEAT_EVENT_USER_IDENTIFY_FG_CHANGE" -> { // 用户特权变更事件
                        // The user profile is refreshed for all three identity changes. A
                        // UserLevelChangeEvent is then posted on the video model's bus with 1 for
                        // PRIV, 2 for FG and 3 for NOBLE. Without a video model, only the refresh
                        // happens.
                        AccountUtil.refreshUserProfile(1L)
                        val videoModel = decorators.getVideoModel()
                        if (videoModel != null) {
                            if (TextUtils.equals(eventName, "QG_HEARTBEAT_EVENT_USER_IDENTIFY_PRIV_CHANGE")) {
                                videoModel.getRxBus().post(UserLevelChangeEvent(1))
                            } else if (TextUtils.equals(eventName, "QG_HEARTBEAT_EVENT_USER_IDENTIFY_FG_CHANGE")) {
                                videoModel.getRxBus().post(UserLevelChangeEvent(2))
                            } else if (TextUtils.equals(eventName, "QG_HEARTBEAT_EVENT_USER_IDENTIFY_NOBLE_CHANGE")) {
                                videoModel.getRxBus().post(UserLevelChangeEvent(3))
                            }
                        }
                    }

                    "QG_HEARTBEAT_EVENT_FANS_GUARDIAN_OPEN_INFO" -> {  // 守护团开通事件
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_FANS_GUARDIAN_OPEN_INFO", WupTool.decodeWup(SFansGuardianOpenInfo::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_FANS_GUARDIAN_POP_WINDOW" -> {  // 守护团开通状态更新
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_FANS_GUARDIAN_POP_WINDOW", WupTool.decodeWup(SFansGuardianOpenStatusNotifyTips::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_LIVE_ROOM_PUSH_ANCHOR_RECOMM" -> {     // 推荐主播事件
                        // When newInstance returns null, nothing is forwarded for this item.
                        val mRecommendAnchorWidget = RecommendAnchorWidget.newInstance(WupTool.decodeWup(SAnchorRecommInfo::class.java, it.data))
                        if (mRecommendAnchorWidget != null) {
                            notifyMainThreadData("QG_HEARTBEAT_EVENT_LIVE_ROOM_PUSH_ANCHOR_RECOMM", mRecommendAnchorWidget)
                        }
                    }

                    "QG_HEARTBEAT_EVENT_HIGHLIGHT_MOMENT" -> {    // 高光时刻事件
                        // The highlight payload is parsed by the repository instead of being
                        // decoded as WUP here. A null result is dropped by notifyMainThreadData.
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_HIGHLIGHT_MOMENT", HighLightRepositoryImpl.getInstance().parseMoment(it.data))
                    }

                    "QG_HEARTBEAT_EVENT_GIFT_RED_PACKET" -> {    // 礼物拆红包事件
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_GIFT_RED_PACKET", WupTool.decodeWup(SGetRedPacketListRsp::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_SEND_AI_GIFT" -> {        // AI识别道具推送消息
                        // AI gift events carry JSON in eventInfo rather than WUP bytes in data.
                        // They go through notifySubThreadData, which stays on a light-task thread
                        // instead of moving to the main thread.
                        notifySubThreadData("QG_HEARTBEAT_EVENT_SEND_AI_GIFT", gson.fromJson(it.eventInfo, SAiGiftRecognitionRsp::class.java))
                    }

                    "QG_HEARTBEAT_EVENT_GIFT_DAY_RANK_CHANGE" -> {    // 日榜单礼物变化事件
                        val giftRankChangeNotify = WupTool.decodeWup( SGiftRankChangeNotify::class.java, it.data)
                        // Only aid and req_gap from the decoded notify are repacked into the model
                        // that is handed on.
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_GIFT_DAY_RANK_CHANGE", GiftRankChangeNotify(giftRankChangeNotify.aid, giftRankChangeNotify.req_gap))
                    }

                    "QG_HEARTBEAT_EVENT_LIVEROOM_PRIZE" -> {  // 礼物豪华特效
                        GLog.i(TAG, "receive gift price lux anim data")
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_LIVEROOM_PRIZE", WupTool.decodeWup( SDCLiveRoomPrizeExt::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_FULL_SCREEN_EFFECT_V2" -> { // 全屏特效
                        // The effect is built here and shown later. It is wrapped in a
                        // CommonLuxAnimEvent for the current anchor and posted to handler after
                        // ext's delay_time in milliseconds; for example, 1500 delays it by 1500
                        // ms. A missing or empty value, or one that fails toLong such as abc,
                        // leaves the delay at 0. This branch requires mRoomContext to be non-null.
                        val luxAminInfo: SFullScreenEffectNotifyInfo = WupTool.decodeWup(SFullScreenEffectNotifyInfo::class.java, it.data)
                        val lawdaEntity = CommonLuxAnimEvent(luxAminInfo.effect_id, mRoomContext!!.anchorId)
                        lawdaEntity.attrSrcContent = luxAminInfo.effect_param
                        lawdaEntity.extData = luxAminInfo.ext
                        lawdaEntity.needReport = true

                        var delayTime = 0L
                        if (luxAminInfo.ext != null && !TextUtils.isEmpty(luxAminInfo.ext.get("delay_time"))) {
                            try {
                                delayTime = (luxAminInfo.ext.get("delay_time") ?: "0").toLong()
                            } catch (e: Exception) {
                                GLog.i(TAG, "parse long error : " + e.message)
                            }
                        }
                        GLog.i(TAG, "luxAmin Delay: $delayTime")
                        // Posting to handler means playback happens on the handler's thread once
                        // the delay has passed. destroyVideoRoom cancels any post that has not yet
                        // run.
                        handler.postDelayed({
                            decorators.playLuxAnim(lawdaEntity, null)
                        }, delayTime)
                    }

                    "QG_HEARTBEAT_EVENT_USER_TASK_DONE" -> {
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_USER_TASK_DONE", WupTool.decodeWup( SUserTaskDoneInfo::class.java, it.data))
                    }
                    // 一起看状态更新事件
                    "QG_HEARTBEAT_EVENT_WATCH_TOGETHER" -> {
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_WATCH_TOGETHER", WupTool.decodeWup( SWatchTogetherPushInfo::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_GAME_GIFT_INFO" -> {
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_GAME_GIFT_INFO", WupTool.decodeWup( SGameGiftInfo::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_LIVE_ROOM_LIVE_STATUS_AND_ONLINE_INFO" -> {    // 直播间状态及在线人数更新
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_LIVE_ROOM_LIVE_STATUS_AND_ONLINE_INFO", WupTool.decodeWup(SLiveInfoStatusInform::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_LIVE_ROOM_PARTY_LEVEL_INFO" -> {
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_LIVE_ROOM_PARTY_LEVEL_INFO", WupTool.decodeWup(SPartyItem::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_ROTATION_ANCHOR" -> {     // 轮播主播事件
                        val rotationAnchorInfo = WupTool.decodeWup( SRotationAnchorInfo::class.java, it.data)
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_ROTATION_ANCHOR", rotationAnchorInfo)
                    }

                    "QG_HEARTBEAT_EVENT_LIVE_PAY_ACTION" -> {     // 收费模型心跳事件
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_LIVE_PAY_ACTION", WupTool.decodeWup(SLivePayAction::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_FOR_FRONTEND" -> {   //透传消息给前端
                        // Frontend-bound events skip decoding. The raw eventInfo is posted on the
                        // global RxBus with the anchor id, or with 0 when no room context exists.
                        RxBus.getInstance().post(JSHeartBeatEvent(it.eventInfo, mRoomContext?.anchorId ?: 0L))
                    }

                    "QG_HEARTBEAT_EVENT_LIVEROOM_AD_MOMENT" -> {    // 广告瞬间事件
                        val rytMoment = WupTool.decodeWup(SGetLiveroomAdMomentRsp::class.java, it.data)
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_LIVEROOM_AD_MOMENT", AdvRytMoment(rytMoment))
                    }

                    "QG_HEARTBEAT_EVENT_NOBLE_INVISIBLE_CHANGE" -> {   //贵族榜单隐身事件
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_NOBLE_INVISIBLE_CHANGE", WupTool.decodeWup(SNobleRankInvisibleEventData::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_POPUP_WINDOW" -> {    // 弹窗事件
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_POPUP_WINDOW", WupTool.decodeWup(SPopupWindow::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_SEND_AI_GIFT_INFORM" -> {    // AI识别道具通知消息
                        notifySubThreadData("QG_HEARTBEAT_EVENT_SEND_AI_GIFT_INFORM", gson.fromJson(it.eventInfo, SAiGiftNoticeInfo::class.java))
                    }

                    "QG_HEARTBEAT_EVENT_LIVE_ROOM_LIVE_PUSH_FLOW_INFO" -> { // 直播间主播推流状态
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_LIVE_ROOM_LIVE_PUSH_FLOW_INFO", WupTool.decodeWup(SLivePushFlowInfo::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_GIFT_GOT_ADD_NOTIFY" -> { // 获得新礼物通知
                        // Direct call on the background thread with the GIFT_REWARD icon status;
                        // no payload is read.
                        decorators.notifyGiftIconStatus(GiftIconDecorator.IconStatus.GIFT_REWARD.status)
                    }

                    "QG_HEARTBEAT_EVENT_LIVE_ROOM_PUSH_INTERACT_BUTTON" -> {   // 互动入口刷新事件
                        // The raw data bytes go to decorators unparsed. The cluster-wide variant
                        // further down does the same through updatePlayingEntrancesByGlobal.
                        decorators.updatePlayingEntrancesByPart(it.data)
                    }

                    "QG_HEARTBEAT_EVENT_QUIZ_PUBLISH_QUESTION" -> { // 答题题目发布
                        // Quiz payloads are wrapped in app models only when decoding returns
                        // non-null. A null passes through as null, and notifyMainThreadData logs
                        // it and drops it.
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_QUIZ_PUBLISH_QUESTION", WupTool.decodeWup(SLqzQuestion::class.java, it.data)?.let { question -> QuizQuestion(question) })
                    }

                    "QG_HEARTBEAT_EVENT_QUIZ_PUBLISH_ANSWER" -> { // 答题答案发布
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_QUIZ_PUBLISH_ANSWER", WupTool.decodeWup(SLqzAnswer::class.java, it.data)?.let { answer -> QuizAnswer(answer) })
                    }

                    "QG_HEARTBEAT_EVENT_QUIZ_SETTLE" -> { // 答题结果结算
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_QUIZ_SETTLE", WupTool.decodeWup(SLqzQuizSettle::class.java, it.data)?.let { settle -> QuizResult(settle) })
                    }

                    "QG_HEARTBEAT_EVENT_QUIZ_START" -> { // 答题开始
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_QUIZ_START", WupTool.decodeWup(SLqzQuizStart::class.java, it.data))
                    }

                    "QG_HEARTBEAT_EVENT_QUIZ_OVER" -> { // 答题结束
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_QUIZ_OVER", WupTool.decodeWup(SLqzQuizOver::class.java, it.data))
                    }

                    "AG_HEARTBEAT_EVENT_CFM_AID_INFO" -> { // CFM互动状态事件
                        // The status entry must be present in eventParams. If it is absent, the !!
                        // throws, and the catch around handleHeartBeat logs the error and skips
                        // the rest of this event's items.
                        notifyMainThreadData("AG_HEARTBEAT_EVENT_CFM_AID_INFO", CfmInteractiveDecorator.CfmStatusEvent(it.eventParams["status"]!!))
                    }

                    "QG_HEARTBEAT_EVENT_MGAME_OPEN_GAME" -> {        // 合作游戏互动消息
                        // The raw eventInfo string goes to the single-argument overload, which
                        // strips whitespace and URL-encodes it on the main thread.
                        notifyMainThreadData(it.eventInfo)
                    }
                    "QG_HEARTBEAT_EVENT_LIVE_ROOM_CLUSTER_SENT_INTERACT_BUTTON" -> {      // 圈组互动游戏批量更新
                        decorators.updatePlayingEntrancesByGlobal(it.data)
                    }

                    "QG_HEARTBEAT_EVENT_QCLOUD_IDLE_AD_SWITCH" -> {      // 直播间空闲广告开关
                        try {
                            // A JSON parse failure is swallowed without logging, so a malformed
                            // idle-ad switch has no effect.
                            notifyMainThreadData("QG_HEARTBEAT_EVENT_QCLOUD_IDLE_AD_SWITCH", gson.fromJson(it.eventInfo, FreeTimeAdDecorator.AdHeartBeatEvent::class.java))
                        }catch (e: Exception) {}
                    }

                    "QG_HEARTBEAT_EVENT_ANCHOR_SET_SPEAK" -> {           // 主播调整发言权限
                        // For any decoded result, the room's auth config is updated on this
                        // background thread. A ret of 0 marks speaking as forbidden, and
                        // forbid_reason is stored alongside it. This branch requires a non-null
                        // room context.
                        val result = WupTool.decodeWup(SAnchorSetSpeakDetailResult::class.java, it.data)
                        result?.let {
                            val programId = decorators.getProgramId()
                            val roomAuthConfig = mRoomContext!!.roomAuthConfig
                            val videoModel = decorators.getVideoModel()
                            roomAuthConfig.speekForbidden = result.ret == 0
                            roomAuthConfig.speekForbiddenReason = result.forbid_reason
                            //programId不匹配时不更新UI
                            if (TextUtils.equals(mRoomContext!!.programId,programId)) {
                                videoModel.rxBus.post(VideoSpeekForbidEvent(programId, result.ret, result.forbid_reason))
                            }
                        }
                    }
                    "QG_HEARTBEAT_EVENT_MULTI_PK_ROOM_INFO" -> {           // 互动接龙PK
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_MULTI_PK_ROOM_INFO",WupTool.decodeWup(SMultiPKPushInfo::class.java, it.data))
                    }
                    "QG_HEARTBEAT_EVENT_MULTI_PK_ANCHOR_LIST" -> {
                        notifyMainThreadData("QG_HEARTBEAT_EVENT_MULTI_PK_ANCHOR_LIST", WupTool.decodeWup(SMultiPKAnchorListNotifyInfo::class.java, it.data))
                    }
                }
            }
        } else {
            // A mismatched shakeContext means the batch was built for another anchorId or context,
            // so every item in it is dropped.
            GLog.i(TAG,"shakeContext diff mShakeContext=$mShakeContext,shakeContext=${globalHeartBeatEvent.shakeContext}")
        }
    }

    /**
     * 子线程转发心跳事件
     */
    private fun notifySubThreadData(eventName: String, eventBean: Any) {
        // Schedules eventBean on a light-task thread. Only the two AI gift names are acted on; any
        // other name completes without effect. The disposable is added to mBeatSubscription so
        // that destroyVideoRoom can cancel it before it runs.
        mBeatSubscription.add(Observable.just(eventBean).observeOn(RxSchedulers.lightTask())
                .subscribe({
                    when (eventName) {
                        "QG_HEARTBEAT_EVENT_SEND_AI_GIFT_INFORM",
                        "QG_HEARTBEAT_EVENT_SEND_AI_GIFT" -> {
                            decorators.notifyAiTrunkAnimAction(eventBean)
                        }
                    }
                }, ErrorLogHandler))
    }

    /**
     * 主线程转发合作游戏心跳事件
     */
    private fun notifyMainThreadData(info: String) {
        // All whitespace is removed before encoding. For example, { "a": 1 } becomes {"a":1} and
        // then %7B%22a%22%3A1%7D under UTF-8 URL encoding, and decorators receive the encoded
        // string.
        mBeatSubscription.add(Observable.just(info).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        val reg = Regex("\\s*")
                        val decodeInfo = URLEncoder.encode(info.replace(reg, ""), "utf-8")
                        decorators.handleMGameOpenGame(decodeInfo)
                    } catch (e: UnsupportedEncodingException) {
                        GLog.e(TAG, "notifyMainThreadData error info", e)
                    }
                }, ThreadChangeErrorHandler))
    }

    /**
     * 主线程转发解析心跳事件
     */
    private fun notifyMainThreadData(eventName: String, hearBeatEventNotify: Any?) {
        // A null payload, such as a failed decode, is logged and dropped. Otherwise each dispatch
        // gets its own CompositeDisposable, registered in mBeatSubscription so that
        // destroyVideoRoom can cancel it before it reaches the main thread. doFinally deletes it
        // again on completion or disposal. delete removes without disposing, so mBeatSubscription
        // does not grow with every beat.
        if (hearBeatEventNotify != null) {
            val task = CompositeDisposable()
            mBeatSubscription.add(task)
            // Observable.just(0) only triggers the thread hop; the payload itself travels in the
            // closure.
            task.add(Observable.just(0).observeOn(AndroidSchedulers.mainThread())
                    .doFinally { mBeatSubscription.delete(task) }
                    .subscribe({
                        // Each branch casts with as? and does nothing on a type mismatch. The name
                        // passed in must therefore pair with the payload type that the
                        // handleHeartBeat branch produced.
                        when (eventName) {
                            "QG_HEARTBEAT_EVENT_QCLOUD_IDLE_AD_SWITCH" -> {               // 直播间空闲广告开关
                                val adHeartBeatEvent = hearBeatEventNotify as? FreeTimeAdDecorator.AdHeartBeatEvent
                                if (adHeartBeatEvent != null) {
                                    decorators.onFreeTimeAdStatus(adHeartBeatEvent)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_ANCHOR_LEVEL_UPGRADE" -> {        // 主播等级升级事件
                                val levelUpgradeNotify = hearBeatEventNotify as? SLevelUpgradeNotify
                                if (levelUpgradeNotify != null) {
                                    decorators.notifyLevelUpgrade(levelUpgradeNotify)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_FANS_GUARDIAN_POP_WINDOW" -> {    //守护团开通状态更新
                                val fansGuardianChangeNotify = hearBeatEventNotify as? SFansGuardianOpenStatusNotifyTips
                                if (fansGuardianChangeNotify != null) {
                                    decorators.notifyGuardianOpenStatus(fansGuardianChangeNotify)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_FANS_GUARDIAN_OPEN_INFO" -> {        // 守护团开通事件
                                val fansGuardianOpen = hearBeatEventNotify as? SFansGuardianOpenInfo
                                if (fansGuardianOpen != null) {
                                    decorators.onGuardianOpen(fansGuardianOpen.anchor_id)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_LIVE_ROOM_PUSH_ANCHOR_RECOMM" -> {            // 推荐主播事件
                                val recommedAnchorEvent = hearBeatEventNotify as? RecommendAnchorWidget
                                if (recommedAnchorEvent != null) {
                                    decorators.recommendAnchors(recommedAnchorEvent)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_HIGHLIGHT_MOMENT" -> {            // 高光时刻事件
                                val highLightMoment = hearBeatEventNotify as? HighLightMoment
                                if (highLightMoment != null) {
                                    decorators.handleHighLightMoment(highLightMoment)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_GIFT_RED_PACKET" -> {            // 礼物拆红包事件
                                val redPacket = hearBeatEventNotify as? SGetRedPacketListRsp
                                if (redPacket != null) {
                                    // The raw list response is converted by the red packet
                                    // repository before it reaches decorators.
                                    decorators.handleRedPacketList(RedPacketRepositoryImpl.getInstance().parseRedPacketList(redPacket))
                                }
                            }

                            "QG_HEARTBEAT_EVENT_SEND_AI_GIFT" -> {                // AI识别道具推送消息
                                val fansGuardianOpen = hearBeatEventNotify as? SAiGiftRecognitionRsp
                                if (fansGuardianOpen != null) {
                                    decorators.notifyAiTrunkAnimAction(fansGuardianOpen)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_SEND_AI_GIFT_INFORM" -> {                // AI识别道具通知消息
                                val notifyInfo = hearBeatEventNotify as? SAiGiftNoticeInfo
                                if (notifyInfo != null) {
                                    decorators.notifyAiTrunkAnimAction(notifyInfo)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_DANMU" -> {                       //弹幕事件
                                val barrageItem = hearBeatEventNotify as? SBarrageItem
                                if (barrageItem != null) {
                                    // Danmaku are built with the current anchor id, or with 0 when
                                    // no room context is set.
                                    val aid = mRoomContext?.anchorId ?: 0L
                                    decorators.tryDispatchDanmaku(VideoDanmaku.createFromBarrageItem(aid, barrageItem))
                                }
                            }

                            "QG_HEARTBEAT_EVENT_GIFT_DAY_RANK_CHANGE" -> {                    // 日榜单礼物变化事件
                                val rankChangeNotify = hearBeatEventNotify as? GiftRankChangeNotify
                                if (rankChangeNotify != null) {
                                    decorators.giftRankChangeNotify(rankChangeNotify)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_LIVEROOM_PRIZE" -> {        // 礼物豪华特效事件
                                val lawdaEntity = hearBeatEventNotify as? SDCLiveRoomPrizeExt
                                if (lawdaEntity != null) {
                                    decorators.notifyNewAnimAction(lawdaEntity)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_USER_TASK_DONE" -> {         //用户完成直播间任务通知
                                val userTaskDoneInfo = hearBeatEventNotify as? SUserTaskDoneInfo
                                if (userTaskDoneInfo != null) {
                                    decorators.notifyTaskDone(userTaskDoneInfo.anchor_id, userTaskDoneInfo.task_id, userTaskDoneInfo.last_ts)
                                }
                            }
                            //一起看状态变更
                            "QG_HEARTBEAT_EVENT_WATCH_TOGETHER" -> {
                                val requestResult = hearBeatEventNotify as? SWatchTogetherPushInfo
                                if (requestResult != null) {
                                    decorators.notifyVideoState(requestResult)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_GAME_GIFT_INFO" -> {
                                val gameGiftInfo = hearBeatEventNotify as? SGameGiftInfo
                                if (gameGiftInfo != null) {
                                    decorators.notifyTabGameReward(gameGiftInfo.appid)
                                }
                            }
                            "QG_HEARTBEAT_EVENT_ROTATION_ANCHOR" -> {                     // 轮播主播事件
                                val rotationAnchorInfo = hearBeatEventNotify as? SRotationAnchorInfo
                                if (rotationAnchorInfo != null) {
                                    decorators.notifyCarousel(rotationAnchorInfo)
                                }
                            }
                            "QG_HEARTBEAT_EVENT_LIVE_PAY_ACTION" -> {             // 收费模型心跳事件(LIVE_PAY_ACTION)
                                val livePayAction = hearBeatEventNotify as? SLivePayAction
                                if (livePayAction != null) {
                                    decorators.notifyLivePayBeatAction(livePayAction)
                                }
                            }
                            "QG_HEARTBEAT_EVENT_POPUP_WINDOW" -> {                // 弹窗事件
                                val popupWindow = hearBeatEventNotify as? SPopupWindow
                                if (popupWindow != null) {
                                    popupWindow.run {
                                        // Inside run, the names refer to the popup's own fields,
                                        // which are copied in order into the dialog config entity.
                                        decorators.onShowBizActiviDlg(VideoRoomBizOpeDlgCfgEntity(name, id, app_image_url, app_jump_url
                                                        , platforms, ext, max_times_total, max_times_daily, from))
                                    }
                                }
                            }

                            "QG_HEARTBEAT_EVENT_LIVE_ROOM_LIVE_STATUS_AND_ONLINE_INFO" -> {                // 直播间状态及在线人数更新
                                // Live status updates go through handleLiveStateChange instead of
                                // straight to decorators, so repeated states are filtered.
                                if (hearBeatEventNotify is SLiveInfoStatusInform) {
                                    handleLiveStateChange(hearBeatEventNotify)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_LIVE_ROOM_PARTY_LEVEL_INFO" -> {
                                val partyEvent = hearBeatEventNotify as? SPartyItem
                                if (partyEvent != null) {
                                    // The protocol party item is converted to the app model with
                                    // mapPartyItem before dispatch.
                                    decorators.notifyPartyStatus(mapPartyItem(partyEvent))
                                }
                            }

                            "QG_HEARTBEAT_EVENT_LIVE_ROOM_LIVE_PUSH_FLOW_INFO" -> {           // 直播间主播推流状态
                                val livePushFlowInfo = hearBeatEventNotify as? SLivePushFlowInfo
                                if (livePushFlowInfo != null) {
                                    // The push-flow live_state is forwarded as it is, with the
                                    // anchor id or 0. handleLiveStateChange derives the same kind
                                    // of change from live status codes.
                                    decorators.onAnchorPushStreamChange(mRoomContext?.anchorId ?: 0L, livePushFlowInfo.live_state)
                                }
                            }

                            "AG_HEARTBEAT_EVENT_CFM_AID_INFO" -> {           // CFM互动状态事件
                                val cfmEvent = hearBeatEventNotify as? CfmInteractiveDecorator.CfmStatusEvent
                                if (cfmEvent != null) {
                                    decorators.startInteractive(cfmEvent.status)
                                }
                            }
                            "QG_HEARTBEAT_EVENT_NOBLE_INVISIBLE_CHANGE" -> {               //设置贵族榜单隐身心跳处理
                                val nobleRankInvisibleEventData = hearBeatEventNotify as? SNobleRankInvisibleEventData
                                // Builds a NobleRankInvisibleEvent from the decoded fields and
                                // hands it on.
                                nobleRankInvisibleEventData?.let {
                                    NobleRankInvisibleEvent(it.is_invisible, it.uid,
                                            it.anchor_id, it.nick, it.face_url).run {
                                        decorators.onNobileInvisiblePrivilegeChange(this)
                                    }
                                }
                            }

                            "QG_HEARTBEAT_EVENT_LIVEROOM_AD_MOMENT" -> {               // 广告瞬间事件
                                val advRytMoment = hearBeatEventNotify as? AdvRytMoment
                                if (advRytMoment != null) {
                                    decorators.handleAdvRytMoment(advRytMoment)
                                }
                            }
                            // 答题：题目下发
                            "QG_HEARTBEAT_EVENT_QUIZ_PUBLISH_QUESTION" -> {
                                val rspQuestion = hearBeatEventNotify as? QuizQuestion
                                if (rspQuestion != null) {
                                    decorators.onPublishQuestion(rspQuestion)
                                }
                            }
                            // 答题：开始答题
                            "QG_HEARTBEAT_EVENT_QUIZ_START" -> {
                                val rspLqzStart = hearBeatEventNotify as? SLqzQuizStart
                                if (rspLqzStart != null) {
                                    decorators.onQuizStart(rspLqzStart.quiz_id, rspLqzStart.request_gap)
                                }
                            }
                            // 答题：结束答题
                            "QG_HEARTBEAT_EVENT_QUIZ_OVER" -> {
                                val rspLqzStop = hearBeatEventNotify as? SLqzQuizOver
                                if (rspLqzStop != null) {
                                    // need_check_stream_tm is turned into a boolean: only the
                                    // value 1 gives true.
                                    decorators.onQuizEnd(rspLqzStop.quiz_id, rspLqzStop.display_tm, rspLqzStop.need_check_stream_tm == 1)
                                }
                            }
                            // 答题：结果结算
                            "QG_HEARTBEAT_EVENT_QUIZ_SETTLE" -> {
                                val rspLqzSettle = hearBeatEventNotify as? QuizResult
                                if (rspLqzSettle != null) {
                                    decorators.onPublishResult(rspLqzSettle)
                                }
                            }
                            // 答题：答案发布
                            "QG_HEARTBEAT_EVENT_QUIZ_PUBLISH_ANSWER" -> {
                                val rspLqzDaoJi = hearBeatEventNotify as? QuizAnswer
                                if (rspLqzDaoJi != null) {
                                    decorators.onPublishAnswer(rspLqzDaoJi)
                                }
                            }
                            //贵族（VIP）人数通知
                            "QG_HEARTBEAT_EVENT_NOBLE_NUM_NOTIFY" -> {
                                val numNotify = hearBeatEventNotify as? SNobleNum
                                if (numNotify != null) {
                                    decorators.updateVipNum(numNotify.num)
                                }
                            }

                            "QG_HEARTBEAT_EVENT_MULTI_PK_ROOM_INFO" -> {                  //互动接龙PK
                                val multiPKPushInfo = hearBeatEventNotify as? SMultiPKPushInfo
                                if (multiPKPushInfo != null) {
                                    decorators.onGetJieLongData(multiPKPushInfo)
                                }
                            }
                            "QG_HEARTBEAT_EVENT_MULTI_PK_ANCHOR_LIST" -> {
                                val anchorNodifyInfo = hearBeatEventNotify as? SMultiPKAnchorListNotifyInfo
                                if (anchorNodifyInfo != null) {
                                    decorators.onGetMemberList(anchorNodifyInfo)
                                }
                            }
                        }
                    }, QuizDataErrorHandler))
        } else {
            GLog.e(TAG,"handlerData params error")
        }
    }

    var count:Int = 0
        private set

    /**
     * Resets the reporting identity for the current room. The page id is fixed. The shake context
     * is the anchor id, with -hash appended when the video model has a context; for example,
     * 12345-99. The same string goes into the handshake info, whose seq and timeStamp restart at
     * 0, and incoming events are compared against it in handleHeartBeat.
     */
    private fun initReport() {
        mGlobalHeartBeatPageInfo = GlobalHeartBeatPageInfo()
        mGlobalHeartBeatPageInfo?.pageId = "QG_HEARTBEAT_PAGE_LIVE_ROOM"

        mShakeContext = mRoomContext?.anchorId?.toString()
        val videoModel = decorators.getVideoModel()
        if (videoModel.context != null) {
            mShakeContext += "-"+(videoModel.context?.hashCode()?:0)
        }
        GLog.i(TAG, "initReport mShakeContext = $mShakeContext")
        mGlobalBeatHandShakeInfo = GlobalBeatHandShakeInfo()
        mGlobalBeatHandShakeInfo?.context = mShakeContext
        mGlobalBeatHandShakeInfo?.seq = 0
        mGlobalBeatHandShakeInfo?.timeStamp = 0
    }

    /**
     * Builds one report from the current room context, video model and controller, paused state
     * and timeout flag. mBufferCount.getAndSet(0) both reads and resets the buffering tally, so
     * each call also starts a new counting window. It is called from the delegate's getReportInfo.
     */
    private fun handleReportData(): String {
        val videoModel = decorators.getVideoModel()
        // This local copy gives the report one consistent room context, even if onGetAVSuccess
        // replaces the field in the meantime.
        val mRoomContext = mRoomContext
        val videoController = videoModel.getVideoController()
        val report = ActionMonitor.ReportParams(1,mRoomContext,videoModel,videoController,decorators.isPaused(),mTimeout, mBufferCount.getAndSet(0))
        return ActionMonitor.handleReportData(report)
    }

    /**
     * Turns a live status push into stream-state changes. When LiveStateInfo.isChange reports a
     * change from mLastLiveState, status 1 marks the stream live, and status 100 or 101 marks it
     * ended. Example: last status 1 and new status 100 gives onAnchorPushStreamChange with
     * PUSH_STREAM_END. Room info is forwarded whenever the new state differs from the last by !=.
     * The new state always replaces the stored one, and the status branches require a non-null
     * room context.
     */
    private fun handleLiveStateChange(liveStateInfo: SLiveInfoStatusInform) {
        val liveState = LiveStateInfo(liveStateInfo.info.online, liveStateInfo.info.status, liveStateInfo.info.pid, liveStateInfo.info.aid)
        if (liveState.isChange(mLastLiveState)) {
            GLog.i(TAG, "handleLiveStateChange liveState:$liveState")
            when (liveState.status) {
                1 -> { // 开播
                    // The stream is switched to live only when it is currently END or UNKNOWN, so
                    // any other known push state is left as it is.
                    if (mRoomContext!!.pushStreamState == VideoConstant.PUSH_STREAM_END || mRoomContext!!.pushStreamState == VideoConstant.PUSH_STREAM_UNKNOWN) {
                        decorators.onAnchorPushStreamChange(mRoomContext!!.anchorId, VideoConstant.PUSH_STREAM_LIVE)
                    }
                }

                100, 101 -> { // 关播
                    decorators.onAnchorPushStreamChange(mRoomContext!!.anchorId, VideoConstant.PUSH_STREAM_END)
                }
            }
        }
        if (liveState != mLastLiveState)
            decorators.onLiveRoomInfo(liveState)

        mLastLiveState = liveState
    }

    /**
     * Creates the delegate on the first call and returns the cached one afterwards. The object
     * registered, re-offered on resume and released on destroy is therefore always the same. Its
     * callbacks read the current field values, not copies taken at creation.
     */
    private fun createBeatSubscribeDelegate():BeatSubscribeDelegate? {
        if (mBeatSubscribeDelegate == null) {
            mBeatSubscribeDelegate = object : BeatSubscribeDelegate {
                // Each call builds a fresh report, which also resets the buffer count. The anchor
                // id falls back to 0 when there is no room context.
                override fun getReportInfo(): Pair<Long, String>? {
                    return Pair(mRoomContext?.anchorId ?: 0L, handleReportData())
                }

                // Builds a new request each time. Every queued notify event is copied into
                // globalBeatParams under its key, and then those events are removed from the queue,
                // so each event is sent once.
                override fun updateRequestInfo(): GlobalHeartBeatReqData? {
                    val globalHeartBeatReqDataTemp = GlobalHeartBeatReqData()
                    globalHeartBeatReqDataTemp.globalHeartBeatPageInfo = mGlobalHeartBeatPageInfo
                    globalHeartBeatReqDataTemp.globalBeatHandShakeInfo = mGlobalBeatHandShakeInfo
                    // Working from a snapshot means an event added by addNotifyEvent while this
                    // request is built is not removed and goes out with the next request. For
                    // example, with queue [A, B] and C arriving mid-build, the queue afterwards is
                    // [C].
                    val sentEvents = mNotifyEventList.toList()
                    sentEvents.forEach {
                        globalHeartBeatReqDataTemp.globalBeatParams.put(it.key, it.jsonValue)
                    }
                    sentEvents.forEach { mNotifyEventList.remove(it) }
                    return globalHeartBeatReqDataTemp
                }
            }
        }
        return mBeatSubscribeDelegate
    }


}
