/*
 * Holds the data for one luxury gift animation and its banner, and implements IGiftPriceFetcher so
 * LuxGiftQueue can order instances by price. Instances come from the empty constructor, the
 * positional constructor or Builder. The last two both copy giftNum into playCount, set orien to 1
 * and take luxGiftItem from luxGiftInfo.portrait, so they need a non-null luxGiftInfo. All fields
 * are public and can be changed after construction.
 */
package com.tencent.jaltalor.presentation.widget.luxgift;

import com.tencent.jaltalor.data.model.luxgift.LuxGiftInfo;
import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem;

import java.util.Map;

/**
 * 豪华礼物的礼物数据
 */
public class LuxGiftViewParam implements IGiftPriceFetcher {

    public boolean isSelfLuxGift;
    public int giftId;
    public long uid;
    public long anchorId;

    /** gift num. */
    public int giftNum;

    /**
     * Set from giftNum by both filling constructors and independent of it afterwards.
     */
    public int playCount;

    /** price. */
    public int price;

    /** user face url . */
    public String faceUrl;

    /** user name. */
    public String nickName;

    /** gift name. */
    public String giftName;

    public String giftNameUrl;

    public LuxGiftInfo luxGiftInfo;

    /**
     * Both filling constructors also set it to 1, the same as this default.
     */
    public int orien = 1; //横竖屏

    /**
     * Set to luxGiftInfo.portrait by both filling constructors; null after the empty constructor.
     */
    public LuxGiftItem luxGiftItem;

    public boolean forAll;//是否是全库礼物

    /**
     * LuxGiftView.playBanner passes this to playRedPacketRain.
     */
    public String redPacketId;

    /** 主播昵称. */
    public String anchorName;

    /** 主播头像. */
    public String anchorFaceUrl;

    /** H5横幅高亮文字颜色. */
    public Map<String, String> attrSrcContent;

    /**
     * LuxGiftView.loadBg uses the alternate banner drawables only for 1; Builder turns every other
     * value into 0.
     */
    public int bannerShowType = 0;


    @Override
    public int getPrice() {
        // This is the key LuxGiftQueue sorts on, with higher prices polled first.
        return this.price;
    }

    public int faceEffectId = 0;

    public LuxGiftViewParam() {
    }

    /**
     * Leaves giftId, uid, anchorId, attrSrcContent, bannerShowType, extTag, isBanBannerShow,
     * jumpScheme, faceEffectId, recvKolUid and forAll at their field defaults. It throws
     * NullPointerException when luxGiftInfo is null, because it reads luxGiftInfo.portrait.
     */
    public LuxGiftViewParam(boolean isSelfLuxGift, LuxGiftInfo luxGiftInfo, int giftNum, int price, String faceUrl, String nickName, String giftName, String giftNameUrl, String redPacketId, String anchorName, String anchorFaceUrl) {
        this.isSelfLuxGift = isSelfLuxGift;
        this.luxGiftInfo = luxGiftInfo;
        this.giftNum = giftNum;
        this.playCount = giftNum;
        this.price = price;
        this.faceUrl = faceUrl;
        this.nickName = nickName;
        this.giftName = giftName;
        this.giftNameUrl = giftNameUrl;
        this.orien = 1;
        this.luxGiftItem = luxGiftInfo.portrait;
        this.redPacketId = redPacketId;
        this.anchorName = anchorName;
        this.anchorFaceUrl = anchorFaceUrl;
    }

    /**
     * Copies every Builder value, with the same null requirement on luxGiftInfo as the public
     * constructor.
     */
    private LuxGiftViewParam(Builder builder) {
        isSelfLuxGift = builder.isSelfLuxGift;
        giftId = builder.giftId;
        uid = builder.uid;
        anchorId = builder.anchorId;
        giftNum = builder.giftNum;
        playCount = builder.giftNum;
        price = builder.price;
        faceUrl = builder.faceUrl;
        nickName = builder.nickName;
        giftName = builder.giftName;
        giftNameUrl = builder.giftNameUrl;
        luxGiftInfo = builder.luxGiftInfo;
        orien = 1;
        luxGiftItem = luxGiftInfo.portrait;
        redPacketId = builder.redPacketId;
        anchorName = builder.anchorName;
        anchorFaceUrl = builder.anchorFaceUrl;
        attrSrcContent = builder.attrSrcContent;
        bannerShowType = builder.bannerShowType;
        extTag = builder.extTag;
        isBanBannerShow = builder.isBanBannerShow;
        jumpScheme = builder.jumpScheme;
        faceEffectId = builder.faceEffectId;
        recvKolUid = builder.recvKolUid;
        forAll = builder.forAll;
    }
    @Override
    public String toString() {
        // Leaves out faceUrl, giftNameUrl, anchorFaceUrl, playCount, luxGiftInfo, bannerShowType
        // and several other fields, so a log line does not show the full state.
        return "LuxGiftViewParam{" +
                "isSelfLuxGift=" + isSelfLuxGift +
                ", giftId=" + giftId +
                ", uid=" + uid +
                ", anchorId=" + anchorId +
                ", giftNum=" + giftNum +
                ", price=" + price +
                ", nickName='" + nickName + '\'' +
                ", giftName='" + giftName + '\'' +
                ", orien=" + orien +
                ", redPacketId='" + redPacketId + '\'' +
                ", anchorName='" + anchorName + '\'' +
                ", attrSrcContent=" + attrSrcContent +
                '}';
    }

