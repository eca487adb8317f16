/*
 * Plays graffiti gift animations in a video room and sends the graffiti gifts the local user
 * draws. Incoming gift danmakus become draw results, either decoded from another user's Base64
 * payload or built from the combo by LevelGraffitiGiftHelper. They are queued as room animations
 * of type 2, but only while the chat fragment is current. The dispatch registered in initVideoRoom
 * hands type-2 entries to a lazily created full-screen show view, and that view's playEnd listener
 * tells the queue to continue. For the sender, sendGift encodes the drawing into a purchase
 * request and shows the banner and animation locally. It then reports the outcome through toasts,
 * bus events and the draw result's callback.
 */
package com.tencent.jaltalor.decorators.room

import android.text.TextUtils
import android.util.Base64
import android.widget.RelativeLayout
import com.tencent.jaltalor.R
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.gift.data.banner.GiftBannerData
import com.tencent.jaltalor.component.gift.data.face.GiftFaceData
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.gift.data.request.GraffitiGiftReq
import com.tencent.jaltalor.component.gift.data.response.GraffitiGiftRsp
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.NetworkUtils
import com.tencent.jaltalor.component.wns.exception.WnsException
import com.tencent.jaltalor.decorators.videoroom.RoomAnimQueueDecorator.RoomAnimArgs
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.helper.rxevent.GiftEvent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil
import com.tencent.jaltalor.kotlin.extensions.attach
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGiftShowView
import com.tencent.jaltalor.presentation.widget.gift.graffiti.LevelGraffitiGiftHelper
import com.tencent.jaltalor.presentation.widget.luxgift.Dispatch

class GraffitiGiftDecorator : RoomDecorator(), RoomDecorator.GraffitiGiftInstigator {

    companion object {
        private val TAG = "GraffitiGift.GraffitiGiftDecorator"
    }

    /**
     * Created on first use with decorators.context and sized to fill its parent. On playEnd the
     * finished result goes back through notifyRoomAnimNext, so the room animation queue can move
     * to its next entry.
     */
    private val graffitiGiftView: GraffitiGiftShowView by lazy {
        GraffitiGiftShowView(decorators.context).apply {
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            addListener(object : GraffitiGift.GraffitiAnimListener {
                override fun playStart(result: GraffitiGift.DrawResult) {
                    GLog.i(TAG, "play start: $result")
                }

                override fun playEnd(result: GraffitiGift.DrawResult) {
                    GLog.i(TAG, "play end: $result")
                    decorators.notifyRoomAnimNext(RoomAnimArgs(2, result))
                }
            })
        }
    }

    override fun initVideoRoom() {
        super.initVideoRoom()
        decorators.addRoomAnimDispatch(object : Dispatch<RoomAnimArgs> {
            // Claims an entry by returning true only for type 2, leaving other types to other
            // dispatches. The cast relies on every type-2 entry carrying a DrawResult, which holds
            // for all entries this class queues.
            override fun dispatch(t: RoomAnimArgs): Boolean {
                if (t.type == 2) {
                    graffitiGiftView.addDrawResult(t.entry as GraffitiGift.DrawResult)
                    return true
                }
                return false
            }
        })
    }

    /**
     * Returns without a context. The parent check attaches the view to the tree only once. The
     * animation is queued only while the chat fragment is current; otherwise the result is
     * dropped, although the view is still attached.
     */
    private fun addDrawResult(result: GraffitiGift.DrawResult) {
        if (decorators.context == null) {
            return
        }
        if (graffitiGiftView.parent == null) {
            GLog.i(TAG, "add graffitiGiftView to ViewTree")
            decorators.addGraffitiGiftView(graffitiGiftView)
        }
        val current = decorators.currentFragment
        if (current == decorators.chatFragment) {
            decorators.addRoomAnim(RoomAnimArgs(2, result))
        }
    }

