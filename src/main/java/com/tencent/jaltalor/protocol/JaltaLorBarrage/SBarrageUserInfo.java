/*
 * Gathers a user's uid, session and session extension, client and app info from the session
 * package, an encode_type int and a client IP string into a JCE struct under tags 0 to 6. It is
 * embedded as tag 1 of SBarrageRMQData. The four nested structs and the IP are optional on write,
 * while uid and encode_type are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSession.SAppInfo;
import com.tencent.jaltalor.protocol.JaltaLorSession.SClientInfo;
import com.tencent.jaltalor.protocol.JaltaLorSession.SUidSession;
import com.tencent.jaltalor.protocol.JaltaLorSession.SUidSessionExt;

public final class SBarrageUserInfo extends JceStruct {
    /**
     * These are sample structs the reader uses to decode tags 1 to 4; they are filled in the
     * static block below.
     */
    static SAppInfo cache_app_info;
    static SClientInfo cache_client_info;
    static SUidSession cache_session;
    static SUidSessionExt cache_session_ext;
    public SAppInfo app_info = null;
    public String client_ip = "";
    public SClientInfo client_info = null;
    public int encode_type = 0;
    public SUidSession session = null;
    public SUidSessionExt session_ext = null;
    public long uid = 0;

    public SBarrageUserInfo() {
    }

    public SBarrageUserInfo(long uid, SUidSession session, SUidSessionExt session_ext, SClientInfo client_info, SAppInfo app_info, int encode_type, String client_ip) {
        this.uid = uid;
        this.session = session;
        this.session_ext = session_ext;
        this.client_info = client_info;
        this.app_info = app_info;
        this.encode_type = encode_type;
        this.client_ip = client_ip;
    }

    static {
        cache_session = new SUidSession();
        cache_session_ext = new SUidSessionExt();
        cache_client_info = new SClientInfo();
        cache_app_info = new SAppInfo();
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The tag numbers here must match readFrom and the peer's schema; renumbering a tag breaks
        // decoding of data encoded with the old number.
        jceOutputStream.write(this.uid, 0);
        if (this.session != null) {
            jceOutputStream.write(this.session, 1);
        }
        if (this.session_ext != null) {
            jceOutputStream.write(this.session_ext, 2);
        }
        if (this.client_info != null) {
            jceOutputStream.write(this.client_info, 3);
        }
        if (this.app_info != null) {
            jceOutputStream.write(this.app_info, 4);
        }
        jceOutputStream.write(this.encode_type, 5);
        if (this.client_ip != null) {
            jceOutputStream.write(this.client_ip, 6);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 or 5 keeps uid and encode_type at their prior values, because each is
        // passed as its own default.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.session = (SUidSession) jceInputStream.read(cache_session, 1, false);
        this.session_ext = (SUidSessionExt) jceInputStream.read(cache_session_ext, 2, false);
        this.client_info = (SClientInfo) jceInputStream.read(cache_client_info, 3, false);
        this.app_info = (SAppInfo) jceInputStream.read(cache_app_info, 4, false);
        this.encode_type = jceInputStream.read(this.encode_type, 5, false);
        this.client_ip = jceInputStream.readString(6, false);
    }
}
