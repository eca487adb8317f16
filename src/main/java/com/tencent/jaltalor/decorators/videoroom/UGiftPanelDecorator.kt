/*
 * Connects a gift panel component to the room: `initVideoRoom` builds it from the hosting
 * Activity, registers event bus subscriptions and then calls `onCreate`, while later lifecycle
 * calls are forwarded to it. The panel listener turns a send into a `GiftBuyReq` or a broadcast
 * dialog, and a gift subscriber passes buy results back to the panel. Once video info arrives,
 * intent extras preselect a gift or a tab. Every call goes through the nullable component, so each
 * one does nothing if setup found no Activity.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.app.Activity
import android.content.pm.ActivityInfo
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.gift.subscribe.GiftEventSubscriber
import com.tencent.jaltalor.component.giftpanel.GiftPanelComponent
import com.tencent.jaltalor.component.giftpanel.inter.IGiftPanelEventListener
import com.tencent.jaltalor.component.giftpanel.inter.IGiftPanelRepository
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.dlg.VideoRoomBizOpeDlgCfgEntity
import com.tencent.jaltalor.data.model.gift.PanelBarInfo
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.data.model.voice.AudienceUserInfo
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.helper.rxevent.OpenGiftPanel
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent
import com.tencent.jaltalor.helper.rxevent.VoiceAudienceChangeEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.webview.WebViewHelper
import com.tencent.jaltalor.kotlin.anko.uiHandler
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment
import com.tencent.jaltalor.presentation.widget.gift.GiftBroadcastDialog
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * @see com.tencent.jaltalor.component.giftpanel
 * 礼物面板接入
 */
class UGiftPanelDecorator : RoomDecorator(), RoomDecorator.UGiftPanelInstigator {

    /**
     * Stays null until `initGiftPanel` runs, and stays null for good when the room context is not
     * an Activity; every method that forwards to the panel then does nothing.
     */
    private var giftPanelComponent: GiftPanelComponent? = null
    override fun getGiftPanelComponent(): GiftPanelComponent? = giftPanelComponent

    override fun openGiftPanel() {
        giftPanelComponent?.openGiftPanel()
    }

    /**
     * The target uid is set before opening so the panel opens with that receiver already chosen.
     * Throws NullPointerException when uid is null, so callers must pass a known voice target.
     */
    override fun openGiftPanel(uid: Long) {
        giftPanelComponent?.setVoiceTargetUid(uid)
        giftPanelComponent?.openGiftPanel()
    }

    override fun openGiftPanelByGiftId(giftId: Int) {
        giftPanelComponent?.autoSelectGift(giftId)
    }

    override fun openGiftPanelByTab(tabId: GiftPanelTabState.Tab) {
        giftPanelComponent?.autoSelectTab(tabId)
    }

    /**
     * Returns 0 when there is no component, or when the component itself returns null.
     */
    override fun getFirstPkCardId() = giftPanelComponent?.getFirstPkCardId() ?: 0

    /**
     * The component must exist before the subscriptions that reference it are registered, and
     * before `onCreate` is called on it.
     */
    override fun initVideoRoom() {
        initGiftPanel()
        initRxBus()
        giftPanelComponent?.onCreate()
    }

    /**
     * The `videoInfo` argument is ignored; this callback is only used as the moment to apply the
     * intent-driven preselection.
     */
    override fun onGetVideoInfoSuccess(videoInfo: VideoInfo?) {
        selectGiftByInit()
    }

    override fun onResume() {
        giftPanelComponent?.onResume()
    }

    override fun onPause() {
        giftPanelComponent?.onPause()
    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        giftPanelComponent?.onDestroy()
    }

    /**
     * `avType` VIDEO gives a show or plain video scene, depending on `isShowScene`; any other
     * `avType` gives the voice scene.
     */
    private fun createScene(): ContextState.Scene {
        if (decorators.avType == AVType.VIDEO) {
            return if (decorators.videoModel.isShowScene()) ContextState.Scene.LIVE_SHOW_VIDEO_ROOM else ContextState.Scene.LIVE_VIDEO_ROOM
        }
        return ContextState.Scene.LIVE_VOICE_ROOM
    }

