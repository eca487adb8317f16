/*
 * Integer codes for the source of a report: terminal is 0, CGI is 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorBeat;

import java.io.Serializable;

public final class ESourceType
  implements Serializable
{
  public static final int _EM_SOURCE_CGI = 1;
  public static final int _EM_SOURCE_TERMINAL = 0;
}
