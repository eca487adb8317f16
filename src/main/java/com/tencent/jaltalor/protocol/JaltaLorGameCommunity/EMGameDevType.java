/*
 * Two int constants, 0 and 1, that tell developer kinds apart. No other values are defined.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

/**
 * 游戏厂商类型
 */

public final class EMGameDevType implements java.io.Serializable {
    public static final int _E_GameDev_Individual = 0;//个人

    public static final int _E_GameDev_Company = 1;//公司

}
