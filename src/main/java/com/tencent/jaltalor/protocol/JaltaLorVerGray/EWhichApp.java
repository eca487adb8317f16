/*
 * Integer codes naming which app is meant. The values are 0, 1 and 3, and there is no constant for
 * 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import java.io.Serializable;

public final class EWhichApp implements Serializable {
    public static final int _EM_APP_PENGUIN_GAME = 0;
    public static final int _EM_APP_LIVE_ASSISTANT = 1;
    public static final int _EM_APP_LIVE_PC_ASSISTANT = 3;
}
