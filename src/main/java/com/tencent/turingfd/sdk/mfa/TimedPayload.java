/*
 * Pairs a timestamp with a byte array, keeping the array reference it was given.
 */
package com.tencent.turingfd.sdk.mfa;

public class TimedPayload {
	public long timestamp;
	public byte[] data;

	public TimedPayload(long timestamp, byte[] data) {
		this.timestamp = timestamp;
		this.data = data;
	}
}
