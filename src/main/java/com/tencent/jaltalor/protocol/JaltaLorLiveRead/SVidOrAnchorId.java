/*
 * JCE struct that carries a video id, an anchor id, a pid and a fill type under tags 0 to 3, in
 * that order; writeTo and readFrom must keep the same tag for each field.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVidOrAnchorId extends JceStruct {

    static int cache_fill_type = 0;
    public String vid = "";
    public long anchor_id = 0;
    public String pid = "";
    public int fill_type = 0;

    public SVidOrAnchorId() {
    }

    public SVidOrAnchorId(String vid, long anchor_id, String pid, int fill_type) {
        this.vid = vid;
        this.anchor_id = anchor_id;
        this.pid = pid;
        this.fill_type = fill_type;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, so a reader sees tag 0 or 2 as absent.
        if (null != this.vid) {
            jceOutputStream.write(this.vid, 0);
        }
        jceOutputStream.write(this.anchor_id, 1);
        if (null != this.pid) {
            jceOutputStream.write(this.pid, 2);
        }
        jceOutputStream.write(this.fill_type, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every field is read as optional; for the numeric fields the current value passed in is
        // kept when the tag is absent, which is 0 by default.
        this.vid = jceInputStream.readString(0, false);
        this.anchor_id = jceInputStream.read(this.anchor_id, 1, false);
        this.pid = jceInputStream.readString(2, false);
        this.fill_type = jceInputStream.read(this.fill_type, 3, false);
    }
}
