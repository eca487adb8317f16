/*
 * Single popup trigger type code, SendGiftBalanceNotEnough 1.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EPopupWindowTriggerType implements Serializable {
    public static final int _E_PopupWindowTriggerType_SendGiftBalanceNotEnough = 1;
}
