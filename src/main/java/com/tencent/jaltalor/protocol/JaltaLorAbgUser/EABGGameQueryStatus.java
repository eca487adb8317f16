/*
 * Integer codes for the state returned when querying an ABG game's flow. They run from
 * _E_ABG_GAME_FLOW_BEGIN (0) to _E_ABG_GAME_FLOW_END (10), with every code in between defined
 * here.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import java.io.Serializable;

/**
 * 查询abg游戏的状态
 */
public final class EABGGameQueryStatus
        implements Serializable
{
    /**
     * 正常流程状态
     */
    public static final int _E_ABG_GAME_FLOW_BEGIN = 0;
    public static final int _E_ABG_GAME_QUERY_CREATE = 1;

    /**
     * 需要修改抢麦订单状态
     */
    public static final int _E_ABG_GAME_QUERY_BIDING = 3;
    public static final int _E_ABG_GAME_QUERY_WAIT_TOPN = 4;
    public static final int _E_ABG_GAME_QUERY_WAIT_BALANCE = 5;

    /**
     * 没有正在游戏的房间
     */
    public static final int _E_ABG_QUERY_NO_GAME_ROOM = 2;

    /**
     * 没有抢麦，其他处理流程
     */
    public static final int _E_ABG_GAME_QUERY_NO_BIDING = 6;

    /**
     * 未获取到显示靠前的流程
     */
    public static final int _E_ABG_GAME_QUERY_TOPN_FAIL = 7;

    /**
     * 正在结算中
     */
    public static final int _E_ABG_GAME_QUERY_BALANCE = 8;

    /**
     * 没有抢麦结束
     */
    public static final int _E_ABG_GAME_QUERY_NO_BALANCE = 9;

    /**
     * 正常流程结束
     */
    public static final int _E_ABG_GAME_FLOW_END = 10;
}
