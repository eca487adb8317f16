/*
 * Interactive play features, spaced 100 apart.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

/////好玩功能枚举类型
public final class EM_INTERACTIVE_PLAY_TYPE implements Serializable {

    public static final int _EM_INTERACTIVE_PLAY_TYPE_NONE = 0x0000;	/////无效值

    /**
     * 0x0064 is 100, 0x00c8 is 200 and 0x012c is 300; zero marks no feature.
     */
    public static final int _EM_INTERACTIVE_PLAY_TYPE_LOTTERY = 0x0064;	/////抽奖

    public static final int _EM_INTERACTIVE_PLAY_TYPE_ABG = 0x00c8;	////选A/B/G

    public static final int _EM_INTERACTIVE_PLAY_TYPE_GUESS = 0x012c;	///竞猜

}
