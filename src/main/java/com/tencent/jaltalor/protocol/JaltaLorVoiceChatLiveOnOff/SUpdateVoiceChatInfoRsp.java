/*
 * Response with one string at tag 0 that is written only when non-null and decoded as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChatLiveOnOff;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//更新语聊房一些属性：标题，简介，背景

public final class SUpdateVoiceChatInfoRsp extends JceStruct {

    public String empty = "";

    public SUpdateVoiceChatInfoRsp() {
    }

    public SUpdateVoiceChatInfoRsp(String empty) {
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
