/*
 * Groups six int constants, valued 1 through 6, that name live room tabs; it holds no state or
 * logic.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import java.io.Serializable;

public final class E_LIVE_ROOM_SHOW_TAB_ID
  implements Serializable
{
  /**
   * Declared in name order, not value order; the values are distinct and leave no gaps between 1
   * and 6.
   */
  public static final int _E_LIVE_ROOM_SHOW_TAB_ID_ANCHOR = 3;
  public static final int _E_LIVE_ROOM_SHOW_TAB_ID_COMPETE = 2;
  public static final int _E_LIVE_ROOM_SHOW_TAB_ID_GAME = 1;
  public static final int _E_LIVE_ROOM_SHOW_TAB_ID_MATCH_RANK = 6;
  public static final int _E_LIVE_ROOM_SHOW_TAB_ID_NOBLE = 5;
  public static final int _E_LIVE_ROOM_SHOW_TAB_ID_RANK = 4;
}
