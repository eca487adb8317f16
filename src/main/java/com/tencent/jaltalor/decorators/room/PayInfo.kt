/*
 * Snapshot of a room's pay status and amounts, built by isPayRoom.
 */
package com.tencent.jaltalor.decorators.room

data class PayInfo(
	val isPayRoom: Boolean,
	val isCourse: Boolean,
	val toPayTotal: Long,
	val hasPayTotal: Long
)
