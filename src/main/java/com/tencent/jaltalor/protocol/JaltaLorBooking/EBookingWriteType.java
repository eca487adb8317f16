/*
 * Integer codes that name booking write kinds: unknown is 0, add is 1, delete is 2 and update is
 * 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorBooking;

import java.io.Serializable;

public final class EBookingWriteType
  implements Serializable
{
  public static final int _EM_BOOKING_TYPE_ADD = 1;
  public static final int _EM_BOOKING_TYPE_DEL = 2;
  public static final int _EM_BOOKING_TYPE_UNKOWN = 0;
  public static final int _EM_BOOKING_TYPE_UPDATE = 3;
}
