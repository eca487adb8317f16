/*
 * Int codes for an anchor's official type: NORMAL 0, OFFICIAL 1 and CORE_ANCHOR 2.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EPGGAnchorOfficialType implements Serializable {
    public static final int _EM_PGG_ANCHOR_OFFICIAL_TYPE_CORE_ANCHOR = 2;
    public static final int _EM_PGG_ANCHOR_OFFICIAL_TYPE_NORMAL = 0;
    public static final int _EM_PGG_ANCHOR_OFFICIAL_TYPE_OFFICIAL = 1;
}
