/*
 * Holds a send-message reply as a JCE struct: an error code at tag 0, optional error text at tag 1
 * and a sequence number at tag 2. writeTo and readFrom use the same tags in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSendMsgRsp extends JceStruct {

    public int err_code = 0;
    public String err_msg = "";
    public long seq = 0L;

    public SSendMsgRsp() {
    }

    public SSendMsgRsp(int err_code, String err_msg, long seq) {
        this.err_code = err_code;
        this.err_msg = err_msg;
        this.seq = seq;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.err_code, 0);
        // When err_msg is null, no string is written, but tag 2 is still written after it.
        if (null != this.err_msg) {
            _os.write(this.err_msg, 1);
        }
        _os.write(this.seq, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every read is optional. When a tag is missing, a primitive falls back to the value
        // passed in, here its current field value.
        this.err_code = _is.read(this.err_code, 0, false);
        this.err_msg = _is.readString(1, false);
        this.seq = _is.read(this.seq, 2, false);
    }
}
