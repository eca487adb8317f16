/*
 * Carries either a long or a byte array plus an optional StateSnapshot. The factories also set the
 * snapshot's timestamp: ofLong copies the value into it and ofBytes resets it to 0.
 */
package com.tencent.turingfd.sdk.mfa;

public class Payload {

    /**
     * One shared empty array is used by every long-valued Payload.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public long value;

    public byte[] bytes;

    public StateSnapshot meta;

    public Payload(long value, byte[] bytes, StateSnapshot meta) {
        this.value = value;
        this.bytes = bytes;
        this.meta = meta;
    }

    public static Payload ofLong(long value, StateSnapshot meta) {
        if (meta != null) {
            meta.timestamp = value;
        }
        return new Payload(value, EMPTY_BYTES, meta);
    }

    public static Payload ofBytes(byte[] bytes, StateSnapshot meta) {
        if (meta != null) {
            meta.timestamp = 0;
        }
        return new Payload(0, bytes, meta);
    }
}
