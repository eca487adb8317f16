package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 主页面跳转类型
 */
public final class EMainPageJumpType
        implements Serializable {
    /**
     * 起始值
     */
    public static final int _EM_ELP_ESPORT_MAINPAGE_JUMP_TYPE_BEGIN = 0;
    /**
     * 跳转双人赛页面
     */
    public static final int _EM_ELP_ESPORT_MAINPAGE_JUMP_TYPE_DUAL = 1;
    /**
     * 跳转主播直播间
     */
    public static final int _EM_ELP_ESPORT_MAINPAGE_JUMP_TYPE_ANCHOR = 2;
    /**
     * 跳转赛事直播间
     */
    public static final int _EM_ELP_ESPORT_MAINPAGE_JUMP_TYPE_LIVE_HOUSE = 3;
    /**
     * 跳转 H5 页面
     */
    public static final int _EM_ELP_ESPORT_MAINPAGE_JUMP_TYPE_H5 = 4;
    /**
     * 跳转赛事页面
     */
    public static final int _EM_ELP_ESPORT_MAINPAGE_JUMP_TYPE_TOURNAMENT = 5;
    /**
     * 跳转 APP 页面
     */
    public static final int _EM_ELP_ESPORT_MAINPAGE_JUMP_TYPE_APP = 6;
    /**
     * 结尾
     */
    public static final int _EM_ELP_ESPORT_MAINPAGE_JUMP_TYPE_END = 7;
}
