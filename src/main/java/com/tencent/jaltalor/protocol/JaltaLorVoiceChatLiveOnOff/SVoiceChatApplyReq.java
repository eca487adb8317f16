/*
 * Request that carries a single int, gme_version, at tag 0, and writes it on every call.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//语聊房间 开播申请

public final class SVoiceChatApplyReq extends JceStruct {

    /**
     * Defaults to 1, and readFrom uses the current value as its fallback, so a fresh object that
     * decodes a message without tag 0 still holds 1.
     */
    public int gme_version = 1;

    public SVoiceChatApplyReq() {
    }

    public SVoiceChatApplyReq(int gme_version) {
        this.gme_version = gme_version;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(gme_version, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        gme_version = is.read(gme_version, 0, false);
    }
}
