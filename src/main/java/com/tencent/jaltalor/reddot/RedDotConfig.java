/*
 * Collects the string keys that identify red-dot badges, grouped by screen: main frames, schedule,
 * live room, live and video tabs, gift panel, the "me" page and settings. It also holds one view
 * id for a badge that has no backing view. Keys containing @{...} segments are templates; this
 * class stores them literally and fills nothing in. The string literals are compile-time constants
 * and are inlined where used. FAKE_VIEW_ID_HEADER_MESSAGE is instead computed by calling
 * RedDotManager when this class is first initialised, so it takes whatever id that manager hands
 * out at that moment. ID_MAIN_HEADER_MESSAGE and ID_ME_MESSAGE hold the same string, so both name
 * the same badge.
 */
package com.tencent.jaltalor.reddot;

/**
 * Only static fields; apart from the one generated view id, nothing here holds state.
 */
public class RedDotConfig {

    /**
     * This is a compile-time constant, so reading code gets true inlined; changing it means
     * recompiling those callers, not just this class.
     */
    public static final boolean HIDE_ON_CLICK = true;

    /**
     * Top-level frame keys; each value is the same text as its constant name except
     * ID_FRAME_RECREATION below.
     */
    public static final String ID_FRAME_COMMUNITY = "ID_FRAME_COMMUNITY";

    public static final String ID_FRAME_FOLLOW_ATTENTION_DONG_TAI = "ID_FRAME_FOLLOW_ATTENTION_DONG_TAI";

    public static final String ID_FRAME_GAME = "ID_FRAME_GAME";

    public static final String ID_FRAME_LEAGUE = "ID_FRAME_LEAGUE";

    public static final String ID_FRAME_LIVE = "ID_FRAME_LIVE";

    public static final String ID_FRAME_ME = "ID_FRAME_ME";

    /**
     * Code that compares keys sees the value ID_FRAME_ENTERTAINMENT, not the constant's name.
     */
    public static final String ID_FRAME_RECREATION = "ID_FRAME_ENTERTAINMENT";

    public static final String ID_FRAME_VIDEO = "ID_FRAME_VIDEO";

    // 赛程->正在播出
    public static final String ID_LEAGUE_PLAY = "ID_LEAGUE_PLAY";

    // 赛程->即将直播
    public static final String ID_LEAGUE_WATCH = "ID_LEAGUE_WATCH";

    //直播间图文主播介绍按钮
    public static final String ID_LIVE_ROOM_INTRODUCE = "ID_LIVE_ROOM_INTRODUCE";

    // 直播间直播按钮
    public static final String ID_LIVE_ROOM_VIDEO = "ID_LIVE_ROOM_VIDEO";

    // 直播间互动
    public static final String ID_LIVE_ROOM_INTERACTIVE = "ID_LIVE_ROOM_INTERACTIVE";

    // 直播间排行
    public static final String ID_LIVE_ROOM_RANK = "ID_LIVE_ROOM_RANK";

    // 直播间弹幕
    public static final String ID_LIVE_ROOM_CHAT = "ID_LIVE_ROOM_CHAT";

    // 直播间游戏
    public static final String ID_LIVE_ROOM_GAME = "ID_LIVE_ROOM_GAME";

    // 直播二级-推荐
    public static final String ID_LIVE_TAB_RECOMMEND = "ID_LIVE_TAB_RECOMMEND";

    // 直播二级-关注
    public static final String ID_LIVE_TAB_FOLLOW = "ID_LIVE_TAB_FOLLOW";

    // 直播二级-游戏更多
    public static final String ID_LIVE_TAB_GAME_MORE = "ID_LIVE_TAB_MORE_GAME";

    // 直播二级-游戏
    public static final String ID_LIVE_TAB_GAME = "ID_LIVE_TAB_GAME@{appid}";

    //直播二级-游戏直播
    public static final String ID_LIVE_TAB_GAME_LIVE = "ID_LIVE_TAB_GAME_LIVE@{appid}";

    //直播二级-游戏视频
    public static final String ID_LIVE_TAB_GAME_VIDEO = "ID_LIVE_TAB_GAME_VIDEO@{appid}";

    //直播二级-游戏标签
    public static final String ID_LIVE_TAB_GAME_TAG = "ID_LIVE_TAB_GAME_TAG@{appid}@{tagId}";

    // 视频二级-推荐
    public static final String ID_VIDEO_RECOMMEND = "ID_VIDEO_RECOMMEND";

    // 视频二级-频道
    public static final String ID_VIDEO_CHANNEL = "ID_VIDEO_CHANNEL";

    // app跳转游戏列表
    public static final String ID_GAME_CLASSIFY_GAME = "ID_GAME_CLASSIFY_GAME@{appid}";

    // 视频二级-游戏
    public static final String ID_VIDEO_TAB_GAME = "ID_VIDEO_TAB_GAME@{appid}";