    private fun initGiftPanel() {
        // A failed cast returns early and leaves `giftPanelComponent` null.
        val activity = videoModel.context as? Activity ?: return
        giftPanelComponent = GiftPanelComponent(ContextState(activity, createScene(), roomContext.anchorId))
        giftPanelComponent?.setGiftPanelRepository(object : IGiftPanelRepository {
            override fun getCanSpeakAudience(): MutableList<AudienceUserInfo> {
                // The component gets a new mutable list built from the provider's audience, not
                // the provider's own collection.
                return decorators.voiceAudienceProvider.getCanSpeakAudience().toMutableList()
            }
        })
        giftPanelComponent?.addGiftLPanelEventListener(object : IGiftPanelEventListener {
            override fun onPanelOpen() {
                // The tab switch is posted to the UI handler, so `dismissGiftFaceTips` below runs
                // first. The switch to tab 0 happens only in portrait and only when the current
                // fragment is not a `ChatFragment`.
                uiHandler.post {
                    videoModel.context?.let {
                        if (DeviceInfoUtil.getCurrentScreenOrien(it) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            if (decorators.getCurrentFragment() !is ChatFragment) {
                                decorators.setCurrentTab(0)
                            }
                        }
                    }
                }
                decorators.dismissGiftFaceTips()
            }

            override fun onPanelClose() {
                // Clearing here makes a target set by `openGiftPanel(uid)` last for a single
                // opening of the panel.
                giftPanelComponent?.clearVoiceTargetUid()
            }

            override fun onSendGift(giftInfo: GiftInfo, giftExt: GiftExt) {
                GLog.i(TAG, "onSendGift $giftInfo")
                giftPanelComponent?.closeGiftPanel()
                // A null lottery id is sent as an empty string.
                val lotteryId = videoModel.roomDecorators.anchorLotteryGiftCheck(giftInfo.giftId)
                val profile = AccountUtil.getAnonymousUserProfile()
                // Nick and icon are chosen separately. The anonymous value is used only when the
                // room anchor equals `anchorId4Invisible`, the privilege equals 1, and that
                // particular anonymous field is non-empty. For example, an empty
                // `anonymousHeadUrl` with a set `anonymousNickName` gives the anonymous nick with
                // the default face URL.
                val buyReq = GiftBuyReq.newBuilder()
                        .setGiftInfo(giftInfo)
                        .setGiftId(giftInfo.giftId)
                        .setGiftNum(giftExt.giftNum)
                        .setBuyScene(getBuyScene())
                        .setAnchorLotteryId(lotteryId ?: "")
                        .setUid(AccountUtil.getUid())
                        .setNick(if (roomContext.anchorId == profile.anchorId4Invisible
                                        && profile.nobileInvisiblePrivilege == 1
                                        && profile.anonymousNickName.isNotEmpty()) profile.anonymousNickName else AccountUtil.getUserProfile().nickName)
                        .setIcon(if (roomContext.anchorId == profile.anchorId4Invisible
                                        && profile.nobileInvisiblePrivilege == 1
                                        && profile.anonymousHeadUrl.isNotEmpty()) profile.anonymousHeadUrl else AccountUtil.getUserProfile().defaultFaceUrl)
                        .setForAll(giftExt.forAll)
                        .setExt(giftExt)
                // Voice-room sends add the receiver uid and nick and the on-board uid list; other
                // sends leave these fields unset.
                if (giftExt.needVoiceParams) {
                    val recvKolName = giftExt.voiceTargetNick
                    val recvKolUid = giftExt.voiceTargetUid
                    buyReq.setRecvKolUid(recvKolUid).setRecvKolName(recvKolName)

                    // The report maps a receiver uid of -1 to "0". For example, -1 is reported as
                    // "0" and 12345 as "12345".
                    ReportConfig.newBuilder("10120207").setContent(recvKolName).setExt2((if (recvKolUid == -1L) 0L else recvKolUid).toString()).report()
                    buyReq.setForAllUIDs(giftExt.voiceOnBoardUids)
                }
                decorators.sendGift(buyReq.build())
            }

            override fun onBroadcastGift(giftInfo: GiftInfo, giftExt: GiftExt) {
                giftPanelComponent?.closeGiftPanel()
                // Unlike a send, a broadcast builds no request here; the dialog receives the gift
                // and, for voice rooms, the same receiver details.
                val broadcastDialog = GiftBroadcastDialog(activity, giftInfo, videoModel)
                if (giftExt.needVoiceParams) {
                    broadcastDialog.setGiftExt(giftExt)
                    broadcastDialog.setReceiverForAll(giftExt.voiceOnBoardUids)
                    broadcastDialog.setRecvKolInfo(giftExt.voiceTargetUid, giftExt.voiceTargetNick)
                }
                broadcastDialog.show()
            }

            override fun onTopBarClick(giftInfo: GiftInfo?, barInfo: PanelBarInfo) {
                openPage(giftInfo,barInfo)
            }

            override fun sendGraffitiGift(result: GraffitiGift.DrawResult) {
                super.sendGraffitiGift(result)
                decorators.sendGraffitiGift(result)
            }

            override fun onItemReset() {
                super.onItemReset()
            }

            override fun onItemClick(giftInfo: GiftInfo) {
                super.onItemClick(giftInfo)
            }

            override fun onShowBizActiviDlg(videoRoomBizOpeDlgCfg: VideoRoomBizOpeDlgCfgEntity) {
                decorators.onShowBizActiviDlg(videoRoomBizOpeDlgCfg)
            }
        })
        decorators.giftComponent.addSubscriber(object : GiftEventSubscriber() {
            override fun onGiftBuySuccess(event: GiftBuyCoreEvent) {
                // The panel is notified only when `buyFinish` is set; other success events are
                // ignored.
                if (event.buyFinish) {
                    giftPanelComponent?.notifyGiftBuySuccess(event.buyReq?.giftInfo)
                }
            }

            override fun onGiftBuyFail(event: GiftBuyCoreEvent) {
                // Only error code 1004 reaches the panel, as balance-not-enough; failures with any
                // other code are not forwarded to it.
                if (event.errorCode == 1004) {
                    giftPanelComponent?.notifyGiftBalanceNotEnough(event)
                }
            }

            override fun onGiftBalanceNotEnough(event: GiftBuyCoreEvent) {

                giftPanelComponent?.notifyGiftBalanceNotEnough(event)
            }
        })
    }

