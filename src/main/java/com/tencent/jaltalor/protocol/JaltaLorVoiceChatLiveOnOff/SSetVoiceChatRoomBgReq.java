/*
 * Serializes a request that pairs a voice chat id at tag 0 with a background resource id at tag 1;
 * each string is written only when non-null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//设置语聊房背景

public final class SSetVoiceChatRoomBgReq extends JceStruct {

    public String voice_chat_id = "";

    public String bg_resource_id = "";

    public SSetVoiceChatRoomBgReq() {
    }

    public SSetVoiceChatRoomBgReq(String voice_chat_id, String bg_resource_id) {
        this.voice_chat_id = voice_chat_id;
        this.bg_resource_id = bg_resource_id;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != voice_chat_id) {
            os.write(voice_chat_id, 0);
        }
        if (null != bg_resource_id) {
            os.write(bg_resource_id, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // These tag numbers must match the ones in writeTo, or the peer would swap or lose the two
        // ids.
        voice_chat_id = is.readString(0, false);
        bg_resource_id = is.readString(1, false);
    }
}
