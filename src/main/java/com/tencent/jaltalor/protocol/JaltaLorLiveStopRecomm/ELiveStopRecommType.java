/*
 * Fixed integer codes 1, 2 and 3 for the replay, VOD and anchor recommendation types, held as
 * public constants.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm;

import java.io.Serializable;

public final class ELiveStopRecommType
        implements Serializable {
    public static final int _E_LIVE_STOP_RECOMM_TYPE_ANCHOR = 3;

    public static final int _E_LIVE_STOP_RECOMM_TYPE_REPLAY = 1;
    public static final int _E_LIVE_STOP_RECOMM_TYPE_VOD = 2;

}
