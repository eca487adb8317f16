/*
 * Named int constants for text tag priorities, held in a Serializable class with no instance
 * state. The values fall in three bands: 160 to 280, 10000500 to 10005400, and 19000000 to
 * 20000100.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import java.io.Serializable;

public final class ETagPriority
        implements Serializable
{
    public static final int _EM_TAG_PRIORITY_ABG_GAME_BIDING = 20000050;
    public static final int _EM_TAG_PRIORITY_ABG_GAME_WAIT_BALANCE = 20000020;
    public static final int _EM_TAG_PRIORITY_AI_IDENTIFY_DANCING = 10005400;
    public static final int _EM_TAG_PRIORITY_ANCHOR_PK = 20000100;
    public static final int _EM_TAG_PRIORITY_CJZC_LOC = 165;
    public static final int _EM_TAG_PRIORITY_CJZC_MAP = 160;
    /**
     * STagItem stores priority as a plain int, so a value outside this list passes through its
     * readFrom and writeTo unchanged.
     */
    public static final int _EM_TAG_PRIORITY_CMS_OPERATION = 10005000;
    public static final int _EM_TAG_PRIORITY_GUESS_BETING = 20000030;
    public static final int _EM_TAG_PRIORITY_GUESS_WAIT_BALANCE = 20000010;
    public static final int _EM_TAG_PRIORITY_LIVE_PAY = 19000000;
    public static final int _EM_TAG_PRIORITY_LOTTERY_ING = 20000040;
    public static final int _EM_TAG_PRIORITY_NONE = 0;
    public static final int _EM_TAG_PRIORITY_PUBG_ALL = 180;
    public static final int _EM_TAG_PRIORITY_PUBG_FINAL_ROUND = 175;
    public static final int _EM_TAG_PRIORITY_PUBG_KILL_KING = 170;
    /**
     * Each of the three SHINE_RANK balance names has a _NEW twin in the 10005100 to 10005300 band,
     * while the originals sit between 20000034 and 20000038.
     */
    public static final int _EM_TAG_PRIORITY_SHINE_RANK_DAY_BALANCE = 20000034;
    public static final int _EM_TAG_PRIORITY_SHINE_RANK_DAY_BALANCE_NEW = 10005100;
    /**
     * FIRST_BALANCE has no _NEW twin; its 10000500 is the lowest value of the middle band.
     */
    public static final int _EM_TAG_PRIORITY_SHINE_RANK_FIRST_BALANCE = 10000500;
    public static final int _EM_TAG_PRIORITY_SHINE_RANK_HOUR_BALANCE = 20000038;
    public static final int _EM_TAG_PRIORITY_SHINE_RANK_HOUR_BALANCE_NEW = 10005300;
    public static final int _EM_TAG_PRIORITY_SHINE_RANK_HOUR_CATEGORY_BALANCE = 20000036;
    public static final int _EM_TAG_PRIORITY_SHINE_RANK_HOUR_CATEGORY_BALANCE_NEW = 10005200;
    public static final int _EM_TAG_PRIORITY_WANGZHE_BIANJINGTUWEI = 280;
    public static final int _EM_TAG_PRIORITY_WANGZHE_DUJIE = 270;
    public static final int _EM_TAG_PRIORITY_WANGZHE_GUOFUZUIQIANG = 260;
    public static final int _EM_TAG_PRIORITY_WANGZHE_LIANSHENG = 265;
    public static final int _EM_TAG_PRIORITY_WANGZHE_TYF = 255;

}
