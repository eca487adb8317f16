/*
 * Int codes for homepage layout modules.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class ELayoutType implements Serializable {

    /**
     * Codes run without gaps from 0x00 to 0x14 (0 to 20), with 0 as the default.
     */
    public static final int _EM_LAYOUT_TYPE_DEFAULT = 0x00;        ////历史默认

    public static final int _EM_LAYOUT_TYPE_BANNER = 0x01;        ////活动Banner

    public static final int _EM_LAYOUT_TYPE_ANCHOR = 0x02;        ////主播推荐

    public static final int _EM_LAYOUT_TYPE_GAME = 0x03;        ////游戏Banner

    public static final int _EM_LAYOUT_TYPE_HOT = 0x04;        ////最热资讯

    public static final int _EM_LAYOUT_TYPE_NEW = 0x05;        ////最新资讯

    public static final int _EM_LAYOUT_TYPE_RECOMMEND = 0x06;        ////注册推荐

    public static final int _EM_LAYOUT_TYPE_RACE = 0x07;        ////赛事

    public static final int _EM_LAYOUT_TYPE_FEED = 0x08;        ////视频热点瀑布流

    public static final int _EM_LAYOUT_TYPE_TEST = 0x09;        ///测试用

    /**
     * 0X0A is the same value as 0x0a (10); the upper-case prefix has no effect.
     */
    public static final int _EM_LAYOUT_TYPE_USER_GAME = 0X0A;        ///我的游戏

    public static final int _EM_LAYOUT_TYPE_USER_FOLLOW = 0x0B;    ///我的订阅

    /**
     * 0X0c equals 0x0c (12).
     */
    public static final int _EM_LAYOUT_TYPE_USER_RESERVE = 0X0c;    ///预约提醒

    public static final int _EM_LAYOUT_TYPE_TOP_MENU = 0x0d;    ///顶部菜单

    public static final int _EM_LAYOUT_TYPE_CRACK_BANNER = 0x0e;    ////破圈活动banner

    public static final int _EM_LAYOUT_TYPE_TOP_GAME_TAB = 0x0f;    ///top游戏tab

    public static final int _EM_LAYOUT_TYPE_TOURNAMENT = 0x10;    ///赛事模块

    public static final int _EM_LAYOUT_TYPE_SIMPLE_ESPORT = 0x11;    ///<简约版本电竞

    public static final int _EM_LAYOUT_TYPE_ANCHOR_RANK = 0x12;    ///<热门硬核榜单

    public static final int _EM_LAYOUT_TYPE_TAG_TOPIC_VOD = 0x13; ////<单列TAG话题

    public static final int _EM_LAYOUT_TYPE_TOUTIAO = 0x14; ////<单列头条

}
