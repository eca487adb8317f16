package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import java.io.Serializable;

/**
 * 消息推送类型
 */
public final class EElpMsgPushType
        implements Serializable {
    /**
     * 起始值
     */
    public static final int _EM_ELP_PUSH_BEGIN = 0;
    /**
     * 队伍集合准备
     */
    public static final int _EM_ELP_PUSH_TEAM_READY = 1;
    /**
     * 队伍解散
     */
    public static final int _EM_ELP_PUSH_TEAM_DISMISS = 2;
    /**
     * 队伍踢人
     */
    public static final int _EM_ELP_PUSH_TEAM_KICKED_OUT = 3;
    /**
     * 个人匹配
     */
    public static final int _EM_ELP_PUSH_PLAYER_MATCH = 4;
    /**
     * 开赛通知
     */
    public static final int _EM_ELP_PUSH_SPORT_START = 5;
    /**
     * 赛事终止
     */
    public static final int _EM_ELP_PUSH_SPORT_CANCEL = 6;
    /**
     * 队伍成员变化
     */
    public static final int _EM_ELP_PUSH_TEAM_MEMBER_CHANGE = 7;
    /**
     * 聊天室人员变化
     */
    public static final int _EM_ELP_PUSH_CHAT_ROOM_CHANGE = 8;
    /**
     * 备战区人员变化
     */
    public static final int _EM_ELP_PUSH_COMPETE_ROOM_CHANGE = 9;
    /**
     * 结尾
     */
    public static final int _EM_ELP_PUSH_END = 10;
}
