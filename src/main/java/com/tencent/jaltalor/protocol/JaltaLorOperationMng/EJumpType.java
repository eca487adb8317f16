/*
 * Integer constants for a jump type: 0 for on-site, 1 for H5.
 */
package com.tencent.jaltalor.protocol.JaltaLorOperationMng;

import java.io.Serializable;

public final class EJumpType implements Serializable {
  public static final int _EM_JUMP_TYPE_TO_H5 = 1;

  public static final int _EM_JUMP_TYPE_ON_SITE = 0;
}
