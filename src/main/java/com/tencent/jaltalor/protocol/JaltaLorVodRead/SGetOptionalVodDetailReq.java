/*
 * Single-item request struct: a string id under tag 0 and an int bit mask under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetOptionalVodDetailReq extends JceStruct {
    public int controll_bit = 0;
    public String vid = "";

    public SGetOptionalVodDetailReq() {
    }

    public SGetOptionalVodDetailReq(String vid, int controll_bit) {
        this.vid = vid;
        this.controll_bit = controll_bit;
    }

    /**
     * A null vid is skipped, and controll_bit always goes out.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.vid != null) {
            _os.write(this.vid, 0);
        }
        _os.write(this.controll_bit, 1);
    }

    /**
     * The reads follow the write order: a string on tag 0, then an int on tag 1 that falls back to
     * its current value.
     */
    public void readFrom(JceInputStream _is) {
        this.vid = _is.readString(0, false);
        this.controll_bit = _is.read(this.controll_bit, 1, false);
    }
}
