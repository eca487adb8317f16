/*
 * Response to the apply call that bundles two nested auth structs and three strings under tags 0
 * to 4. writeTo skips any null member and readFrom decodes every tag as optional, so any field may
 * be missing on the wire.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SAuthKeyInfo;
import com.tencent.jaltalor.protocol.JaltaLorVoiceChatAuth.SAuthOpenIdInfo;

//语聊房间 开播申请

public final class SVoiceChatApplyRsp extends JceStruct {

    /**
     * These static blank instances act as type templates, telling the JCE reader which struct
     * class to decode at tags 0 and 3.
     */
    static SAuthKeyInfo cache_auth_key_info = new SAuthKeyInfo();
    static SAuthOpenIdInfo cache_open_info = new SAuthOpenIdInfo();

    /**
     * Starts as null rather than an empty struct, so a response built with the default constructor
     * writes nothing at tag 0.
     */
    public SAuthKeyInfo auth_key_info = null;

    public String voice_chat_id = "";

    public String voice_chat_room_id = "";

    public SAuthOpenIdInfo open_info = null;

    public String cert_info = "";

    public SVoiceChatApplyRsp() {
    }

    public SVoiceChatApplyRsp(SAuthKeyInfo auth_key_info, String voice_chat_id, String voice_chat_room_id, SAuthOpenIdInfo open_info, String cert_info) {
        this.auth_key_info = auth_key_info;
        this.voice_chat_id = voice_chat_id;
        this.voice_chat_room_id = voice_chat_room_id;
        this.open_info = open_info;
        this.cert_info = cert_info;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != auth_key_info) {
            os.write(auth_key_info, 0);
        }
        if (null != voice_chat_id) {
            os.write(voice_chat_id, 1);
        }
        if (null != voice_chat_room_id) {
            os.write(voice_chat_room_id, 2);
        }
        if (null != open_info) {
            os.write(open_info, 3);
        }
        if (null != cert_info) {
            os.write(cert_info, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The cast is needed because the struct read returns the base JceStruct type.
        auth_key_info = (SAuthKeyInfo) is.read(cache_auth_key_info, 0, false);
        voice_chat_id = is.readString(1, false);
        voice_chat_room_id = is.readString(2, false);
        open_info = (SAuthOpenIdInfo) is.read(cache_open_info, 3, false);
        cert_info = is.readString(4, false);
    }
}
