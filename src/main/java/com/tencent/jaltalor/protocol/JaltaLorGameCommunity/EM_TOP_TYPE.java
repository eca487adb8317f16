/*
 * Int codes for entries at the top of the game list. BEGIN (0) and END (5) bound the four item
 * kinds numbered 1 to 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

/**
 * gamelist头部类型
 */
public final class EM_TOP_TYPE implements java.io.Serializable {
    public static final int _EM_TOP_TYPE_BEGIN = 0;//开始标志

    public static final int _EM_TOP_TYPE_GAME = 1;//游戏标识

    public static final int _EM_TOP_TYPE_TOPGAME = 2;//头部游戏标识

    public static final int _EM_TOP_TYPE_TOPIC = 3;//头部专题标识

    public static final int _EM_TOP_TYPE_TOPBANNER = 4;//头部banner标识

    public static final int _EM_TOP_TYPE_END = 5;//结束标志

}
