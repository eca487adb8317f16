/*
 * Integer constants for two video kinds, normal as 1 and moment as 2, held in static final fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import java.io.Serializable;

public final class EGameVideoMomentType implements Serializable {
    public static final int _EM_VIDEO_MOMENT_TYPE_MOMENT = 2;
    public static final int _EM_VIDEO_MOMENT_TYPE_NORM = 1;
}
