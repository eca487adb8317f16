/*
 * Holds three int codes, 1, 2 and 3, as static constants; the class has no instance state.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveAlgRecommIfcMt;

import java.io.Serializable;

public final class EFillParamType implements Serializable {
  public static final int _EM_ANCHOR_ID = 2;
  
  public static final int _EM_PID = 3;
  
  public static final int _EM_VOD = 1;
}
