/*
 * Base for records that write their own fields into a JceOutputStream2; toBytes runs writeTo on a
 * fresh stream and returns exactly the bytes written.
 */
package com.tencent.turingcam;

import java.io.Serializable;

public abstract class JceStruct2 implements Serializable {

    /**
     * Write to out stream.
     */
    public abstract void writeTo(JceOutputStream2 _os);

    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();
        return ret.toString();
    }

    public byte[] toBytes() {
        JceOutputStream2 _os = new JceOutputStream2();
        this.writeTo(_os);
        return _os.toByteArray();
    }

}
