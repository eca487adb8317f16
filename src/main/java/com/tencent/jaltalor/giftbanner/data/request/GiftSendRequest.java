/*
 * Holds everything about one gift sent in a room. The constructor is private, and the Builder's
 * setters write straight into a single instance and return the builder for chaining. String fields
 * start empty, exposureTemplates starts as an empty list and sourceType defaults to
 * LIVE_VIDEO_ROOM, so unset fields read as blank values.
 */
package com.tencent.jaltalor.giftbanner.data.request;

import com.tencent.jaltalor.giftbanner.data.model.gift.GiftBannerItem;

import java.util.ArrayList;

/**
 * A gift that the user sends in a room: what is sent, to whom, by whom, and how its banner shows.
 * Instances come from builder().
 */
public class GiftSendRequest {

    /** Where the gift is sent from. */
    public enum SourceType {
        /**
         * The only source type, and also the default of sourceType.
         */
        LIVE_VIDEO_ROOM
    }

    public int giftId;
    public int giftNum;
    public int payType;
    public String broadcast = "";
    public long receiverId;
    public String receiverName = "";
    public SourceType sourceType = SourceType.LIVE_VIDEO_ROOM;
    public String giftName = "";
    public long senderUid;
    public String senderNick = "";
    public String senderFaceUrl = "";
    public String giftExtra = "";
    public GiftBannerItem giftInfo;
    public boolean showInBroadcast;
    public boolean showDynamic;
    public String exposureMessage = "";
    public ArrayList<Integer> exposureTemplates = new ArrayList<>();
    /**
     * totalPrice is set on its own; nothing here derives it from giftNum or the gift's price.
     */
    public int totalPrice;
    public String convertedAmount = "";
    public String convertedUnit = "";

    private GiftSendRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The builder wraps one instance from the start, and build returns that same object.
         * Setters called after build still change it, and a second build returns it again.
         */
        private final GiftSendRequest r = new GiftSendRequest();

        public Builder setGiftId(int giftId) { r.giftId = giftId; return this; }
        public Builder setGiftNum(int giftNum) { r.giftNum = giftNum; return this; }
        public Builder setPayType(int payType) { r.payType = payType; return this; }
        /**
         * Setters store what they get, so passing null replaces the empty default.
         */
        public Builder setBroadcast(String broadcast) { r.broadcast = broadcast; return this; }
        public Builder setReceiverId(long receiverId) { r.receiverId = receiverId; return this; }
        public Builder setReceiverName(String receiverName) { r.receiverName = receiverName; return this; }
        public Builder setSourceType(SourceType sourceType) { r.sourceType = sourceType; return this; }
        public Builder setGiftName(String giftName) { r.giftName = giftName; return this; }
        public Builder setSenderUid(long senderUid) { r.senderUid = senderUid; return this; }
        public Builder setSenderNick(String senderNick) { r.senderNick = senderNick; return this; }
        public Builder setSenderFaceUrl(String senderFaceUrl) { r.senderFaceUrl = senderFaceUrl; return this; }
        public Builder setGiftExtra(String giftExtra) { r.giftExtra = giftExtra; return this; }
        /**
         * giftInfo has no default and stays null unless set.
         */
        public Builder setGiftInfo(GiftBannerItem giftInfo) { r.giftInfo = giftInfo; return this; }
        public Builder setShowInBroadcast(boolean show) { r.showInBroadcast = show; return this; }
        public Builder setShowDynamic(boolean show) { r.showDynamic = show; return this; }
        public Builder setExposureMessage(String message) { r.exposureMessage = message; return this; }
        /**
         * The list is stored as passed, not copied, so the caller's later changes show in the
         * request.
         */
        public Builder setExposureTemplates(ArrayList<Integer> templates) { r.exposureTemplates = templates; return this; }
        public Builder setTotalPrice(int totalPrice) { r.totalPrice = totalPrice; return this; }
        public Builder setConvertedAmount(String amount) { r.convertedAmount = amount; return this; }
        public Builder setConvertedUnit(String unit) { r.convertedUnit = unit; return this; }

        public GiftSendRequest build() {
            return r;
        }
    }
}
