/*
 * Holds int keys for splash frames, with BEGIN at 0 and END at 3 bracketing AD and ACT.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import java.io.Serializable;

public final class ESPLASHFRAMEKEY implements Serializable {
	public static final int _EM_SPLASH_FRAME_KEY_BEGIN = 0;
	public static final int _EM_SPLASH_FRAME_KEY_AD = 1;
	public static final int _EM_SPLASH_FRAME_KEY_ACT = 2;
	public static final int _EM_SPLASH_FRAME_KEY_END = 3;
}
