/*
 * Integer codes naming the kind of follow digest item: live is 1, feed is 2 and live preview is 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import java.io.Serializable;

public final class EFollowDigestType implements Serializable {
    public static final int _E_FOLLOW_DIGEST_TYPE_FEED = 2;
    public static final int _E_FOLLOW_DIGEST_TYPE_LIVE = 1;
    public static final int _E_FOLLOW_DIGEST_TYPE_LIVE_PREVIEW = 3;
}
