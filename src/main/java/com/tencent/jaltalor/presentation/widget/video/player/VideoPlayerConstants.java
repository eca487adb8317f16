/*
 * Integer codes for player type, live or recorded play type, play scene, video provider and switch
 * strategy, plus one helper that groups provider codes. Each group is its own number space and
 * values repeat across groups, so 2 means the cloud player, the short-video scene or the cloud
 * provider depending on which group it is read as.
 */
package com.tencent.jaltalor.presentation.widget.video.player;

/**
 * 视频播放模块的一些常量以及一些辅助方法
 */
public class VideoPlayerConstants {

    /**
     * 使用云播放
     */
    public static final int VIDEO_PLAYER_TYPE_CLOUD = 2;

    /**
     * Default player type; it is a different code from the unknown provider even though both are
     * 0.
     */
    public static final int VIDEO_PLAYER_TYPE_DEFAULT = 0;

    /**
     * 直播
     */
    public static final int VIDEO_PLAY_TYPE_LIVE = 3;

    /**
     * 录播
     */
    public static final int VIDEO_PLAY_TYPE_VOD = 4;

    /**
     * 房间播放
     */
    public static final int VIDEO_PLAY_SCENE_VOD_ROOM = 0;

    /**
     * 回看播放
     */
    public static final int VIDEO_PLAY_SCENE_REPLAY = 1;

    /**
     * 短视频播放
     */
    public static final int VIDEO_PLAY_SCENE_VIDEO_TAB = 2;

    /**
     * WEEX播放
     */
    public static final int VIDEO_PLAY_SCENE_WEEX = 3;

    public static final int VIDEO_PLAYER_TYPE_TENCENT = 1;

    public static final int VIDEO_PLAYER_TYPE_JALTALOR = 4;

    /**
     * 语音播放类型
     */
    public static final int VOICE_PLAYER_TYPE_CLOUD = 10000;

    /**
     * Provider codes 1, 2 and 4 equal the player type codes of the same names: TENCENT, CLOUD and
     * JALTALOR.
     */
    public static final int VIDEO_PROVIDER_TYPE_TENCENT = 1;

    public static final int VIDEO_PROVIDER_TYPE_UNKOWN = 0;

    public static final int VIDEO_PROVIDER_TYPE_CLOUD = 2;

    public static final int VIDEO_PROVIDER_TYPE_ALL = 3;

    public static final int VIDEO_PROVIDER_TYPE_JALTALOR = 4;

    /**
     * 立即销毁并切换
     */
    public static final int VIDEO_SWITCH_STRATEGY_IMMEDIATE = 0;

    /**
     * 平滑销毁并切换
     */
    public static final int VIDEO_SWITCH_STRATEGY_SMOOTH = 1;

    /**
     * 不急于销毁并切换
     */
    public static final int VIDEO_SWITCH_STRATEGY_SMOOTH_NOT_HURRY = 2;

    /**
     * Returns true only for CLOUD (2) and JALTALOR (4); TENCENT (1), UNKOWN (0) and ALL (3) all
     * return false, so a mixed provider needs its own check.
     */
    public static boolean isTxCloudProvider(int currentVideoProviderType) {
        return currentVideoProviderType == VIDEO_PROVIDER_TYPE_CLOUD || currentVideoProviderType == VIDEO_PROVIDER_TYPE_JALTALOR;
    }
}
