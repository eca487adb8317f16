/*
 * Zone follow response carrying a single string named empty at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPayAttentionZoneRsp
        extends JceStruct {
    public String empty = "";

    public SPayAttentionZoneRsp() {
    }

    public SPayAttentionZoneRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // The read is optional, so an absent tag 0 is not an error.
        this.empty = stream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // A null value writes nothing, giving a struct with no fields on the wire.
        if (this.empty != null) {
            stream.write(this.empty, 0);
        }
    }
}
