/*
 * A pair of begin and end strings, written as JCE tags 0 and 1. SSwitchInfo holds a list of these
 * pairs at its tag 1.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorContentSwitch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVersionRegion extends JceStruct {
    public String begin = "";
    public String end = "";

    public SVersionRegion() {
    }

    public SVersionRegion(String begin, String end) {
        this.begin = begin;
        this.end = end;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is written only when it is non-null, so either tag can be missing from the
        // encoding.
        if (this.begin != null) {
            jceOutputStream.write(this.begin, 0);
        }
        if (this.end != null) {
            jceOutputStream.write(this.end, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both reads are optional, so the fields take whatever readString returns in place of
        // their empty-string defaults.
        this.begin = jceInputStream.readString(0, false);
        this.end = jceInputStream.readString(1, false);
    }
}