    // 视频三级-标签
    public static final String ID_ROOM_VIDEO_TAG = "ID_ROOM_VIDEO_TAG@{tagId}";

    // "我"界面右上角消息icon红点
    public static final String ID_MAIN_HEADER_MESSAGE = "ID_ME_MESSAGE";

    // 本地消息小红点
    public static final String ID_MAIN_HEADER_MESSAGE_BY_LOCAL = "ID_ME_MESSAGE_BY_LOCAL";

    // 本地消息小红点ViewId
    public static final int FAKE_VIEW_ID_HEADER_MESSAGE = RedDotManager.getInstance().createViewId();

    // "我"界面右上角游戏小红点
    public static final String ID_MAIN_HEADER_GAME = "ID_MAIN_HEADER_GAME";

    /**
     * Plain key with no placeholder segment, used as it stands.
     */
    public static final String ID_ME_ANCHOR_TO_LIVE = "ID_ME_ANCHOR_TO_LIVE";

    // 游戏礼物tab
    public static final String ID_GIFTPANEL_GIFT_TAB = "ID_GIFTPANEL_GIFT_TAB";

    // 守护tab
    public static final String ID_GIFTPANEL_GUARD_TAB = "ID_GIFTPANEL_GUARD_TAB";

    // 活动礼物tab
    public static final String ID_GIFTPANEL_ACTIVITY_GIFT_TAB = "ID_GIFTPANEL_ACTIVITY_GIFT_TAB";

    // 背包tab
    public static final String ID_GIFTPANEL_PACK_TAB = "ID_GIFTPANEL_PACK_TAB";

    // 拍脸tab，拍亲友，拍自己
    public static final String ID_GIFTPANEL_FACE_TAB = "ID_GIFTPANEL_PATFACE_GIFT_TAB";

    // 礼物tab小红点，拍脸tab小红点
    public static final String ID_GIFTPANEL_ACTIVITY_TIP = "ID_GIFTPANEL_ACTIVITY_TIP";

    // 拍脸界面-个人拍脸入口
    public static final String ID_FACE_EMOJI_ENTRY = "ID_SLAPFACE_BUTTON";

    // 礼物zone列表小红点，礼物格子小红点
    public static final String ID_GIFTPANEL_GIFT = "ID_GIFTPANEL_GIFT@{giftId}";

    // 守护zone列表小红点，守护格子小红点
    public static final String ID_GIFTPANEL_GUARD = "ID_GIFTPANEL_GUARD@{guardId}";

    // 活动zone列表小红点，礼物格子小红点
    public static final String ID_GIFTPANEL_ACTIVITY = "ID_GIFTPANEL_ACTIVITY@{activityId}";

    // 背包zone列表小红点，背包格子小红点
    public static final String ID_GIFTPANEL_PACK = "ID_GIFTPANEL_PACK@{packId}";

    // 礼物面板按钮红点
    public static final String ID_GIFTPANEL_BUTTON = "ID_GIFTPANEL_BUTTON";

    // 烽火台
    public static final String ID_CHAT_ROOM = "ID_CHAT_ROOM";

    // 我界面
    public static final String ID_ME_MESSAGE = "ID_ME_MESSAGE";
    /**
     * Template key: the @{msgid} segment is kept literally here, so the string does not name a
     * single message until a caller puts a real value in its place.
     */
    public static final String ID_ME_MESSAGE_ITEM = "ID_ME_MESSAGE_ITEM@{msgid}";
    /**
     * Plain key in the "me" page group, with no placeholder to fill.
     */
    public static final String ID_ME_LEVEL = "ID_ME_LEVEL";
    public static final String ID_ME_REWARDS = "ID_ME_REWARDS";
    // 等级勋章
    public static final String ID_ME_LEVEL_BADGE = "ID_ME_LEVEL_BADGE";

    // 单key
    public static final String ID_ME_LEVEL_BADGE_ITEM = "ID_ME_LEVEL_BADGE_ITEM";

    // 单key，背包-徽章里的入口
    public static final String ID_BADGE_SMANAGE_BUTTON = "ID_BADGESMANAGE_BUTTON";

    /**
     * Plain key in the "me" page group; settings entries below hang off this screen only by their
     * names.
     */
    public static final String ID_ME_SETTING = "ID_ME_SETTING";

    // 语音头像框入口
    public static final String ID_VOICE_HEAD_FRAME = "ID_VOICE_HEAD_FRAME_PARENT";

    /**
     * Settings-page key for the about-us entry; the update badge is a separate key,
     * ID_ABOUTUS_UPDATE.
     */
    public static final String ID_SETTING_ABOUTUS = "ID_SETTING_ABOUTUS";

    // 关于游戏直播，我的界面，关于游戏直播小红点入口放这个
    public static final String ID_ABOUTUS_UPDATE = "ID_ABOUTUS_UPDATE";
}
