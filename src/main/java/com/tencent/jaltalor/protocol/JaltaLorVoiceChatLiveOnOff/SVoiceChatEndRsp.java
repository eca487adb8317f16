/*
 * Response with one string at tag 0 that is skipped when null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//语聊房间 关播申请

public final class SVoiceChatEndRsp extends JceStruct {

    public String empty = "";

    public SVoiceChatEndRsp() {
    }

    public SVoiceChatEndRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != empty) {
            os.write(empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        empty = is.readString(0, false);
    }
}
