/*
 * One entry of a batch configuration request that pairs a section name with an int version.
 * section goes to tag 0 only when it is non-null, and version always goes to tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorCommInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SConfigReqItem extends JceStruct {
    public String section = "";
    public int version = 0;

    public SConfigReqItem() {
    }

    public SConfigReqItem(String section, int version) {
        this.section = section;
        this.version = version;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.section != null) {
            stream.write(this.section, 0);
        }

        stream.write(this.version, 1);
    }

    public void readFrom(JceInputStream stream) {
        this.section = stream.readString(0, false);
        // Both tags are optional; if tag 1 is missing, version keeps its current value.
        this.version = stream.read(this.version, 1, false);
    }
}
