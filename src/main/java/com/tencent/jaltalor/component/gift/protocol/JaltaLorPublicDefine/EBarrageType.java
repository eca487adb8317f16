/*
 * Groups integer codes for barrage types as constants on a final class, so callers can compare or
 * switch on plain int values. The class holds only static fields and no instance state. The values
 * are not contiguous: they fall in 0 to 10, 20 to 34, and a CMD-prefixed block from 10001 to
 * 10004.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EBarrageType implements Serializable {
    public static final int _EM_BARRAGE_TYPE_ACHIEVE_GIFT = 25;
    public static final int _EM_BARRAGE_TYPE_ACHIEVE_USER_FOLLOW = 27;
    public static final int _EM_BARRAGE_TYPE_ACHIEVE_USER_WATCH = 26;
    public static final int _EM_BARRAGE_TYPE_AI_DANMU = 32;
    public static final int _EM_BARRAGE_TYPE_ANCHOR = 2;
    /**
     * The four CMD constants sit apart from the rest, starting at 10001, so among these constants
     * any value above 10000 belongs to that block. No constant takes 11 through 19 or 35 through
     * 10000.
     */
    public static final int _EM_BARRAGE_TYPE_CMD_ANCHOR_PK = 10004;
    public static final int _EM_BARRAGE_TYPE_CMD_BID_GAME_BEGIN = 10003;
    public static final int _EM_BARRAGE_TYPE_CMD_GIFT_RAD_PACKET = 10002;
    public static final int _EM_BARRAGE_TYPE_CMD_HERO_ENTRANCE_UPDATE = 10001;
    public static final int _EM_BARRAGE_TYPE_EDIT = 6;
    public static final int _EM_BARRAGE_TYPE_FOLLOW = 23;
    public static final int _EM_BARRAGE_TYPE_GIFT = 7;
    public static final int _EM_BARRAGE_TYPE_GLOBAL_NOTIFY = 33;
    public static final int _EM_BARRAGE_TYPE_GUARDIAN_ENTRY = 30;
    public static final int _EM_BARRAGE_TYPE_INVESTOR = 10;
    public static final int _EM_BARRAGE_TYPE_LIVE_MANAGER = 4;
    public static final int _EM_BARRAGE_TYPE_LOGIN_VISITOR = 21;
    public static final int _EM_BARRAGE_TYPE_NORMAL = 0;
    public static final int _EM_BARRAGE_TYPE_ON_TV = 24;
    public static final int _EM_BARRAGE_TYPE_RANK_NOTIFY = 31;
    public static final int _EM_BARRAGE_TYPE_RICH = 28;
    public static final int _EM_BARRAGE_TYPE_ROBOT = 9;
    public static final int _EM_BARRAGE_TYPE_ROOM_MANAGER = 3;
    public static final int _EM_BARRAGE_TYPE_SHARE_ROOM = 22;
    public static final int _EM_BARRAGE_TYPE_SUPER_MANAGER = 5;
    public static final int _EM_BARRAGE_TYPE_SYSTEM = 1;
    public static final int _EM_BARRAGE_TYPE_VIP = 20;
    public static final int _EM_BARRAGE_TYPE_WATER_ARMY = 34;
    public static final int _EM_BARRAGE_TYPE_WELCOME = 8;
    public static final int _EM_BARRAGE_TYPE_ZUOQI = 29;
}
