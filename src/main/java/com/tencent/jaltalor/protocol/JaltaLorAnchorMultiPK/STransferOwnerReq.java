/*
 * Request body for a multi-PK owner transfer, carrying a link_id string at JCE tag 0 and an
 * anchor_id long at tag 1; writeTo and readFrom must keep the same tag numbers or peers will
 * misread the fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STransferOwnerReq extends JceStruct {
    public String link_id = "";
    public long anchor_id = 0;

    public STransferOwnerReq() {
    }

    public STransferOwnerReq(String link_id, long anchor_id) {
        this.link_id = link_id;
        this.anchor_id = anchor_id;
    }

    public void writeTo(JceOutputStream stream) {
        // A null link_id is not written, so a reader finds tag 0 absent; anchor_id, a primitive,
        // is always written.
        if (this.link_id != null) {
            stream.write(this.link_id, 0);
        }
        stream.write(this.anchor_id, 1);
    }

    public void readFrom(JceInputStream stream) {
        this.link_id = stream.readString(0, false);
        this.anchor_id = stream.read(this.anchor_id, 1, false);
    }

}
