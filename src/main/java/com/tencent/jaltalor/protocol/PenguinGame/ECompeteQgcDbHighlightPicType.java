/*
 * Int codes for highlight picture kinds; constants are listed by name, so PICS 1, VID 2 and URL 3
 * appear out of numeric order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class ECompeteQgcDbHighlightPicType implements Serializable {
    public static final int _E_COMPETEQGC_DB_HIGHLIGHT_PICS = 1;
    public static final int _E_COMPETEQGC_DB_HIGHLIGHT_URL = 3;
    public static final int _E_COMPETEQGC_DB_HIGHLIGHT_VID = 2;
}
