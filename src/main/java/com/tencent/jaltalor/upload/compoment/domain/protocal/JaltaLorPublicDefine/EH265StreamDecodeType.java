/*
 * Two H.265 decode modes, with hard decoding as the zero default.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EH265StreamDecodeType implements Serializable {

    public static final int _EM_H265_STREAM_DECODE_TYPE_HARD = 0;	///硬解

    public static final int _EM_H265_STREAM_DECODE_TYPE_SOFT = 1;	///软解

}
