/*
 * Display-control flags for push messages, each a distinct power of two from 1 to 512, so several
 * can share one int through bitwise OR and be tested with AND.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushDefine;

import java.io.Serializable;

/**
 * 消息展示控制信息
 **/
public final class EMsgShowType implements Serializable
{

    /**
     * Example: red dot, notification bar and save give 1|2|8 = 11, and (11 & 4) == 0 shows the
     * popup bit is off.
     */
    public static final int _EM_MSG_SHOW_RED = 1;//消息展示小红点

    public static final int _EM_MSG_SHOW_BAR = 2;//消息展示在通知栏

    public static final int _EM_MSG_SHOW_POP = 4;//弹窗显示

    public static final int _EM_MSG_SHOW_SAV = 8;//消息保存到消息中心

    public static final int _EM_MSG_SHOW_ACT = 16;//打开活动页

    public static final int _EM_MSG_SHOW_TIP = 32;//提示是否显示

    public static final int _EM_MSG_NO_CACHE = 64;//消息不缓存

    public static final int _EM_MSG_CLEAR_RED = 128;//消息清除小红点

    public static final int _EM_MSG_SHOW_STATUS_BAR_TIPS = 256;// 状态栏小图标提示
    public static final int _EM_MSG_SHOW_ANCHOR_START_LIVE = 512; // 主播开播

}
