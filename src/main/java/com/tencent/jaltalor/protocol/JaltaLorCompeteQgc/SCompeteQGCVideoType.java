/*
 * Integer codes for the two video kinds, live and taped, held as plain constants.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import java.io.Serializable;

public final class SCompeteQGCVideoType implements Serializable {
	public static final int _EM_COMPETEQGC_VIDEO_TYPE_LIVE = 0x1;
	public static final int _EM_COMPETEQGC_VIDEO_TYPE_TAPED = 0x2;
}
