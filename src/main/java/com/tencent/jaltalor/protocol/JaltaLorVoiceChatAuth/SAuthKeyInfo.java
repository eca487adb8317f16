/*
 * Holds auth key data: gme_version, the raw auth_key bytes, room_type, sdk_appid, current_time and
 * expire_time under JCE tags 0 to 5. The tags follow the constructor's parameter order, not the
 * order in which the fields are declared. So writeTo and readFrom handle gme_version first and the
 * two times last.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAuthKeyInfo extends JceStruct {
    /**
     * One-byte template array, filled in the static block, that is passed to read so tag 1 is
     * decoded as a byte array; it is shared by all instances.
     */
    static byte[] cache_auth_key;
    public long current_time;
    public long expire_time;
    /**
     * gme_version starts at 1 and room_type at 2, and readFrom passes these as fallbacks for tags
     * 0 and 2.
     */
    public int gme_version = 1;
    public byte[] auth_key = null;
    public int room_type = 2;
    public String sdk_appid = "";

    static {
        byte[] authKeyTemplate = new byte[1];
        cache_auth_key = authKeyTemplate;
        authKeyTemplate[0] = 0;
    }

    public SAuthKeyInfo() {
        this.current_time = 0L;
        this.expire_time = 0L;
    }

    public SAuthKeyInfo(int gme_version, byte[] auth_key, int room_type, String sdk_appid, long current_time, long expire_time) {
        this.gme_version = gme_version;
        this.auth_key = auth_key;
        this.room_type = room_type;
        this.sdk_appid = sdk_appid;
        this.current_time = current_time;
        this.expire_time = expire_time;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.gme_version, 0);
        byte[] authKey = this.auth_key;
        // auth_key and sdk_appid are each written only when non-null, so a default-constructed
        // instance, whose auth_key is null, writes no tag 1.
        if (authKey != null) {
            jceOutputStream.write(authKey, 1);
        }
        jceOutputStream.write(this.room_type, 2);
        String sdkAppid = this.sdk_appid;
        if (sdkAppid != null) {
            jceOutputStream.write(sdkAppid, 3);
        }
        jceOutputStream.write(this.current_time, 4);
        jceOutputStream.write(this.expire_time, 5);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.gme_version = jceInputStream.read(this.gme_version, 0, false);
        this.auth_key = jceInputStream.read(cache_auth_key, 1, false);
        this.room_type = jceInputStream.read(this.room_type, 2, false);
        this.sdk_appid = jceInputStream.readString(3, false);
        this.current_time = jceInputStream.read(this.current_time, 4, false);
        this.expire_time = jceInputStream.read(this.expire_time, 5, false);
    }
}