    override fun onDispatchDanmakus(type: Int, videoDanmakus: MutableList<VideoDanmaku>?) {
        super.onDispatchDanmakus(type, videoDanmakus)
        // Only gift messages with a non-null list are handled.
        if (type != VideoDanmaku.MESSAGE_TYPE_GIFT || videoDanmakus == null) {
            return
        }

        for (danmaku in videoDanmakus) {
            // A non-empty graffitiGift field means the sender attached a drawing. The local user's
            // own danmakus are skipped because sendGift already queued that drawing through
            // addDrawResult.
            if (!TextUtils.isEmpty(danmaku.extDetail.graffitiGift)) {
                if (danmaku.uid != AccountUtil.getUid()) {
                    val base64Str = danmaku.extDetail.graffitiGift
                    GLog.i(TAG, "base64Str[${danmaku.uid}]: $base64Str")
                    // Any decode failure is caught and logged, so one bad payload does not stop
                    // the remaining danmakus from being processed.
                    try {
                        val byteArray = Base64.decode(base64Str, Base64.DEFAULT)
                        addDrawResult(GraffitiGift.DrawResult.decode(byteArray))
                    } catch (e: Throwable) {
                        GLog.i(TAG, "base64 decode error: $e")
                    }
                }
            } else {
                // Total gift count for the report: for example, comboTotal 3 and
                // singleComboGiftNum 10 give 30. The report is sent and the drawing queued only
                // when the helper returns a pair; the pair's first value goes to ext1 and its
                // second is the draw result.
                val singleGiftCount = danmaku.extDetail.comboTotal * danmaku.extDetail.singleComboGiftNum
                LevelGraffitiGiftHelper.createGraffitiGift(danmaku)?.let { pair ->
                    ReportConfig.newBuilder("230058110151")
                            .setExt0(singleGiftCount.toString())
                            .setExt1(pair.first.toString())
                            .setExt2(scene().toString())
                            .setExt6(decorators.anchorId.toString())
                            .report()
                    addDrawResult(pair.second)
                }
            }
        }

    }

    /**
     * Maps the room style to a report scene: style 2 gives 2, style 1 gives 3 when videoRoomState
     * is 1 and otherwise 1, style 100 gives 5, and anything else gives 4.
     */
    private fun scene(): Int {
        return when (decorators.videoModel.videoRoomContext.roomStyle) {
            2 -> 2
            1 -> if (decorators.videoModel.videoRoomContext.videoRoomState == 1) 3 else 1
            100 -> 5
            else -> 4
        }
    }

    internal fun sendGift(drawResult: GraffitiGift.DrawResult) {
        if (!NetworkUtils.isNetworkAvailable(decorators.context)) {
            QQToast.makeText(BaseApplication.getBaseApplication().application, R.string.network_disconnect, 0).show()
            return
        }

        val pointGroup = drawResult.pointGroup

        // Picks the main gift as the id with the largest summed giftCount. The strict comparison
        // makes a tie go to the id that appears first. For example, points for id 7 with counts 2
        // and 3 and a point for id 9 with count 5 both total 5, so 7 wins. With no points, giftId
        // stays 0.
        val gifts = pointGroup.map { it.giftId }.distinct()
        val giftCountMap: Map<Int, Int> = pointGroup.groupBy { it.giftId }
                .mapValues { entry -> entry.value.sumBy { point -> point.giftCount() } }
        val counts = gifts.map { id -> id to (giftCountMap[id] ?: 0) }
        var giftId = 0
        var giftCount = -1
        counts.forEach { pair ->
            if (pair.second > giftCount) {
                giftId = pair.first
                giftCount = pair.second
            }
        }
        val gift: GiftInfo? = UGiftRepositoryImpl.getGift(giftId)
        val byteArray = drawResult.encode()
        // Uses the same Base64.DEFAULT flag that the receiving side passes to decode.
        val base64Str = String(Base64.encode(byteArray, Base64.DEFAULT))

        val giftExt = drawResult.giftExt
        // The target uid is 0 when there is no extension or the gift is for everyone; in the
        // for-all case the on-board uid list is sent instead.
        val voiceTargetUid = if (giftExt == null || giftExt.forAll) 0L else giftExt.voiceTargetUid

        val voiceOnBoardUids = ArrayList<Long>()
        if (giftExt != null && giftExt.forAll) {
            giftExt.voiceOnBoardUids?.let { voiceOnBoardUids.addAll(it) }
        }

        GLog.i(TAG, "sendGift baseRadio: ${drawResult.baseRadio} count: $counts $base64Str")
        // The request carries per-gift counts in first-appearance order, the encoded drawing,
        // baseRadio and the voice fields.
        val buyReq = GraffitiGiftReq(counts, decorators.anchorId, decorators.buyScene.ordinal,
                emptyMap(), "", emptyMap(), base64Str, drawResult.baseRadio,
                giftExt?.needVoiceParams ?: false, giftExt?.forAll ?: false,
                giftExt?.voiceTargetNick ?: "", voiceTargetUid, voiceOnBoardUids)

        // The banner and the local animation are shown before the purchase is subscribed to, so
        // they appear whatever its outcome.
        showBannerView(buyReq, gift, drawResult.giftCount())
        addDrawResult(drawResult)
        val buyDisposable = UGiftRepositoryImpl.buyGraffitiGift(buyReq).subscribe({ rsp: GraffitiGiftRsp ->
            GLog.i(TAG, "count: ${rsp.giftCount}")
            GLog.i(TAG, "price: ${rsp.giftPrice}")
            if (!TextUtils.isEmpty(rsp.tips)) {
                ToastUtil.showToast(rsp.tips)
            }
            // Both events carry the per-gift count map built above.
            decorators.videoModel?.rxBus?.post(GiftEvent("sendGiftSuccess", -1, decorators.anchorId).apply { giftCounts = giftCountMap })
            decorators.videoModel?.rxBus?.post(GiftEvent("buy_success", decorators.anchorId, 0).apply { giftCounts = giftCountMap })
            drawResult.resultCallBack?.success()

            // The gift face is added only when the main gift id was found in the repository.
            gift?.also {
                decorators.addGiftFace(GiftFaceData(it.giftId, 1, buyReq.voiceForAll, buyReq.voiceUid))
            }
        }, { err ->
            if (err is WnsException) {
                ToastUtil.showToast(err.errorMsg)
            } else {
                ToastUtil.showToast(R.string.buy_gift_fail_tip)
            }
            drawResult.resultCallBack?.failed()
            GLog.e(TAG, "sendGift error: ${err.message}")
        })
        // The subscription is attached to decorators.subscriptions, tying its lifetime to that
        // collection.
        buyDisposable.attach(decorators.subscriptions)
    }

