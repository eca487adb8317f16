/*
 * Holds a query request of four ints and two strings and converts it to and from the JCE tagged
 * binary format. writeTo emits each field under a fixed tag from 0 to 5, and readFrom reads the
 * same tags back, so both methods and the peer must keep the same tag numbers.
 */
package com.tencent.jaltalor.protocol.JaltaLorHotpatch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHotpatchQueryReq extends JceStruct
{
    static int cache_type = 0;
    public int tt = 0;
    public int cur_ver = 0;
    public int type = 0;
    public int sdk_ver = 0;
    public String model = "";
    public String release_frame_ver = "";

    public void writeTo(JceOutputStream jos) {
        jos.write(this.tt, 0);
        jos.write(this.cur_ver, 1);
        jos.write(this.type, 2);
        jos.write(this.sdk_ver, 3);
        
        // A null string is skipped rather than written, so a reader finds tag 4 absent; the same
        // holds for tag 5 below.
        if (this.model != null) {
             jos.write(this.model, 4);
        }

        if (this.release_frame_ver != null) {
             jos.write(this.release_frame_ver, 5);
        }
    }

    public void readFrom(JceInputStream jis) {
        // Each int read passes the field's current value as the default, which stays in place when
        // that tag is missing from the stream.
        this.tt = jis.read(this.tt, 0, false);
        this.cur_ver = jis.read(this.cur_ver, 1, false);
        this.type = jis.read(this.type, 2, false);
        this.sdk_ver = jis.read(this.sdk_ver, 3, false);
        this.model = jis.readString(4, false);
        this.release_frame_ver = jis.readString(5, false);
    }

    public SHotpatchQueryReq() {
    }

    public SHotpatchQueryReq(int tt, int cur_ver, int type, int sdk_ver, String model, String release_frame_ver) {
        this.tt = tt;
        this.cur_ver = cur_ver;
        this.type = type;
        this.sdk_ver = sdk_ver;
        this.model = model;
        this.release_frame_ver = release_frame_ver;
    }
}
