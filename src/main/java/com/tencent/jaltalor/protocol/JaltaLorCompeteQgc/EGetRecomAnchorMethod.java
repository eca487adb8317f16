/*
 * Int codes 0 to 3: 1 and 2 are named USER_PULL and APP_POP, with _E_RECOM_ANCHOR_BEBIN at 0 and
 * _E_RECOM_ANCHOR_END at 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class EGetRecomAnchorMethod implements Serializable {
    public static final int _E_RECOM_ANCHOR_BEBIN = 0;
    public static final int _E_RECOM_ANCHOR_USER_PULL = 1;
    public static final int _E_RECOM_ANCHOR_APP_POP = 2;
    public static final int _E_RECOM_ANCHOR_END = 3;
}
