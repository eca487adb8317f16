/*
 * Defines a single notify-type code, FOLLOW, which is numbered from 1 rather than 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import java.io.Serializable;

public final class EMsgNotifyType implements Serializable {
  public static final int _E_MSG_NOTIFY_TYPE_FOLLOW=1;
}
