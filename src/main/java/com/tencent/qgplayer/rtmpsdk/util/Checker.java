package com.tencent.qgplayer.rtmpsdk.util;

/**
 * Checks of values the player is given.
 */
public final class Checker {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    private Checker() {
    }
}