    public Object extTag; //custom extTag
    public boolean isBanBannerShow;
    public String jumpScheme;
    public long recvKolUid = 0; //the receiver kol uid in war;

    /**
     * {@code LuxGiftViewParam} builder static inner class.
     */
    public static final class Builder {
        /**
         * Any value left unset keeps its default here: false, 0 or null, with bannerShowType and
         * faceEffectId 0. build() can be called more than once, and each call creates a new
         * instance.
         */
        private boolean isSelfLuxGift = false;
        private int giftId;
        private long uid;
        private long anchorId;
        private int giftNum;
        private int price;
        private String faceUrl;
        private String nickName;
        private String giftName;
        private String giftNameUrl;
        private LuxGiftInfo luxGiftInfo;
        private String redPacketId;
        private String anchorName;
        private String anchorFaceUrl;
        private Map<String, String> attrSrcContent;
        private int bannerShowType = 0;
        private Object extTag;
        private boolean isBanBannerShow;
        public String jumpScheme;
        private int faceEffectId = 0;
        public long recvKolUid = 0;
        public boolean forAll;//是否是全库礼物

        public Builder() {
        }

        public Builder isSelfLuxGift(boolean val) {
            isSelfLuxGift = val;
            return this;
        }

        public Builder giftId(int val) {
            giftId = val;
            return this;
        }

        public Builder isBanBannerShow(boolean val) {
            isBanBannerShow = val;
            return this;
        }

        public Builder uid(long val) {
            uid = val;
            return this;
        }
        public Builder anchorId(long val) {
            anchorId = val;
            return this;
        }

        public Builder giftNum(int val) {
            giftNum = val;
            return this;
        }

        public Builder price(int val) {
            price = val;
            return this;
        }

        public Builder faceUrl(String val) {
            faceUrl = val;
            return this;
        }

        public Builder nickName(String val) {
            nickName = val;
            return this;
        }

        public Builder giftName(String val) {
            giftName = val;
            return this;
        }

        public Builder giftNameUrl(String val) {
            giftNameUrl = val;
            return this;
        }

        public Builder luxGiftInfo(LuxGiftInfo val) {
            luxGiftInfo = val;
            return this;
        }

        public Builder redPacketId(String val) {
            redPacketId = val;
            return this;
        }

        public Builder anchorName(String val) {
            anchorName = val;
            return this;
        }

        public Builder anchorFaceUrl(String val) {
            anchorFaceUrl = val;
            return this;
        }

        public Builder attrSrcContent(Map<String, String> val) {
            attrSrcContent = val;
            return this;
        }
        public Builder bannerShowType(int  showType) {
            // Only 1 survives; for example 2 or -1 is stored as 0.
            if (showType != 1) {
                showType = 0;
            }
            this.bannerShowType = showType;
            return this;
        }
        public Builder extTag(Object tag) {
            this.extTag = tag;
            return this;
        }

        public Builder jumpScheme(String scheme) {
            this.jumpScheme = scheme;
            return this;
        }

        public Builder faceEffectId(int faceEffectId) {
            this.faceEffectId = faceEffectId;
            return this;
        }

        public Builder recvKolUid(long val) {
            this.recvKolUid = val;
            return this;
        }

        public Builder forAll(boolean forAll) {
            this.forAll = forAll;
            return this;
        }
        /**
         * Returns a {@code LuxGiftViewParam} built from the parameters previously set.
         *
         * @return a {@code LuxGiftViewParam} built with parameters of this {@code LuxGiftViewParam.Builder}
         */
        public LuxGiftViewParam build() {
            // Throws NullPointerException if luxGiftInfo was never set, because the constructor
            // dereferences it.
            return new LuxGiftViewParam(this);
        }
    }
}
