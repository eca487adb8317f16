/*
 * Action codes 0 to 2: ALL_PROCESS_OK is 0, ILLEGAL_PROCESS_WARN 1 and ILLEGAL_PROCESS_STOP 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EIllegalProcessHitAction implements Serializable {
   public static final int _EM_ALL_PROCESS_OK = 0;
   public static final int _EM_ILLEGAL_PROCESS_STOP = 2;
   public static final int _EM_ILLEGAL_PROCESS_WARN = 1;
}
