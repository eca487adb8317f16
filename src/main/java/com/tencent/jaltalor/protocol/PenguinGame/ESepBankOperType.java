/*
 * Int codes for bank operation type: SERVER 0, LAUNCH 1 and SIGN_UP 2.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ESepBankOperType implements Serializable {
    public static final int _EM_BANK_TYPE_LAUNCH = 1;
    public static final int _EM_BANK_TYPE_SERVER = 0;
    public static final int _EM_BANK_TYPE_SIGN_UP = 2;
}
