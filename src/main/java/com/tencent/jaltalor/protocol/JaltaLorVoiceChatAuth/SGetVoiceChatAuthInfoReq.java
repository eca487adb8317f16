/*
 * Request for voice chat auth info: gme_version under tag 0, the room id string under tag 1 and a
 * nested SAuthOpenIdInfo under tag 2. A null string or struct field is skipped on write, and
 * readFrom decodes the nested struct through a static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVoiceChatAuthInfoReq extends JceStruct {
    /**
     * Template passed to read so tag 2 is decoded as an SAuthOpenIdInfo; it is static and shared
     * by every instance.
     */
    static SAuthOpenIdInfo cache_open_id_info = new SAuthOpenIdInfo();
    /**
     * Defaults to 1, the same default as SAuthKeyInfo.gme_version, and is the read fallback when
     * tag 0 is missing.
     */
    public int gme_version = 1;
    public String voice_chat_room_id = "";
    public SAuthOpenIdInfo open_id_info = null;

    public SGetVoiceChatAuthInfoReq() {
    }

    public SGetVoiceChatAuthInfoReq(int gme_version, String voice_chat_room_id, SAuthOpenIdInfo open_id_info) {
        this.gme_version = gme_version;
        this.voice_chat_room_id = voice_chat_room_id;
        this.open_id_info = open_id_info;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.gme_version, 0);
        String roomId = this.voice_chat_room_id;
        if (roomId != null) {
            jceOutputStream.write(roomId, 1);
        }
        SAuthOpenIdInfo sAuthOpenIdInfo = this.open_id_info;
        if (sAuthOpenIdInfo != null) {
            jceOutputStream.write((JceStruct) sAuthOpenIdInfo, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.gme_version = jceInputStream.read(this.gme_version, 0, false);
        this.voice_chat_room_id = jceInputStream.readString(1, false);
        this.open_id_info = (SAuthOpenIdInfo) jceInputStream.read((JceStruct) cache_open_id_info, 2, false);
    }
}
