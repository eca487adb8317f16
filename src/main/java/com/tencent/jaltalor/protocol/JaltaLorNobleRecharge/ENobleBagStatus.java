/*
 * Plain int codes 1 to 3 for a bag's state; nothing here limits a field to these values.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import java.io.Serializable;

public final class ENobleBagStatus implements Serializable {
	// 等级不够状态
	public static final int _E_NOBLE_BAG_STATUS_LOCKED = 1;

	// 未领取状态
	public static final int _E_NOBLE_BAG_STATUS_UNRECEIVED = 2;

	// 领取完毕状态
	public static final int _E_NOBLE_BAG_STATUS_RECEIVED = 3;
}
