/*
 * Holds int codes for content types, bracketed by BEGIN at 0 and END at 101, with SPA at 100 set
 * apart from the run of 1 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import java.io.Serializable;

public final class ECONTENTTYPE implements Serializable {
	public static final int _EM_CONTENT_TYPE_BEGIN = 0;
	public static final int _EM_CONTENT_TYPE_AD = 1;
	public static final int _EM_CONTENT_TYPE_DISTRIBUTE = 2;
	public static final int _EM_CONTENT_TYPE_ACT = 3;
	public static final int _EM_CONTENT_TYPE_SPA = 100;
	public static final int _EM_CONTENT_TYPE_END = 101;
}
