/*
 * Scene identifiers for barrage messages.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EBarrageScenesID implements Serializable {

    /**
     * Zero stands for all scenes and sets no bit. Every other value here is a distinct single-bit
     * power of two.
     */
    public static final int _EM_SCENSE_ALL = 0x00;////全场景

    /**
     * Because each value has its own bit, scenes can be combined with OR, e.g. app normal live
     * 0x01 | share normal live 0x10 = 0x11.
     */
    public static final int _EM_SCENSE_APP_NORMAL_LIVE = 0x01;////app普通直播

    public static final int _EM_SCENSE_APP_NORMAL_RECORD = 0x02;        ////app普通录播

    public static final int _EM_SCENSE_APP_RACE_LIVE = 0x04;        ///app赛事直播

    public static final int _EM_SCENSE_APP_RACE_RECORD = 0x08;        ////app赛事录播

    public static final int _EM_SCENSE_SHARE_NORMAL_LIVE = 0x10;        ////分享普通直播

    public static final int _EM_SCENSE_SHARE_NORMAL_RECORD = 0x20;        ////分享普通录播

    public static final int _EM_SCENSE_SHARE_RACE_LIVE = 0x40;        ////分享赛事直播

    public static final int _EM_SCENSE_SHARE_RACE_RECORD = 0x80;        ////分享赛事录播

    public static final int _EM_SCENSE_OUTER_ADMIN = 0x100;////外采中台

    public static final int _EM_SCENSE_INNER_ADMIN = 0x200;        ////内部自助中台

    public static final int _EM_SCENSE_EMB_GAME_SDK = 0x400;        ////嵌入式游戏SDK

    public static final int _EM_SCENSE_LIVE_ASSIS = 0x800;        ////直播助手

    public static final int _EM_SCENSE_OUTER_SDK = 0x1000;        ////外部SDK接入

    public static final int _EM_SCENSE_PC_OBS = 0x2000;        ////PC侧主播助手

    public static final int _EM_SCENSE_VIDEO_TAB = 0x4000;////点播TAB

    public static final int _EM_SCENSE_VIDEO_DETAIL = 0x8000;////点播详情页

    /**
     * 0x20000 is declared before 0x10000, so the declared order does not follow bit order. Bits
     * 0x10000, 0x20000 and 0x40000 are still each distinct.
     */
    public static final int _EM_SCENSE_WX_BARRAGE = 0x20000;////微信跨平台弹幕

    /**
     * A separate bit used only for counting. It is not set by 0x00 "all scenes".
     */
    public static final int _EM_SCENSE_ALL_FOR_COUNT = 0x10000;////计数场景，用于计数

    public static final int _EM_SCENSE_WEGAME_BARRAGE = 0x40000;////WeGame内启弹幕

}
