/*
 * Integer codes for a live stream's pay type: 0 for none, 1 for a LOL match, 2 for common and 3
 * for a VOD course.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayInfo;

import java.io.Serializable;

@SuppressWarnings("serial")
public final class EM_LIVE_PAY_TYPE
        implements Serializable {
    public static final int _EM_LIVE_PAY_TYPE_LOL_MATCH = 1;
    public static final int _EM_LIVE_PAY_TYPE_COMMON = 2;
    public static final int _EM_LIVE_PAY_TYPE_NONE = 0;
    public static final int _EM_LIVE_PAY_TYPE_VOD_COURSE = 3;
}
