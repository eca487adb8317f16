/*
 * Int codes 0 to 3 for audience types: default, to-board, on-board and vice; the class holds only
 * constants.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import java.io.Serializable;

public final class EAudienceType implements Serializable {
    public static final int _E_AUDIENCE_TYPE_DEFAULT = 0;
    public static final int _E_AUDIENCE_TYPE_ON_BOARD = 2;
    public static final int _E_AUDIENCE_TYPE_TO_BOARD = 1;
    public static final int _E_AUDIENCE_TYPE_VICE = 3;
}
