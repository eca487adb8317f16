/*
 * Two integer codes for a guide gift type.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class E_GB_DB_GUIDE_SEND_GIFT_TYPE implements Serializable {
    public static final int _E_GB_DB_LOTTERY_GIFT = 1;
    public static final int _E_GB_DB_SEND_GIFT = 0;
}
