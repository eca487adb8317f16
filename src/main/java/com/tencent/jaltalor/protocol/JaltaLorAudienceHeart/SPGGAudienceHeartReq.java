/*
 * Request body of seven fields encoded with JCE under tags 0 to 6, in declaration order. writeTo
 * emits every numeric field and each string that is not null. readFrom reads the same tags back,
 * and the false flag marks each one optional, so a peer that sends fewer fields still decodes.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceHeart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGAudienceHeartReq extends JceStruct {
    public int type = 0;
    public long anchor_id = 0;
    public String voice_chat_open_id = "";
    public String voice_chat_room_id = "";
    public int weight = 0;
    public int floss = 0;
    public int delay = 0;

    public SPGGAudienceHeartReq() {
    }

    /**
     * Stores the arguments as given; null strings are accepted here and later skipped by writeTo.
     */
    public SPGGAudienceHeartReq(int type, long anchor_id, String voice_chat_open_id, String voice_chat_room_id, int weight, int floss, int delay) {
        this.type = type;
        this.anchor_id = anchor_id;
        this.voice_chat_open_id = voice_chat_open_id;
        this.voice_chat_room_id = voice_chat_room_id;
        this.weight = weight;
        this.floss = floss;
        this.delay = delay;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.type, 0);
        paramJceOutputStream.write(this.anchor_id, 1);
        // Skipping a null string leaves tag 2 absent rather than encoding an empty value, so the
        // reader sees it as missing.
        if (this.voice_chat_open_id != null) {
            paramJceOutputStream.write(this.voice_chat_open_id, 2);
        }
        if (this.voice_chat_room_id != null) {
            paramJceOutputStream.write(this.voice_chat_room_id, 3);
        }
        paramJceOutputStream.write(this.weight, 4);
        paramJceOutputStream.write(this.floss, 5);
        paramJceOutputStream.write(this.delay, 6);
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // Numeric reads fall back to the current field value when their tag is missing, which is 0
        // on a freshly built object.
        this.type = paramJceInputStream.read(this.type, 0, false);
        this.anchor_id = paramJceInputStream.read(this.anchor_id, 1, false);
        this.voice_chat_open_id = paramJceInputStream.readString(2, false);
        this.voice_chat_room_id = paramJceInputStream.readString(3, false);
        this.weight = paramJceInputStream.read(this.weight, 4, false);
        this.floss = paramJceInputStream.read(this.floss, 5, false);
        this.delay = paramJceInputStream.read(this.delay, 6, false);
    }
}
