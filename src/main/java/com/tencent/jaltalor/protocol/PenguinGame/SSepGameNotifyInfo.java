/*
 * Holds four strings at tags 0 to 3 and moves them to and from a JCE stream, using the same tag
 * for each field in both directions.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSepGameNotifyInfo extends JceStruct {
    public String sAppid = "";
    public String sRoomEntity = "";
    public String sRoomId = "";
    public String sRoomSeq = "";

    public SSepGameNotifyInfo() {
    }

    public SSepGameNotifyInfo(String sAppid, String sRoomEntity, String sRoomId, String sRoomSeq) {
        this.sAppid = sAppid;
        this.sRoomEntity = sRoomEntity;
        this.sRoomId = sRoomId;
        this.sRoomSeq = sRoomSeq;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is written only when it is non-null. Setting a field to null drops its tag
        // from the output instead of writing an empty string.
        if (this.sAppid != null) {
            jceOutputStream.write(this.sAppid, 0);
        }
        if (this.sRoomEntity != null) {
            jceOutputStream.write(this.sRoomEntity, 1);
        }
        if (this.sRoomId != null) {
            jceOutputStream.write(this.sRoomId, 2);
        }
        if (this.sRoomSeq != null) {
            jceOutputStream.write(this.sRoomSeq, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no default, so each field is set to whatever readString returns. The
        // field's earlier value, including the initial empty string, plays no part.
        this.sAppid = jceInputStream.readString(0, false);
        this.sRoomEntity = jceInputStream.readString(1, false);
        this.sRoomId = jceInputStream.readString(2, false);
        this.sRoomSeq = jceInputStream.readString(3, false);
    }
}
