/*
 * Holds int codes for app types, numbered 1 through 5, with no code at 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import java.io.Serializable;

public final class EAppType implements Serializable {
	public static final int _EM_PGAME_IOS = 1;
	public static final int _EM_PGAME_ANDROID = 2;
	public static final int _EM_ZHUSHOU_IOS = 3;
	public static final int _EM_ZHUSHOU_ANDROID = 4;
	public static final int _EM_ZHUSHOU_PC = 5;
}
