/*
 * Int codes for session categories held as plain constants: ALL is 0, FOLLOW is 1, UNFOLLOW is 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import java.io.Serializable;

public final class EMsgSessionCategory implements Serializable {
  public static final int _E_MSG_SESSION_CATEGORY_ALL=0;
  
  public static final int _E_MSG_SESSION_CATEGORY_FOLLOW=1;
  
  public static final int _E_MSG_SESSION_CATEGORY_UNFOLLOW=2;
}
