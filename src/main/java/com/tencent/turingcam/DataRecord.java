/*
 * Holds a label, count, byte data, version and retry count, which writeTo serialises in that order
 * under tags 0 to 4 into a JceOutputStream2.
 */
package com.tencent.turingcam;

public final class DataRecord extends JceStruct2 {
    static byte[] lock = new byte[1];
    public String label = "";
    public int count = 0;
    public byte[] data = null;
    public int version = 0;
    public int retryCount = 0;

    static {
        lock[0] = 0;
    }

    @Override
    public void writeTo(JceOutputStream2 jceWriteStream) {
        jceWriteStream.writeString(this.label, 0);
        jceWriteStream.writeInt(this.count, 1);
        jceWriteStream.writeBytes(this.data, 2);
        jceWriteStream.writeInt(this.version, 3);
        jceWriteStream.writeInt(this.retryCount, 4);
    }

}
