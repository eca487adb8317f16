/*
 * H.265 stream decode type codes: HARD is 0, the default of an unset int field, and SOFT is 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EH265StreamDecodeType implements Serializable {
   public static final int _EM_H265_STREAM_DECODE_TYPE_HARD = 0;
   public static final int _EM_H265_STREAM_DECODE_TYPE_SOFT = 1;
}
