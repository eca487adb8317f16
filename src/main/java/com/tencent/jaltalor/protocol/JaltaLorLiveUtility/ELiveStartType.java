/*
 * Start-type codes: screen is 0 and camera is 1; the class holds no state.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import java.io.Serializable;

public final class ELiveStartType implements Serializable {
   public static final int _E_PLAT_TYPE_ASS_CAMERA = 1;
   public static final int _E_PLAT_TYPE_ASS_SCREEN = 0;
}
