/*
 * Pairs voice_chat_open_id with voice_chat_open_id_key as two JCE strings under tags 0 and 1. Both
 * the auth request and the auth response nest it as a struct field.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAuthOpenIdInfo extends JceStruct {
    public String voice_chat_open_id = "";
    public String voice_chat_open_id_key = "";

    public SAuthOpenIdInfo() {
    }

    public SAuthOpenIdInfo(String voice_chat_open_id, String voice_chat_open_id_key) {
        this.voice_chat_open_id = voice_chat_open_id;
        this.voice_chat_open_id_key = voice_chat_open_id_key;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String openId = this.voice_chat_open_id;
        // Each string is written only when non-null, so either tag may be missing from the output
        // independently of the other.
        if (openId != null) {
            jceOutputStream.write(openId, 0);
        }
        String openIdKey = this.voice_chat_open_id_key;
        if (openIdKey != null) {
            jceOutputStream.write(openIdKey, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.voice_chat_open_id = jceInputStream.readString(0, false);
        this.voice_chat_open_id_key = jceInputStream.readString(1, false);
    }
}
