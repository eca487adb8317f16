/*
 * Holds two strings, back under JCE tag 0 and back_v2 under tag 1. writeTo writes each only when
 * non-null and readFrom reads both back from those tags, so an object with back_v2 null encodes
 * tag 0 only.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNobleNameCardInfo
        extends JceStruct {
    public String back = "";
    public String back_v2 = "";

    public SNobleNameCardInfo() {
    }

    public SNobleNameCardInfo(String back, String back_v2) {
        this.back = back;
        this.back_v2 = back_v2;
    }

    public void readFrom(JceInputStream _is) {
        this.back = _is.readString(0, false);
        this.back_v2 = _is.readString(1, false);
    }

    public void writeTo(JceOutputStream _os) {
        if (this.back != null) {
            _os.write(this.back, 0);
        }
        if (this.back_v2 != null) {
            _os.write(this.back_v2, 1);
        }
    }
}
