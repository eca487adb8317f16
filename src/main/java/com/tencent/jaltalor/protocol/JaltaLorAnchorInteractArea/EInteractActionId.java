/*
 * Int ids for the kinds of action an interact-area entry can carry, numbered 1 to 5, with 0
 * reserved for none, which is also an unset int's default.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import java.io.Serializable;

//多动作的动作ID

public final class EInteractActionId implements Serializable {
    public static final int _E_INTERACT_ACTION_ID_NONE = 0;
    public static final int _E_INTERACT_ACTION_ID_RED_PATH = 1;//红点
    public static final int _E_INTERACT_ACTION_ID_TAG = 2;//标签
    public static final int _E_INTERACT_ACTION_ID_COUNT_DOWN = 3;//计时器
    public static final int _E_INTERACT_ACTION_ID_BUBBLE = 4;//气泡
    public static final int _E_INTERACT_ACTION_ID_INTRO = 5;//介绍
}
