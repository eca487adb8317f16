/*
 * Int codes for anchor sign style, NORMAL 0 and CONTRACT 1.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EPGGAnchorSignStyle implements Serializable {
    public static final int _EM_PGG_ANCHOR_SIGN_STYLE_CONTRACT = 1;
    public static final int _EM_PGG_ANCHOR_SIGN_STYLE_NORMAL = 0;
}
