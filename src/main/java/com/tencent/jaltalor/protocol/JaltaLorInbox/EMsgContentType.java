/*
 * Int codes for message content kinds, held as plain constants: TEXT 0, IMG 1, NOTIFY 2, ORDER 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import java.io.Serializable;

public final class EMsgContentType implements Serializable {
  public static final int _E_MSG_CONTENT_TYPE_TEXT=0;
  
  public static final int _E_MSG_CONTENT_TYPE_IMG=1;
  
  public static final int _E_MSG_CONTENT_TYPE_NOTIFY=2;
  
  public static final int _E_MSG_CONTENT_TYPE_ORDER=3;
}
