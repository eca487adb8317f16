/*
 * Two int values, ios under JCE tag 0 and android under tag 1, written unconditionally and read
 * back from the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPlatInfo extends JceStruct {
    /**
     * Defaults are android 1 and ios 0; readFrom keeps these when a tag is missing.
     */
    public int android = 1;
    public int ios = 0;

    public SPlatInfo() {
    }

    public SPlatInfo(int ios, int android) {
        this.ios = ios;
        this.android = android;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.ios, 0);
        stream.write(this.android, 1);
    }

    public void readFrom(JceInputStream stream) {
        this.ios = stream.read(this.ios, 0, false);
        this.android = stream.read(this.android, 1, false);
    }
}
