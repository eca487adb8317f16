/*
 * Encodes a player record as a JCE struct with player_id at tag 0, name at tag 1 and face at tag
 * 2; readFrom reads the tags back in the same ascending order that writeTo emits them.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGPlayerItem extends JceStruct {
    public String face;
    public String name;
    public long player_id;

    public SQGPlayerItem() {
        this.player_id = 0;
        this.name = "";
        this.face = "";
    }

    public SQGPlayerItem(long player_id, String name, String face) {
        this.player_id = 0;
        this.name = "";
        this.face = "";
        this.player_id = player_id;
        this.name = name;
        this.face = face;
    }

    /**
     * player_id is written unconditionally, while each null string is dropped, so SQGPlayerItem(7,
     * null, "x") puts only tags 0 and 2 on the stream.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.player_id, 0);
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        if (this.face != null) {
            jceOutputStream.write(this.face, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.player_id = jceInputStream.read(this.player_id, 0, false);
        this.name = jceInputStream.readString(1, false);
        this.face = jceInputStream.readString(2, false);
    }
}
