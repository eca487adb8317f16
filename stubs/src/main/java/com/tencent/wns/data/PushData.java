// Stand-in for the WNS SDK's PushData: one pushed message's payload.
package com.tencent.wns.data;

public class PushData {
    private final byte[] data;

    public PushData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PushData{" + (data == null ? 0 : data.length) + " bytes}";
    }
}
