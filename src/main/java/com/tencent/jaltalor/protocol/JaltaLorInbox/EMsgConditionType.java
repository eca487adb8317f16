/*
 * Holds the int codes for message condition kinds as plain constants rather than an enum, running
 * from USER_BEGIN at 0 up to USER_LEVEL at 5.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import java.io.Serializable;

public final class EMsgConditionType implements Serializable {
  public static final int _E_MSG_CONDITION_TYPE_USER_BEGIN=0;
  
  public static final int _E_MSG_CONDITION_TYPE_GUARDIAN_LEVEL=1;
  
  public static final int _E_MSG_CONDITION_TYPE_EXP_VALUE=2;
  
  public static final int _E_MSG_CONDITION_TYPE_RECV_MSG=3;
  
  public static final int _E_MSG_CONDITION_TYPE_RECV_UNFOLLOW_MSG=4;
  
  public static final int _E_MSG_CONDITION_TYPE_USER_LEVEL=5;
}
