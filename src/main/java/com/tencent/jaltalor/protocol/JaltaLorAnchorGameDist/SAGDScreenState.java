package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import java.io.Serializable;

/**
 * game dist screen state related
 */
public final class SAGDScreenState implements Serializable {

    /**
     * screen state horizontal
     */
    public static final int _E_SCREEN_STATE_HORIZONTAL = 1;

    /**
     * screen state vertical windowed
     */
    public static final int _E_SCREEN_STATE_VERTICAL_WINDOWED = 2;

    /**
     * screen state vertical fullscreen
     */
    public static final int _E_SCREEN_STATE_VERTICAL_FULLSCREEN = 3;
}
