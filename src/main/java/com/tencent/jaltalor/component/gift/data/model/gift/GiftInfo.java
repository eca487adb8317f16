/*
 * Builds the gift object used by views from a stored GiftDetailEntity; the entity constructor is
 * the only usable way to create one, since the no-argument constructor always throws. The
 * constructor turns 0/1 integers into booleans, parses comma strings into lists through the
 * entity's getters, and eagerly parses PK card JSON with Gson. Graffiti config JSON is instead
 * parsed lazily and cached on first request. Several fields are never set from the entity,
 * including packBalance, tabType, needRedDot, role, matchGiftExp and the pack expiry data, so they
 * keep their defaults until other code fills them. clone makes shallow copies, so a copy shares
 * its lists and parsed objects with the source.
 */
package com.tencent.jaltalor.component.gift.data.model.gift;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 返回给视图层的礼物信息实体
 */
public class GiftInfo implements Cloneable {

    /**
     * Values for the role field. The constructor leaves role at 0, which is GIFT_ROLE_NONE.
     */
    public static final int GIFT_ROLE_NONE = 0;
    public static final int GIFT_ROLE_MAIN = 1;
    public static final int GIFT_ROLE_SECONDARY = 2;

    /**
     * 背包礼物数量，默认为0
     */
    public long packBalance;
    /* 礼物详情表版本号,V粉用 */
    public String version;
    /* 礼物id */
    public int giftId;
    public String name;
    /*礼物包到期时间表*/
    public ArrayList<ExpireItem> packExpireList;
    /*礼物包到期提示文案*/
    public String expiredTagContent;
    /* 礼物小图 */
    public String imageUrl;
    /* 礼物价格 */
    public int price;
    public String priceDesc;
    /* 礼物经验值 */
    public int exp;
    /* 礼物面板动画gif */
    public String panelGifUrl;
    /* 公屏动画gif */
    public String messageGifUrl;

    /* 弹幕开关 0关闭，1打开 */
    public boolean bannerFlag;
    /* 连击开关 0关闭，1打开 */
    public boolean comboFlag;
    /* 礼物雨小图开关 0关闭，1打开 */
    public boolean rainFlag;
    /* 礼物类型，0 代币， 其它 亲密度 */
    public int type = 1;
    /* 获得对应贵族经验 */
    public int levelExp = 0;
    /* 单位，亲密度单位 */
    public String unit = "";
    /* 礼物货值 */
    public int valueType;
    /* 礼物描述 */
    public String desc;
    /* 礼物所属勋章的id,为空则说明不属于勋章礼物 */
    public String grandId;
    /* 勋章名字图片地址,为空则说明不属于勋章礼物 */
    public String grandNameImageUrl;
    /* 弹幕背景图 */
    public String tvBarrageBgUrl;
    /* 弹幕时长 */
    public int tvBarrageDuration;
    /* v粉亲密度，积分 */
    public int fgScore = 0;
    /* 标签icon 0 没有 1 新 2 热 3 限定 */
    public int tagType = 0;
    /* 标签文案内容 */
    public String tagContent;
    /* 标签背景色 */
    public String tagBgColor = "";
    /* 标签文字色 */
    public String tagTxtColor = "";
    /* 是否支持跨房间送礼展示 0 不展示 1 展示 */
    public boolean supportBroadcast;

    /* 礼物所属tab类别，见TabType */
    public int tabType;
    /**
     * The constructor does not set this, so it stays false until a caller assigns it.
     */
    public boolean needRedDot;
    /* 批量礼物的可选数量 */
    public ArrayList<Integer> batchList;
    /* 批量礼物支持的数量边界 */
    public ArrayList<Integer> boundary;
    /* 特效礼物的数量 */
    public ArrayList<Integer> effectNums;
    /* 幸运礼物 0 非幸运 1 幸运礼物 */
    public int isLuckyGift = 0;
    /* 资料卡礼物 0 非资料卡 1 资料卡礼物 */
    public int isNameGift = 0;
    /* 礼物角色，见GIFT_ROLE_* */
    public int role = 0;
    /* 当前礼物的经验 */
    public long matchGiftExp = 0;
    /* PK名片礼物 0 非PK名片礼物 1 PK名片礼物 */
    public int isPkCardGift = 0;
    /* 延迟弹出横幅 */
    public boolean delayShowBanner;
    /* PK名片礼物才会有该字段 */
    public PkCardInfo pkCardInfo;
    /* 礼物面板上的礼物类别bar类型 */
    public int panelBarStyle = GiftDetailEntity.GIFT_PANEL_BAR_STYLE_NONE;
    /**
     * Copied unchanged from the entity and tested by canJump.
     */
    public int jumpStyle = GiftDetailEntity.GIFT_JUMP_STYLE_NONE;
    /* 该礼物是否允许全房送 */
    public boolean supportForAll = true;

    /* 礼物头像角标 */
    public int guardianLevel = 0;

    /* VIP聊天AI气泡交互礼物渲染类型" 0:无交互
        1:随机聊天气泡（内置生态占位）
        2:根据指定素材动画（暂无）
        3:根据模板素材生成（文生图片，暂无）*/
    public int aiGiftType = 0;

