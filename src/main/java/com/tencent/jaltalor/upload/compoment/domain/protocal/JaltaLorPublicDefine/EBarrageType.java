/*
 * Int codes for barrage message types, in three numeric ranges.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

////弹幕类型
public final class EBarrageType implements Serializable {

    /**
     * Codes 0x00 to 0x0a (0 to 10) run without gaps from normal through sender roles to robot and
     * recommender.
     */
    public static final int _EM_BARRAGE_TYPE_NORMAL = 0x00;////普通

    public static final int _EM_BARRAGE_TYPE_SYSTEM = 0x01;////系统

    public static final int _EM_BARRAGE_TYPE_ANCHOR = 0x02;////主播

    public static final int _EM_BARRAGE_TYPE_ROOM_MANAGER = 0x03;////房管

    public static final int _EM_BARRAGE_TYPE_LIVE_MANAGER = 0x04;////直播管

    public static final int _EM_BARRAGE_TYPE_SUPER_MANAGER = 0x05;////超管

    public static final int _EM_BARRAGE_TYPE_EDIT = 0x06;////小编

    public static final int _EM_BARRAGE_TYPE_GIFT = 0x07;////礼物

    public static final int _EM_BARRAGE_TYPE_WELCOME = 0x08;////加入直播间

    public static final int _EM_BARRAGE_TYPE_ROBOT = 0x09;////机器人

    public static final int _EM_BARRAGE_TYPE_INVESTOR = 0x0a;////推荐官

    /**
     * Codes jump to 0x14 (20) here, leaving 11 to 19 unused. From 0x14 to 0x22 (34) they continue
     * without gaps.
     */
    public static final int _EM_BARRAGE_TYPE_VIP = 0x14;////VIP

    public static final int _EM_BARRAGE_TYPE_LOGIN_VISITOR = 0x15;////游客

    public static final int _EM_BARRAGE_TYPE_SHARE_ROOM = 0x16;////分享房间

    public static final int _EM_BARRAGE_TYPE_FOLLOW = 0x17;////关注直播间

    public static final int _EM_BARRAGE_TYPE_ON_TV = 0x18;////上电视

    public static final int _EM_BARRAGE_TYPE_ACHIEVE_GIFT = 0x19;////成就消息

    public static final int _EM_BARRAGE_TYPE_ACHIEVE_USER_WATCH = 0x1a;////观看成就消息

    public static final int _EM_BARRAGE_TYPE_ACHIEVE_USER_FOLLOW = 0x1b;////关注成就消息

    public static final int _EM_BARRAGE_TYPE_RICH = 0x1c;    ///<平台财富等级

    public static final int _EM_BARRAGE_TYPE_ZUOQI = 0x1d;    ///<座骑

    public static final int _EM_BARRAGE_TYPE_GUARDIAN_ENTRY = 0x1e;    ///<守护入场

    public static final int _EM_BARRAGE_TYPE_RANK_NOTIFY = 0x1f;    ///<榜单

    public static final int _EM_BARRAGE_TYPE_AI_DANMU = 0x20;	///<AI机器人弹幕

    public static final int _EM_BARRAGE_TYPE_GLOBAL_NOTIFY = 0x21;    ///<上墙缓存池消息

    public static final int _EM_BARRAGE_TYPE_WATER_ARMY = 0x22;	///<水军消息

    /**
     * Written in decimal, starting at 10001, well above the hex message range. Codes 10001 to
     * 10004 are command-style notices rather than chat messages.
     */
    public static final int _EM_BARRAGE_TYPE_CMD_HERO_ENTRANCE_UPDATE = 10001;    ///<热门榜榜首更新

    public static final int _EM_BARRAGE_TYPE_CMD_GIFT_RAD_PACKET = 10002;   ///<礼物红包

    public static final int _EM_BARRAGE_TYPE_CMD_BID_GAME_BEGIN = 10003;   ///<论道拍卖开始时信协

    public static final int _EM_BARRAGE_TYPE_CMD_ANCHOR_PK = 10004;   ////PK状态变更类型

}