    /**
     * A gift id takes precedence. When it is applied, the tab extra is removed too, so it cannot
     * be applied later. A missing or non-numeric gift id falls back to the tab.
     */
    private fun selectGiftByInit() {
        if (selectGiftIdByInit()) {
            videoModel.context?.intent?.removeExtra("selected_gift_tab")
            return
        } else {
            selectGiftTabByInit()
        }
    }

    private fun selectGiftIdByInit(): Boolean {
        // The id arrives as a string. If parsing fails, the error is logged, the extra stays in
        // the intent and the method returns false.
        val giftId = videoModel.context?.intent?.getStringExtra("selected_gift_id")
        GLog.i(TAG, "init select giftId=$giftId")
        if (giftId != null) {
            try {
                val id = giftId.toInt()
                videoModel.context?.intent?.removeExtra("selected_gift_id")
                openGiftPanelByGiftId(id)
                return true
            } catch (e: Throwable) {
                GLog.e(TAG, e.toString(), e)
            }
            return false
        }
        return false
    }

    private fun selectGiftTabByInit(): Boolean {
        val giftTab = videoModel.context?.intent?.getStringExtra("selected_gift_tab")
        GLog.i(TAG, "init select giftTab=$giftTab")
        if (giftTab != null) {
            try {
                // Numbers 0 to 5 map to fixed tabs and any other number maps to NORMAL_TAB. For
                // example, "7" gives NORMAL_TAB, while "abc" throws, is caught, and returns false
                // with the extra kept.
                val id = when (giftTab.toInt()) {
                    0 -> GiftPanelTabState.Tab.ACTIVITY_TAB
                    1 -> GiftPanelTabState.Tab.NORMAL_TAB
                    2 -> GiftPanelTabState.Tab.GUARDIAN_TAB
                    3 -> GiftPanelTabState.Tab.PACK_TAB
                    4 -> GiftPanelTabState.Tab.MATCH_TAB
                    5 -> GiftPanelTabState.Tab.FACE_TAB
                    else -> GiftPanelTabState.Tab.NORMAL_TAB
                }
                videoModel.context?.intent?.removeExtra("selected_gift_tab")
                openGiftPanelByTab(id)
                return true
            } catch (e: Throwable) {
                GLog.e(TAG, e.toString(), e)
            }
            return false
        }
        return false
    }

