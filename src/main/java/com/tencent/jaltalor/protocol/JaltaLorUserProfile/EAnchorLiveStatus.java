/*
 * Integer codes for an anchor's live status, held as constants: none is 0, online is 1 and offline
 * is 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import java.io.Serializable;

public final class EAnchorLiveStatus implements Serializable {
    public static final int _EM_ANCHOR_LIVE_STATUS_NONE = 0;
    public static final int _EM_ANCHOR_LIVE_STATUS_OFFLINE = 2;
    public static final int _EM_ANCHOR_LIVE_STATUS_ONLINE = 1;
}