    /* VIP聊天AI气泡交互礼物展示时长" */
    public int aiGiftDuration = 0;

    /* VIP聊天AI气泡交互礼物素材用逗号分隔*/
    public String aiGiftMaterialList = "";

    /* 涂鸦礼物 */
    public int graffitiFlag = 0;

    public String graffitiConfInfo = "";

    /**
     * Cache for the parsed graffitiConfInfo. It is private, is filled by getGraffitiGiftConfig,
     * and is shared by clones.
     */
    private GraffitiConfig graffitiConfig;

    public int graffitiGiftTagType = 0;

    public String graffitiGiftTagContent = "";

    public String graffitiGiftTagBgColor = "";

    public String graffitiGiftTagTxtColor = "";

    /* 排屏背景new URL */
    public String backgroundNew = "";

    public String categoryBackgroundOld = "";

    public String categoryBackgroundNew = "";

    public int categoryDuration = 0;

    /* 人脸特效礼物 */
    public int isFaceGift = 0;

    public int faceEffectId = 0;

    /* 支持的连击数目 */
    public ArrayList<Integer> supportComboNums;

    /* TAB切换类型 */
    public interface TabType {
        /**
         * Values for tabType. The constructor never sets tabType, so a new instance reports GIFT
         * (0) until it is assigned.
         */
        int GIFT = 0; // 普通礼物列表
        int PACK = 1; // 背包礼物列表
        int GUARD = 2; // 守护礼物列表
        int ACTIVITY = 3; // 活动礼物列表
        int MATCH = 4; // 比赛道具列表
        int FACE = 5; //人脸特效礼物列表
    }

    /**
     * Object.clone copies fields shallowly. The batchList, boundary, effectNums, supportComboNums,
     * pkCardInfo and graffitiConfig objects are therefore shared, and changing a copy's list also
     * changes the source's list.
     */
    @Override
    public GiftInfo clone() throws CloneNotSupportedException {
        return (GiftInfo) super.clone();
    }

    /**
     * Always throws, so instances come only from the entity constructor or from clone.
     */
    public GiftInfo() {
        throw new RuntimeException("can't be instance");
    }

    /**
     * A null detailEntity throws NullPointerException on the first read. Each list field gets a
     * freshly parsed list from the entity's getters, except supportComboNums, which may be the
     * entity's shared default.
     */
    public GiftInfo(GiftDetailEntity detailEntity) {
        this.version = detailEntity.version;
        this.giftId = detailEntity.giftId;
        this.name = detailEntity.name;
        this.imageUrl = detailEntity.imageUrl;
        this.price = detailEntity.price;
        this.priceDesc = detailEntity.priceDesc;
        this.exp = detailEntity.exp;
        this.panelGifUrl = detailEntity.panelGifUrl;
        this.messageGifUrl = detailEntity.messageGifUrl;

        // Only exactly 1 maps to true, so a stored 2 gives false. Contrast supportBroadcast below,
        // which uses > 0 and maps 2 to true.
        this.bannerFlag = detailEntity.bannerFlag == 1;
        this.comboFlag = detailEntity.comboFlag == 1;
        this.rainFlag = detailEntity.rainFlag == 1;

        this.type = detailEntity.type;
        this.levelExp = detailEntity.levelExp;
        this.unit = detailEntity.unit;
        this.valueType = detailEntity.valueType;
        this.desc = detailEntity.desc;

        this.grandId = detailEntity.grandId;
        this.grandNameImageUrl = detailEntity.grandNameImageUrl;

        this.tvBarrageBgUrl = detailEntity.tvBarrageBgUrl;
        this.tvBarrageDuration = detailEntity.tvBarrageDuration;
        this.fgScore = detailEntity.fgScore;
        this.tagType = detailEntity.tagType;
        this.tagContent = detailEntity.tagContent;
        this.tagBgColor = detailEntity.tagBgColor;
        this.tagTxtColor = detailEntity.tagTxtColor;
        this.supportBroadcast = detailEntity.supportBroadcast > 0;
        this.batchList = detailEntity.getBatchList();
        // Values arrive as stored, so a boundary saved through setBoundary with type other than 1
        // is already multiplied by 10.
        this.boundary = detailEntity.getBoundary();
        this.isLuckyGift = detailEntity.isLuckyGift;
        this.isPkCardGift = detailEntity.isPkCardGift;
        this.isNameGift = detailEntity.isNameGift;
        // Not stored in the entity; it is derived here so that PK card gifts delay their banner.
        this.delayShowBanner = this.isPkCardGift == 1;

        // Parsed only for PK card gifts with non-empty JSON; otherwise pkCardInfo stays null. Gson
        // throws on malformed JSON, and that exception leaves this constructor.
        if (this.isPkCardGift == 1 && !TextUtils.isEmpty(detailEntity.pkCardInfo)) {
            this.pkCardInfo = new Gson().fromJson(detailEntity.pkCardInfo, PkCardInfo.class);
        }
        this.effectNums = detailEntity.getEffectNumsList();
        this.panelBarStyle = detailEntity.panelBarStyle;
        this.jumpStyle = detailEntity.jumpStyle;
        this.supportForAll = detailEntity.supportForAll;
        this.guardianLevel = detailEntity.guardianLevel;
        this.aiGiftType = detailEntity.aiGiftType;
        this.aiGiftDuration = detailEntity.aiGiftDuration;
        this.aiGiftMaterialList = detailEntity.aiGiftMaterialList;
        this.graffitiConfInfo = detailEntity.graffitiConfInfo;
        this.graffitiFlag = detailEntity.graffitiFlag;
        this.graffitiGiftTagType = detailEntity.graffitiGiftTagType;
        this.graffitiGiftTagContent = detailEntity.graffitiGiftTagContent;
        this.graffitiGiftTagBgColor = detailEntity.graffitiGiftTagBgColor;
        this.graffitiGiftTagTxtColor = detailEntity.graffitiGiftTagTxtColor;
        // When the stored combo string does not parse to three numbers, this is GiftDetailEntity's
        // static default list itself, so changing it here changes the default for every gift.
        this.supportComboNums = detailEntity.getSupportComboNums();
        this.backgroundNew= detailEntity.backgroundNew;
        this.categoryBackgroundOld = detailEntity.categoryBackgroundOld;
        this.categoryBackgroundNew = detailEntity.categoryBackgroundNew;
        this.categoryDuration = detailEntity.categoryDuration;
        this.isFaceGift = detailEntity.isFaceGift;
        this.faceEffectId = detailEntity.faceEffectId;
    }

