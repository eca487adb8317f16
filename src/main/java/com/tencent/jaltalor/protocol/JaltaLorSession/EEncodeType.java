/*
 * Named int codes for encode types, held as static constants; the values 0, 1, 199, 200 and 201
 * are sparse, so they cannot serve as array indexes.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import java.io.Serializable;

public final class EEncodeType implements Serializable {
    public static final int _EM_ENCODE_TYPE_NVIDIA_H264 = 1;
    public static final int _EM_ENCODE_TYPE_NVIDIA_H265 = 201;
    public static final int _EM_ENCODE_TYPE_X264 = 0;
    public static final int _EM_ENCODE_TYPE_X264_QCLOUD_TRANSCODE_TO_X265 = 199;
    public static final int _EM_ENCODE_TYPE_X265 = 200;

    public EEncodeType() {
    }
}
