/*
 * Carries an int result code at tag 0 and an error text at tag 1, written to and read from a JCE
 * stream.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWSSendMsgAck extends JceStruct {
    public int ret = 0;
    public String err_msg = "";

    public SWSSendMsgAck() {
    }

    public SWSSendMsgAck(int ret, String err_msg) {
        this.ret = ret;
        this.err_msg = err_msg;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        // A null err_msg is skipped, so tag 1 is simply absent from the output; readFrom reads it
        // as not required.
        if (this.err_msg != null) {
            _os.write(this.err_msg, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.ret = _is.read(this.ret, 0, false);
        this.err_msg = _is.readString(1, false);
    }
}
