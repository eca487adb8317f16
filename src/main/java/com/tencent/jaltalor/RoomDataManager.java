package com.tencent.jaltalor;

import com.tencent.jaltalor.component.danmaku.business.repository.GiftWareHouseImpl;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.repository.GiftSendRepository;
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl;
import com.tencent.jaltalor.giftbanner.data.request.GiftSendRequest;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;

/**
 * The data of one live room that its gift panel reads and sends through: gift names, the user's
 * guardian status in the room, and the gifts sent to the room's anchor.
 */
public class RoomDataManager {
    private static final String TAG = "RoomDataManager";

    private final VideoRoomContext roomContext;
    private FansGuardianStatus guardianStatus;

    public RoomDataManager(VideoRoomContext roomContext) {
        this.roomContext = roomContext;
    }

    /** The name of the gift in the gift warehouse; null when the gift is not there. */
    public String getGiftName(int giftId) {
        GiftInfo info = GiftWareHouseImpl.getInstance().getGiftInfoById(giftId);
        return info == null ? null : info.name;
    }

    /** Null until a status is set for the room. */
    public FansGuardianStatus getGuardianStatus() {
        return guardianStatus;
    }

    public void setGuardianStatus(FansGuardianStatus guardianStatus) {
        this.guardianStatus = guardianStatus;
    }

    public void onActivityEntryShow() {
        GLog.i(TAG, "activity entry shown, anchor " + roomContext.anchorId);
    }

    /**
     * Buys the gift for the room's anchor; GiftSendRepository follows the send until it is
     * answered.
     */
    public void sendGift(GiftSendRequest request) {
        GiftBuyReq.Builder builder = new GiftBuyReq.Builder().setBuyScene(GiftBuyReq.BuyScene.LIVE_VIDEO_ROOM)
                .setAnchorId(roomContext.anchorId).setGiftId(request.giftId).setGiftNum(request.giftNum)
                .setPayType(request.payType).setBroadcast(request.broadcast).setRecvKolUid(request.receiverId)
                .setRecvKolName(request.receiverName).setUid(request.senderUid).setNick(request.senderNick)
                .setIcon(request.senderFaceUrl).setPrice(request.totalPrice);
        if (request.giftInfo != null) {
            builder.setGiftInfo(request.giftInfo);
        }
        final long handle = GiftSendRepository.getInstance().startSend();
        UGiftRepositoryImpl.INSTANCE.buyByAnchorId(builder.build()).subscribe(
                rsp -> GiftSendRepository.getInstance().finishSend(handle),
                e -> {
                    GLog.e(TAG, "sendGift error: " + e);
                    GiftSendRepository.getInstance().finishSend(handle);
                });
    }
}
