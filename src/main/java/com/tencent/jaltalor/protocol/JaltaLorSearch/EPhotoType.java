/*
 * Integer photo kinds, with FACE_URL as 0 and FEEDS_URL as 1, and END 2 one past the last kind.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import java.io.Serializable;

public final class EPhotoType
        implements Serializable {
    public static final int _EM_EPHOTO_TYPE_END = 2;
    public static final int _EM_EPHOTO_TYPE_FACE_URL = 0;
    public static final int _EM_EPHOTO_TYPE_FEEDS_URL = 1;
}
