/*
 * Holds a code, subcode and message, which writeTo serialises under tags 0, 1 and 2 into a
 * JceOutputStream2.
 */
package com.tencent.turingcam;

public final class ResultRecord extends JceStruct2 {
    public int code = 0;
    public int subCode = 0;
    public String message = "";

    @Override
    public void writeTo(JceOutputStream2 jceWriteStream) {
        jceWriteStream.writeInt(this.code, 0);
        jceWriteStream.writeInt(this.subCode, 1);
        jceWriteStream.writeString(this.message, 2);
    }

}
