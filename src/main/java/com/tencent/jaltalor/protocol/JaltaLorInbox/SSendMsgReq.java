/*
 * Carries a send-message request as a JCE struct. writeTo encodes the recipient id, the type and
 * the content under tags 0, 1 and 2, and readFrom decodes them by the same tags, so both ends must
 * keep these numbers in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSendMsgReq extends JceStruct {

    public long to_uid = 0L;
    public int type = 0;
    public String content = "";

    public SSendMsgReq() {
    }

    public SSendMsgReq(long to_uid, int type, String content) {
        this.to_uid = to_uid;
        this.type = type;
        this.content = content;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.to_uid, 0);
        _os.write(this.type, 1);
        // A null content is left out of the stream, so a reader finds no tag 2.
        if (null != this.content) {
            _os.write(this.content, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.to_uid = _is.read(this.to_uid, 0, false);
        this.type = _is.read(this.type, 1, false);
        this.content = _is.readString(2, false);
    }
}
