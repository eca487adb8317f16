/*
 * Integer constants that mark a source as collection (0) or recommendation (1).
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import java.io.Serializable;

public final class ESOURCETYPE implements Serializable {
	public static final int _EM_SOURCE_TYPE_COLLECTION = 0;
	public static final int _EM_SOURCE_TYPE_RECOMMEND = 1;
}
