/*
 * Int codes for where a popup window was opened from; values 0, 1, 3, 4 and 5 are used, and 2 has
 * no constant.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EPopupWindowFrom implements Serializable {
    public static final int _E_PopupWindowFrom_ClickPenguin = 3;
    public static final int _E_PopupWindowFrom_SendGift = 4;
    public static final int _E_PopupWindowFrom_SendGiftBalanceNotEnough = 5;
    public static final int _E_PopupWindowFrom_Subscribe = 0;
    public static final int _E_PopupWindowFrom_WatchLive = 1;
}
