/*
 * A record with an int type at JCE tag 0 and a string data at tag 1. SLiveJumpInfo nests this
 * record at its tag 1.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SShowTimeInfo extends JceStruct {
    public String data = "";
    public int type = 0;

    public SShowTimeInfo() {
    }

    public SShowTimeInfo(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // type is always written, while data is written only when non-null.
        jceOutputStream.write(this.type, 0);
        if (this.data != null) {
            jceOutputStream.write(this.data, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current type as the default keeps it at 0 on a fresh instance when tag 0 is
        // absent.
        this.type = jceInputStream.read(this.type, 0, false);
        // The read is optional, so data takes readString's result in place of its empty-string
        // default.
        this.data = jceInputStream.readString(1, false);
    }
}
