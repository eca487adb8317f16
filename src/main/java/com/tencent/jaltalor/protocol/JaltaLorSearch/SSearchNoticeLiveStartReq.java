/*
 * Carries an anchor id under tag 0 and a vid string under tag 1 in JCE form. The id is always
 * written; the string is written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchNoticeLiveStartReq
        extends JceStruct {
    public long anchor_id = 0L;
    public String vid = "";

    public SSearchNoticeLiveStartReq() {
    }

    public SSearchNoticeLiveStartReq(long anchor_id, String vid) {
        this.anchor_id = anchor_id;
        this.vid = vid;
    }

    public void readFrom(JceInputStream inputStream) {
        this.anchor_id = inputStream.read(this.anchor_id, 0, false);
        // An absent tag 1 leaves vid null, which writeTo later skips instead of writing an empty
        // string.
        this.vid = inputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.anchor_id, 0);
        if (this.vid != null) {
            outputStream.write(this.vid, 1);
        }
    }
}
