/*
 * Holds int codes for splash frame show types: BEGIN at 0, then SPA at 1 and ACT at 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import java.io.Serializable;

public final class ESPLASHFRAMESHOWTYPE implements Serializable {
	public static final int _EM_SPLASH_FRAME_SHOW_TYPE_BEGIN = 0;
	public static final int _EM_SPLASH_FRAME_SHOW_TYPE_SPA = 1;
	public static final int _EM_SPLASH_FRAME_SHOW_TYPE_ACT = 2;
}