    private fun openPage(giftInfo: GiftInfo?, barInfo: PanelBarInfo) {
        GLog.i(TAG, "openPage$barInfo")
        // Only bar style 1 opens a page; a missing `weexConfig` returns before the panel is
        // closed.
        if (giftInfo?.panelBarStyle == 1) {
            val weexConfig = barInfo.weexConfig ?: return
            val param = ArrayList<WebViewHelper.MatcherPattern>()
            // Placeholders in the weex config are replaced with the anchor id, the gift id and the
            // buy scene; `{num}` is replaced with an empty value.
            param.add(WebViewHelper.MatcherPattern("{aid}", roomContext.anchorId.toString()))
            param.add(WebViewHelper.MatcherPattern("{num}", ""))
            param.add(WebViewHelper.MatcherPattern("{gift_id}", giftInfo.giftId.toString()))
            param.add(WebViewHelper.MatcherPattern("{room_type}", getBuyScene().toString()))
            val config = WebViewHelper.getInstance().handleWeexParams(weexConfig, param)
            val event = PlayingEntranceWeexEvent()
            event.pageType = ""
            // When weex is allowed, event type 2 carries the JS bundle; otherwise event type 6
            // carries the web URL.
            if (config.allowWeex()) {
                event.eventType = 2
                event.url = config.jsBundle
            } else {
                event.eventType = 6
                event.url = config.webUrl
            }
            // The animation type defaults to 1 and becomes 3 only when the room state value is 1.
            event.animateType = 1
            if (videoModel.state != null) {
                videoModel.state?.let {
                    if (it.fetchStateValue() == 1) {
                        event.animateType = 3
                    }
                }
            }
            videoModel.rxBus?.post(event)
            giftPanelComponent?.closeGiftPanel()
        }
    }

    /**
     * Error consumer for the audience-change subscription; it logs the message under its own tag.
     */
    private object UpdateErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logUpdateError(t)
        }

        fun logUpdateError(e: Throwable) {
            GLog.e("GiftTargetExtensionPanel", "update error ${e.message}")
        }
    }

    /**
     * Error consumer for the open-panel subscription; it logs at info level under this class's
     * tag.
     */
    private object ThrowableInfoLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logInfo(t)
        }

        fun logInfo(e: Throwable) {
            GLog.i(TAG, e.toString())
        }
    }

    private fun initRxBus() {
        // Subscriptions go into `roomSubscriptions` and their handlers run on the main thread.
        videoModel.roomSubscriptions.add(videoModel.rxBus.toObservable(OpenGiftPanel::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    giftPanelComponent?.openGiftPanel()
                }, ThrowableInfoLogger))
        // The audience subscription exists only in voice scenes. It clears the chosen receiver
        // when `audienceWithDiff` is set, so a stale target is not reused.
        if (videoModel.isVoiceScene()) {
            videoModel.roomSubscriptions.add(videoModel.rxBus.toObservable(VoiceAudienceChangeEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.audienceWithDiff) {
                            giftPanelComponent?.clearVoiceTargetUid()
                        }
                    }, UpdateErrorLogger))
        }
    }

    companion object {
        private const val TAG = "UGiftPanelDecorator"
    }

    /**
     * Resolved on first access, so `decorators` must be ready by the time any method here uses
     * `videoModel`.
     */
    private val videoModel by lazy { decorators.videoModel }

    private val roomContext by lazy { decorators.roomContext }

    override fun getBuyScene(): GiftBuyReq.BuyScene {
        // A `roomStyle` of 100 means voice and any other value means video. This is decided
        // separately from `createScene`, which uses `avType`.
        return if (roomContext.roomStyle != 100) {
            GiftBuyReq.BuyScene.LIVE_VIDEO_ROOM
        } else {
            GiftBuyReq.BuyScene.LIVE_VOICE_ROOM
        }
    }

    override fun setGiftRadio(radio: Int, forAll: Boolean) {
        giftPanelComponent?.setGiftRadio(radio, forAll)
    }
}
