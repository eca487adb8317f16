/*
 * Serializes a request that holds a single string at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//获取语聊房背景

public final class SGetVoiceChatRoomBgResouceReq extends JceStruct {

    public String empty = "";

    public SGetVoiceChatRoomBgResouceReq() {
    }

    public SGetVoiceChatRoomBgResouceReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null string is left off the wire, and readFrom treats tag 0 as optional, so a message
        // without it still decodes.
        if (null != empty) {
            os.write(empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        empty = is.readString(0, false);
    }
}
