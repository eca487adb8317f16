/*
 * JCE reply with an int ret at tag 0 and an err_msg string at tag 1. ret is always written, even
 * when 0. err_msg is skipped when null, so a reply read back may have a ret but no message.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWSOPCancelSubscribeAck extends JceStruct {
    public String err_msg = "";
    public int ret = 0;

    public SWSOPCancelSubscribeAck() {
    }

    public SWSOPCancelSubscribeAck(int ret, String err_msg) {
        this.ret = ret;
        this.err_msg = err_msg;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        if (this.err_msg != null) {
            _os.write(this.err_msg, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.ret = _is.read(this.ret, 0, false);
        this.err_msg = _is.readString(1, false);
    }
}
