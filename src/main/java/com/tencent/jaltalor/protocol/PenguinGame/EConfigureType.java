/*
 * Int codes for configure types, BASIC 1 and SPECIFIC 2, bracketed by BEGIN 0 and END 3.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EConfigureType implements Serializable {
    public static final int _E_CONFIGURE_TYPE_BASIC = 1;
    public static final int _E_CONFIGURE_TYPE_BEGIN = 0;
    public static final int _E_CONFIGURE_TYPE_END = 3;
    public static final int _E_CONFIGURE_TYPE_SPECIFIC = 2;
}
