/*
 * Int codes for live-frame display styles, numbered 0 to 14 without gaps.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

////直播框的展示样式
public final class ELiveFrameShowStyle implements Serializable {

    public static final int _EM_SHOW_STYLE_4_BLOCK = 1;
    public static final int _EM_SHOW_STYLE_1_BLOCK = 2;
    public static final int _EM_SHOW_STYLE_PROFILE = 3;
    public static final int _EM_SHOW_STYLE_LINE = 4;
    /**
     * Declared out of order: banner is code 0, although it comes after codes 1 to 4.
     */
    public static final int _EM_SHOW_STYLE_BANNER = 0;
    public static final int _EM_SHOW_STYLE_FEED = 5;    ////框框列表(不滑动)
    public static final int _EM_SHOW_STYLE_RESERVE = 6;    ///直播预约样式
    public static final int _EM_SHOW_STYLE_TOP_MENU = 7;    ///顶部菜单样式
    public static final int _EM_SHOW_STYLE_USER_FOLLOW = 8;    ////用户订阅更新提醒
    public static final int _EM_SHOW_STYLE_CRACK_BANNER = 9;    ////破圈活动banner
    public static final int _EM_SHOW_STYLE_TOP_GAME_TAB = 10;    ///top游戏tab
    /**
     * Codes 11 to 14 share names with layout types 0x11 to 0x14 but are a separate numbering.
     */
    public static final int _EM_SHOW_STYLE_SIMPLE_ESPORT = 11;    ///<简单样式电竞

    public static final int _EM_SHOW_STYLE_ANCHOR_RANK = 12;    ///<主播排行榜

    public static final int _EM_SHOW_STYLE_TAG_TOPIC_VOD = 13;    ///<单列TAG话题

    public static final int _EM_SHOW_STYLE_TOUTIAO = 14;    ///<单列常规头条
}
