/*
 * Names three int codes for stream screen orientation: default is 0, and horizontal and vertical
 * are 1 and 2.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EStreamScreenType implements Serializable {
    public static final int _EM_STREAM_SCREEN_TYPE_DEFAULT = 0;
    public static final int _EM_STREAM_SCREEN_TYPE_HORIZONTAL = 1;
    public static final int _EM_STREAM_SCREEN_TYPE_VECTICAL = 2;
}
