/*
 * Int codes describe a sport entry's result. They are declared in name order rather than by value,
 * and the named descriptions run from 1 through 9 with no gaps.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import java.io.Serializable;

public final class ESepResultDescType implements Serializable
{
  public static final int _EM_SEP_RESULT_DESC_TYPE_BEGIN = 0;
  /**
   * END is 10, one past the highest description code of 9, so a range check of BEGIN < code < END
   * accepts exactly the codes 1 to 9.
   */
  public static final int _EM_SEP_RESULT_DESC_TYPE_END = 10;
  public static final int _EM_SEP_RESULT_DESC_TYPE_GAME_HAS_MISMATCH_PLAYERS = 9;
  public static final int _EM_SEP_RESULT_DESC_TYPE_GAME_HAS_NOT_TEAM_MEMBER = 8;
  public static final int _EM_SEP_RESULT_DESC_TYPE_GAME_HAS_NO_ENOUGH_PEOPLE = 7;
  public static final int _EM_SEP_RESULT_DESC_TYPE_GAME_NOT_START = 4;
  public static final int _EM_SEP_RESULT_DESC_TYPE_HAS_GAME_RESULT = 5;
  public static final int _EM_SEP_RESULT_DESC_TYPE_HAS_NO_GAME_RESULT = 6;
  public static final int _EM_SEP_RESULT_DESC_TYPE_MATHING_ROOM = 3;
  public static final int _EM_SEP_RESULT_DESC_TYPE_NOMAL = 1;
  public static final int _EM_SEP_RESULT_DESC_TYPE_ROUND_BYE = 2;
}
