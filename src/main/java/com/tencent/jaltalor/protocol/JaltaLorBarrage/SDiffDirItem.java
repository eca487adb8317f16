/*
 * Pairs an int local_total with a string last_one as JCE tags 0 and 1; SDiffDirReq maps long keys
 * to these items.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDiffDirItem extends JceStruct {
    public String last_one = "";
    public int local_total = 0;

    public SDiffDirItem() {
    }

    public SDiffDirItem(int local_total, String last_one) {
        this.local_total = local_total;
        this.last_one = last_one;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // local_total is always written, but last_one only when non-null, so a null leaves tag 1
        // out.
        jceOutputStream.write(this.local_total, 0);
        if (this.last_one != null) {
            jceOutputStream.write(this.last_one, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.local_total = jceInputStream.read(this.local_total, 0, false);
        this.last_one = jceInputStream.readString(1, false);
    }
}
