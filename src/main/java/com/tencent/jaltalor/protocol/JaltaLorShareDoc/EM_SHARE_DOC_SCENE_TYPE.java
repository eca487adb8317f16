/*
 * Plain int constants naming share scenes, sent as the int scene field of SGetShareDocReq,
 * SGetAssistantShareDocReq and SReportShareReq. Values run consecutively from 0 to 12, each
 * unique. The receiver sees only the number, so an existing value must not be renumbered.
 */
package com.tencent.jaltalor.protocol.JaltaLorShareDoc;

import java.io.Serializable;

/**
 * 枚举，所有的分享场景
 */
public final class EM_SHARE_DOC_SCENE_TYPE implements Serializable {

    // 房间
    public static final int _EM_SHARE_DOC_SCENE_TYPE_LIVE_ROOM = 0;

    // 视频
    public static final int _EM_SHARE_DOC_SCENE_TYPE_VIDEO_DETAIL = 1;

    // 个人名片
    public static final int _EM_SHARE_DOC_SCENE_TYPE_USER_CARD = 2;

    // 赛事朋友圈
    public static final int _EM_SHARE_DOC_SCENE_TYPE_COMPET_CIRCLE = 3;

    /**
     * Scene code 4; like the others it travels only as a bare int.
     */
    public static final int _EM_SHARE_DOC_SCENE_TYPE_LBS = 4;

    // 小助手视频
    public static final int _EM_SHARE_DOC_SCENE_TYPE_TOP_VIDEO = 5;

    public static final int _EM_SHARE_DOC_SCENE_TYPE_TEAM = 6;

    // 主播 作品
    public static final int _EM_SHARE_DOC_SCENE_TYPE_ANCHOR_VIDEO = 7;

    // H5 直播分享下载卡
    public static final int _EM_SHARE_DOC_SCENE_TYPE_H5_LIVE_ROOM_DOWNLOAD = 8;

    // 专注 终局分享
    public static final int _EM_SHARE_DOC_SCENE_TYPE_END_ROOM = 9;

    // H5 录播分享下载卡
    public static final int _EM_SHARE_DOC_SCENE_TYPE_H5_VIDEO_ROOM_DOWNLOAD = 10;

    // 边界
    public static final int _EM_SHARE_DOC_SCENE_TYPE_END = 11;

    // 语音房间
    public static final int _EM_SHARE_DOC_SCENE_TYPE_VOICE_ROOM = 12;
}
