/*
 * Integer codes for a version type, 0 for default and 1 for official, kept as constants in a final
 * class.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import java.io.Serializable;

public final class EVersionType implements Serializable {
    public static final int _EM_VER_GRAY_DEFAULT = 0;
    public static final int _EM_VER_GRAY_OFFICIAL = 1;
}
