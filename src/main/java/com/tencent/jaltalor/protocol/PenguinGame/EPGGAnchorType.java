/*
 * Int codes for anchor type, NORMAL 0 and CONTRACT 1, the same values as the sign style codes.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EPGGAnchorType implements Serializable {
    public static final int _EM_PGG_ANCHOR_TYPE_CONTRACT = 1;
    public static final int _EM_PGG_ANCHOR_TYPE_NORMAL = 0;
}
