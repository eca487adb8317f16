/*
 * A server entry of an int partition (tag 0) and a name (tag 1), encoded and decoded with the JCE
 * library.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SServerItem extends JceStruct {
    public String name = "";
    public int partition = 0;

    public SServerItem() {
    }

    public SServerItem(int partition, String name) {
        this.partition = partition;
        this.name = name;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.partition, 0);
        // partition is always written, but a null name leaves tag 1 out.
        if (this.name != null) {
            stream.write(this.name, 1);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.partition = stream.read(this.partition, 0, false);
        this.name = stream.readString(1, false);
    }
}
