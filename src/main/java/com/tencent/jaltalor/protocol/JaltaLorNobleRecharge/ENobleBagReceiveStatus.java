/*
 * Int codes for the outcome of a bag receive: 1 for failure and 2 for success.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import java.io.Serializable;

public final class ENobleBagReceiveStatus implements Serializable {
	public static final int _E_NOBLE_BAG_RECEIVE_STATUS_FAILED = 1;

	// 表示领取成功
	public static final int _E_NOBLE_BAG_RECEIVE_STATUS_SUCC = 2;
}
