/*
 * Icon tag position codes: NONE 0, LEFT 100 and RIGHT 200, spaced by hundreds rather than
 * consecutive.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import java.io.Serializable;

public final class EIconTagPosition implements Serializable {
    public static final int _EM_ICON_TAG_POSITION_LEFT = 100;
    public static final int _EM_ICON_TAG_POSITION_NONE = 0;
    public static final int _EM_ICON_TAG_POSITION_RIGHT = 200;
}
