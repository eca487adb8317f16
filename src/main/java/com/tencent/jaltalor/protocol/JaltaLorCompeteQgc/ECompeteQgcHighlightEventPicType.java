/*
 * Int codes 1 to 3 for the highlight event type, named HIGHLIGHT_PICS, HIGHLIGHT_VIDEO and
 * HIGHLIGHT_URL.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class ECompeteQgcHighlightEventPicType implements Serializable {
    public static final int _E_COMPETEQGC_HIGHLIGHT_PICS = 1;
    public static final int _E_COMPETEQGC_HIGHLIGHT_VIDEO = 2;
    public static final int _E_COMPETEQGC_HIGHLIGHT_URL = 3;
}
