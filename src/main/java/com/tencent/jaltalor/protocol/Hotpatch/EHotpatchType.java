/*
 * Integer constants naming the two patch kinds, debug as 1 and release as 2.
 */
package com.tencent.jaltalor.protocol.Hotpatch;

import java.io.Serializable;

/**
 * 补丁类型：调试补丁和正式补丁
 */
public final class EHotpatchType implements Serializable {
  private static final long serialVersionUID = 0L;

  public static final int _EM_HOTPATCH_TYPE_DEBUG = 1;

  public static final int _EM_HOTPATCH_TYPE_RELEASE = 2;
}
