/*
 * Pairs a message id with an integer status as a JCE struct, with msgid at tag 0 and status at tag
 * 1. A null msgid is not written, and readFrom keeps the current status when tag 1 is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 消息列表的消息状态列表
 */
public final class SMsgStatus extends JceStruct {
    /**
     * 消息唯一ID
     */
    public String msgid = "";

    /**
     * 状态
     */
    public int status = 0;

    public SMsgStatus() {
    }

    public SMsgStatus(String msgid, int status) {
        this.msgid = msgid;
        this.status = status;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.msgid) {
            _os.write(this.msgid, 0);
        }
        _os.write(this.status, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.msgid = _is.readString(0, false);
        this.status = _is.read(this.status, 1, false);
    }
}
