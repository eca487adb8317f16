/*
 * Task status codes as plain int constants: 0 for OK, 1 for expired, 2 for no licenses left.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import java.io.Serializable;

public final class TestFlightTaskTstatus implements Serializable {

	public static final int _EM_TaskExpired = 1;

	public static final int _EM_TaskNoMoreLicense = 2;

	public static final int _EM_TaskOk = 0;

}
