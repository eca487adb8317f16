/*
 * Defines int codes for each stage of a match entry, from sign-up and team forming through
 * matching and play to the result. They are plain int constants, not an enum, so callers compare
 * them by value, and a new code must not reuse an existing number.
 */
package com.tencent.jaltalor.helper.constant;

/**
 * 赛事状态的枚举
 */
public class MatchStatusConstant {

    /**
     * Values rise with the flow: sign-up states take 1 to 11, play preparation 12 to 18 and
     * results 19 to 27.
     */
    public static final int STATUS_SIGN_NOT_START = 1;// 小程序报名不开始（npc0；）

    public static final int STATUS_INVITE_TEAM = 2;// 去组队 (npc1)

    public static final int STATUS_INVITE_FRIEND = 3;// 邀请好友(npc2)

    public static final int STATUS_WAITING_LEADER_SIGN_UP = 5;// 等待队长报名(npc4)

    public static final int STATUS_WAITING_FOR_MORE_MEMBER = 6;// 等待人数补齐(npc5)

    /**
     * This is the leader's version of STATUS_WAITING_FOR_MORE_MEMBER, so the same wait can be
     * shown differently by role.
     */
    public static final int STATUS_WAITING_FOR_MORE_MEMBER_FOR_LEADER = 7;// 等待人数补齐(队长)

    public static final int STATUS_SIGN_UP = 8;// APP报名（signID等于8）

    public static final int STATUS_SIGNED = 9;// 小程序已报名（NPC3）

    public static final int STATUS_SIGN_FINISHED = 10;// 小程序报名结束（NPC0）

    public static final int STATUS_SIGN_FULL = 11;// 小程序报名满 (NPC7)

    public static final int STATUS_PLAY_NOT_STARTED = 12;// 游戏未开始

    public static final int STATUS_MATCHING = 13;// 匹配中

    public static final int STATUS_WAITING_PLAY = 14;// 等待游戏

    public static final int STATUS_OPEN_LOCATION = 15;// 开启定位

    public static final int STATUS_PREPARING = 16;// 准备中（引导页，作战分配，大地图 不显示切换弹窗）

    public static final int STATUS_CANCEL_PREPARING = 17;// 准备取消中

    public static final int STATUS_START_PLAY = 18;// 开始比赛

    public static final int STATUS_WAITING_RESULT = 19;// 等待结算（点击倒计时结束继续等待）

    public static final int STATUS_FAILURE = 20;// 游戏失败

    public static final int STATUS_SUCCESS = 21;// 游戏成功

    public static final int STATUS_PLAY_MOVING = 22;// 比赛进行中

    public static final int STATUS_PLAY_FINISHED = 23;// 决赛结束

    public static final int STATUS_ROUND_FINISHED = 24;// 半决赛结束

    public static final int STATUS_CHAMPION = 25;// 冠军

    public static final int STATUS_GAMING = 26;//游戏进行中

    public static final int STATUS_PLAY_OVER = 27;//比赛结束

}
