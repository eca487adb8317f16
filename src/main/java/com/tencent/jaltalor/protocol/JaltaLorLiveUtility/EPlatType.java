/*
 * Platform codes: mobile is 0 and PC is 1; the class holds no state.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import java.io.Serializable;

public final class EPlatType implements Serializable {
   public static final int _E_PLAT_TYPE_MOBILE = 0;
   public static final int _E_PLAT_TYPE_PC = 1;
}
