/*
 * Holds two strings, room_id at JCE tag 0 and address at tag 1. writeTo leaves a null field out of
 * the output instead of writing it.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceHeart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLuckChessInfo extends JceStruct {
    public String room_id = "";
    public String address = "";

    public SLuckChessInfo() {
    }

    public SLuckChessInfo(String room_id, String address) {
        this.room_id = room_id;
        this.address = address;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.room_id != null) {
            paramJceOutputStream.write(this.room_id, 0);
        }
        if (this.address != null) {
            paramJceOutputStream.write(this.address, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // readString takes no fallback value, so unlike the numeric reads, an absent tag does not
        // keep the empty-string initializer.
        this.room_id = paramJceInputStream.readString(0, false);
        this.address = paramJceInputStream.readString(1, false);
    }
}
