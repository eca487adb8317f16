/*
 * Int codes for icon tag style, DEFAULT 0 and GOD_BLESS 1.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EIconTagStyleType implements Serializable {
    public static final int _EM_ICON_TAG_STYLE_TYPE_DEFAULT = 0;
    public static final int _EM_ICON_TAG_STYLE_TYPE_GOD_BLESS = 1;
}
