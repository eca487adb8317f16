/*
 * Two int constants, _E_BIND_TYPE_QQ = 0 and _E_BIND_TYPE_WX = 1, with no instance state.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import java.io.Serializable;

public final class BIND_TYPE
  implements Serializable
{
  public static final int _E_BIND_TYPE_QQ = 0;
  public static final int _E_BIND_TYPE_WX = 1;
}
