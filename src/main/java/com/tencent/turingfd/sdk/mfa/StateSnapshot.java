/*
 * Holds seven values copied from a Builder and serializes them as text joined by underscores. The
 * Builder defaults are -1 for timestamp, typeCode, valueA and valueB, 0 for both flag fields, and
 * true for enabled.
 */
package com.tencent.turingfd.sdk.mfa;

public class StateSnapshot {

    public long timestamp;
    public boolean enabled;

    public int typeCode;

    public long valueA;
    public long valueB;

    public int flagsA;
    public int flagsB;

    public StateSnapshot(Builder builder) {
        timestamp = builder.timestamp;
        enabled = builder.enabled;
        typeCode = builder.typeCode;
        valueA = builder.valueA;
        valueB = builder.valueB;
        flagsA = builder.flagsA;
        flagsB = builder.flagsB;
    }

    public String serialize() {
        // enabled is written as 1 for true and 2 for false; a default Builder serializes as
        // "-1_1_-1_-1_-1_0_0".
        return timestamp + "_" +
                (enabled ? "1" : "2") + "_" +
                typeCode + "_" +
                valueA + "_" +
                valueB + "_" +
                flagsA + "_" +
                flagsB;
    }

    public static final class Builder {
        public long timestamp = -1;
        public boolean enabled = true;
        public int typeCode = -1;
        public long valueA = -1;
        public long valueB = -1;
        public int flagsA = 0;
        public int flagsB = 0;
    }
}