    /**
     * 是否跳转类型
     */
    public boolean canJump() {
        // Only LIVE_ROOM_PAGE counts. For example, GIFT_JUMP_STYLE_RED_PACKET (2) returns false.
        return this.jumpStyle == GiftDetailEntity.GIFT_JUMP_STYLE_LIVE_ROOM_PAGE;
    }

    public boolean isGraffitiGift() {
        // Only exactly 1 marks a graffiti gift; any other value returns false.
        return this.graffitiFlag == 1;
    }

    @Nullable
    public GraffitiConfig getGraffitiGiftConfig() {
        // Parses at most once per success. If the result is null, the next call tries again. When
        // graffitiConfInfo is null or empty, this returns null without parsing.
        if (graffitiConfig == null && !TextUtils.isEmpty(graffitiConfInfo)) {
            graffitiConfig = GraffitiConfig.Companion.parseJson(graffitiConfInfo);
        }
        return graffitiConfig;
    }

    public String getImageUrl() {
        // Prefers the animated panel image. For example, an empty panelGifUrl makes this return
        // imageUrl.
        return TextUtils.isEmpty(panelGifUrl) ? imageUrl : panelGifUrl;
    }

    /**
     * Always returns the static image, ignoring panelGifUrl.
     */
    public String getImagePngUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        // Prints only part of the state. priceDesc, effectNums, tag colours, and the AI, graffiti,
        // background, category and face fields are left out. pkCardInfo is printed through its own
        // toString.
        return "GiftInfo{" +
                "packBalance=" + packBalance +
                ", version='" + version + '\'' +
                ", giftId=" + giftId +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", price=" + price +
                ", exp=" + exp +
                ", panelGifUrl='" + panelGifUrl + '\'' +
                ", messageGifUrl='" + messageGifUrl + '\'' +
                ", bannerFlag=" + bannerFlag +
                ", comboFlag=" + comboFlag +
                ", rainFlag=" + rainFlag +
                ", type=" + type +
                ", levelExp=" + levelExp +
                ", unit='" + unit + '\'' +
                ", valueType=" + valueType +
                ", desc='" + desc + '\'' +
                ", grandId='" + grandId + '\'' +
                ", grandNameImageUrl='" + grandNameImageUrl + '\'' +
                ", tvBarrageBgUrl='" + tvBarrageBgUrl + '\'' +
                ", tvBarrageDuration=" + tvBarrageDuration +
                ", fgScore=" + fgScore +
                ", tagType=" + tagType +
                ", tagContent='" + tagContent + '\'' +
                ", supportBroadcast=" + supportBroadcast +
                ", tabType=" + tabType +
                ", needRedDot=" + needRedDot +
                ", batchList=" + batchList +
                ", boundary=" + boundary +
                ", packExpireList=" + packExpireList +
                ", expiredTagContent='" + expiredTagContent + '\'' +
                ", isLuckyGift=" + isLuckyGift +
                ", isNameGift=" + isNameGift +
                ", role=" + role +
                ", matchGiftExp=" + matchGiftExp +
                ", isPkCardGift=" + isPkCardGift +
                ", delayShowBanner=" + delayShowBanner +
                ", pkCardInfo=" + pkCardInfo +
                ", panelBarStyle=" + panelBarStyle +
                ", jumpStyle=" + jumpStyle +
                ", supportForAll=" + supportForAll +
                ", guardianLevel=" + guardianLevel +
                ", supportComboNums=" + supportComboNums +
                '}';
    }
}
