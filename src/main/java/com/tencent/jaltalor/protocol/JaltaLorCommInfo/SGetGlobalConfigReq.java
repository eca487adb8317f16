/*
 * Configuration request for one section: the section name at tag 0, skipped on write when null,
 * and an int version at tag 1 that is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorCommInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGlobalConfigReq extends JceStruct {
    public String section = "";
    public int version = 0;

    public SGetGlobalConfigReq() {
    }

    public SGetGlobalConfigReq(String section, int version) {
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
        // Both reads are optional; a missing tag 1 keeps the current version value.
        this.version = stream.read(this.version, 1, false);
    }
}
