/*
 * Integer constants for collection operations, where 0 is add and 1 is delete.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import java.io.Serializable;

public final class EOPERATIONTYPE implements Serializable {
	public static final int _EM_OPERATION_TYPE_ADD = 0;
	public static final int _EM_OPERATION_TYPE_DELETE = 1;
}
