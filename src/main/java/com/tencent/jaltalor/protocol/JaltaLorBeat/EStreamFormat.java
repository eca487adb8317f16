/*
 * Integer codes for a stream format value: HLS is 1 and FLV is 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorBeat;

import java.io.Serializable;

public final class EStreamFormat
  implements Serializable
{
  public static final int _EM_STREAM_FORMAT_FLV = 2;
  public static final int _EM_STREAM_FORMAT_HLS = 1;
}
