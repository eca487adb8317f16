/*
 * Declares six distinct int codes, 1 through 6, for kinds of program reservation; the class holds
 * no instance state, only these compile-time constants.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import java.io.Serializable;

public final class EProgramReserveType implements Serializable {
  public static final int _EM_PROGRAM_RESERVE_LIVE = 1;

  public static final int _EM_PROGRAM_RESERVE_RACE = 2;

  public static final int _EM_PROGRAM_RESERVE_AD = 3;

  public static final int _EM_PROGRAM_RESERVE_QGC = 4;

  public static final int _EM_PROGRAM_RESERVE_VOD_RESERVE = 5;

  public static final int _EM_PROGRAM_RESERVE_VOD = 6;
}
