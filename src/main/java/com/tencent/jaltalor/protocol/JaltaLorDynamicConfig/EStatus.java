/*
 * Holds the two int status codes, 0 for success and 1 for failure.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import java.io.Serializable;

public final class EStatus implements Serializable {
	public static final int _EM_STATUS_SUCCESS = 0;
	public static final int _EM_STATUS_FAILED = 1;
}
