/*
 * Response holding three nested structs: open id info under tag 0, auth key info under tag 1 and
 * reserved info under tag 2. writeTo emits each one only when it is non-null. readFrom decodes
 * each one through its own static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVoiceChatAuthInfoRsp extends JceStruct {
    /**
     * These templates tell read which struct type to decode at each tag; they are static, so all
     * instances share them.
     */
    static SAuthOpenIdInfo cache_open_id_info = new SAuthOpenIdInfo();
    static SAuthKeyInfo cache_auth_key_info = new SAuthKeyInfo();
    static SAuthReservedInfo cache_reserved_info = new SAuthReservedInfo();
    public SAuthOpenIdInfo open_id_info = null;
    public SAuthKeyInfo auth_key_info = null;
    public SAuthReservedInfo reserved_info = null;

    public SGetVoiceChatAuthInfoRsp() {
    }

    public SGetVoiceChatAuthInfoRsp(SAuthOpenIdInfo open_id_info, SAuthKeyInfo auth_key_info, SAuthReservedInfo reserved_info) {
        this.open_id_info = open_id_info;
        this.auth_key_info = auth_key_info;
        this.reserved_info = reserved_info;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        SAuthOpenIdInfo sAuthOpenIdInfo = this.open_id_info;
        if (sAuthOpenIdInfo != null) {
            jceOutputStream.write((JceStruct) sAuthOpenIdInfo, 0);
        }
        SAuthKeyInfo sAuthKeyInfo = this.auth_key_info;
        if (sAuthKeyInfo != null) {
            jceOutputStream.write((JceStruct) sAuthKeyInfo, 1);
        }
        SAuthReservedInfo sAuthReservedInfo = this.reserved_info;
        if (sAuthReservedInfo != null) {
            jceOutputStream.write((JceStruct) sAuthReservedInfo, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The tags here must match writeTo: open id 0, auth key 1, reserved 2.
        this.open_id_info = (SAuthOpenIdInfo) jceInputStream.read((JceStruct) cache_open_id_info, 0, false);
        this.auth_key_info = (SAuthKeyInfo) jceInputStream.read((JceStruct) cache_auth_key_info, 1, false);
        this.reserved_info = (SAuthReservedInfo) jceInputStream.read((JceStruct) cache_reserved_info, 2, false);
    }
}
