/*
 * Request that names a voice chat id at tag 0 and an int state at tag 1; the id is written only
 * when non-null, and the state is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//语聊房间 关播申请

public final class SVoiceChatEndReq extends JceStruct {

    static int cache_state;

    public String voice_chat_id = "";

    /**
     * Defaults to 2, and readFrom keeps this value when tag 1 is absent, so a fresh instance that
     * decodes only tag 0 ends with state 2.
     */
    public int state = 2;

    public SVoiceChatEndReq() {
    }

    public SVoiceChatEndReq(String voice_chat_id, int state) {
        this.voice_chat_id = voice_chat_id;
        this.state = state;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != voice_chat_id) {
            os.write(voice_chat_id, 0);
        }
        os.write(state, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        voice_chat_id = is.readString(0, false);
        state = is.read(state, 1, false);
    }
}
