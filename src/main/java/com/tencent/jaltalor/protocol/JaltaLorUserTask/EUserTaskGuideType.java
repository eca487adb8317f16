/*
 * Integer codes for where a user task guides the user next, numbered 0 to 11. The class only
 * groups constants.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import java.io.Serializable;

public final class EUserTaskGuideType implements Serializable {
    /**
     * Zero is the default code and matches the value an int field holds before anything is set.
     */
    public static final int _EM_USER_TASK_GUIDE_TYPE_NONE = 0;// 默认
    public static final int _EM_USER_TASK_GUIDE_TYPE_CLUB_VIP = 1;// 去俱乐部、VIP
    public static final int _EM_USER_TASK_GUIDE_TYPE_GAME_REG_CHANNEL = 2;// 游戏报名充能界面
    public static final int _EM_USER_TASK_GUIDE_TYPE_CARE = 3;// 跳转关注界面
    /**
     * This is the only code described as jumping to an arbitrary address; the others name a fixed
     * screen, popup or action.
     */
    public static final int _EM_USER_TASK_GUIDE_TYPE_JUMP = 4;// 跳转到某个地址
    public static final int _EM_USER_TASK_GUIDE_TYPE_CLOSE = 5;// 关闭
    public static final int _EM_USER_TASK_GUIDE_TYPE_ATTENTION = 6;// 跳转关注主播列表
    public static final int _EM_USER_TASK_GUIDE_TYPE_SHARE_LIVE = 7;// 跳转分享页
    public static final int _EM_USER_TASK_GUIDE_TYPE_JUMP_VIDEO_TAB = 8;// 跳转视频Tab
    public static final int _EM_USER_TASK_GUIDE_TYPE_OPEN_SIGN = 9;// 拉起签到弹窗
    public static final int _EM_USER_TASK_GUIDE_TYPE_NEWCOMER_ACHIEVE = 10;// 拉起新手成长页面
    public static final int _EM_USER_TASK_GUIDE_TYPE_LOOT_BOX = 11;// 拉起宝箱界面
}
