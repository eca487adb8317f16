/*
 * Int codes for which feature a bubble belongs to; 0 is none, and only 1 and 2 are defined.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import java.io.Serializable;

//气泡类型

public final class EInteractBubbleType implements Serializable {
    public static final int _E_INTERACT_BUBBLE_TYPE_NONE = 0;
    public static final int _E_INTERACT_BUBBLE_TYPE_MONSTER_HUNTER = 1;//主播怪猎气泡
    public static final int _E_INTERACT_BUBBLE_TYPE_CHEER_LEADER = 2;//无观有礼气泡
}