    /**
     * No banner is shown when the main gift is unknown. The banner duration is chosen from the
     * total price, gift.price times count. The displayed number is count times baseRadio: for
     * example, count 4 with baseRadio 10 shows 40.
     */
    private fun showBannerView(buyReq: GraffitiGiftReq, gift: GiftInfo?, count: Int) {
        if (gift == null) {
            return
        }
        val bannerConfirInfo = UGiftRepositoryImpl.getBannerConfigInfo(gift.price * count)
        val anonymousUserProfile = AccountUtil.getAnonymousUserProfile()
        val builder = GiftBannerData.newBuilder()
                .setAnchorId(decorators.anchorId)
                .setComboCount(1)
                .setGiftNum(count * buyReq.baseRadio)
                .setNum((count * buyReq.baseRadio).toString())
                .setDuration(bannerConfirInfo.duration).setGiftId(gift.giftId)
                .setContent(decorators.context.getString(R.string.graffiti_gift))
                .setImageUrl(gift.imageUrl)
                .setGiftImg(gift.imageUrl)
        // The anonymous face and nick are used only when the anchor matches anchorId4Invisible,
        // the privilege flag is 1 and the anonymous value is non-empty; otherwise the user's own
        // profile is used.
        builder.setFaceUrl(if (decorators.anchorId == anonymousUserProfile.anchorId4Invisible && anonymousUserProfile.nobileInvisiblePrivilege == 1 && anonymousUserProfile.anonymousHeadUrl.isNotEmpty()) anonymousUserProfile.anonymousHeadUrl else AccountUtil.getUserProfile().defaultFaceUrl)
                .setBannerFlag(true)
        builder.setNick(if (decorators.anchorId == anonymousUserProfile.anchorId4Invisible && anonymousUserProfile.nobileInvisiblePrivilege == 1 && anonymousUserProfile.anonymousNickName.isNotEmpty()) anonymousUserProfile.anonymousNickName else AccountUtil.getUserProfile().nickName)
                .setUid(AccountUtil.getUserProfile().uid)
                .setSelfGift(true)
        // Voice gifts label the target as the for-all string or as the chosen nick.
        if (buyReq.needVoiceParams) {
            builder.setForAll(buyReq.voiceForAll, buyReq.voiceUidList)
            val kolName = if (buyReq.voiceForAll) {
                BaseApplication.getString(R.string.voice_room_index_label_for_all_full)
            } else {
                buyReq.voiceNick
            }
            builder.setKolGift(kolName)
        }
        decorators.addGiftBanner(builder.build())
    }

    /**
     * Null results are ignored. sendGift runs only from verifySend's callback, so nothing is sent
     * when giftComponent is null.
     */
    override fun sendGraffitiGift(result: GraffitiGift.DrawResult?) {
        if (result != null) {
            decorators.giftComponent?.verifySend(result) {
                sendGift(result)
            }
        }
    }
}
