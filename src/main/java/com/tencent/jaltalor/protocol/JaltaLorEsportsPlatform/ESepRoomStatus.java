/*
 * Int codes for a room's status. Declared alphabetically, they read by value as STARTING 1,
 * MATCHING 2, READY 3, GAMING 4 and OVER 5, between BEGIN 0 and END 6.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import java.io.Serializable;

public final class ESepRoomStatus implements Serializable
{
  public static final int _EM_SEP_ROOM_STATUS_BEGIN = 0;
  public static final int _EM_SEP_ROOM_STATUS_END = 6;
  public static final int _EM_SEP_ROOM_STATUS_GAMING = 4;
  public static final int _EM_SEP_ROOM_STATUS_MATCHING = 2;
  public static final int _EM_SEP_ROOM_STATUS_OVER = 5;
  public static final int _EM_SEP_ROOM_STATUS_READY = 3;
  public static final int _EM_SEP_ROOM_STATUS_STARTING = 1;
}
