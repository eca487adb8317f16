/*
 * Holds a bind request of uid, wid, oper and push_channel, serialized at JCE tags 0 to 3 in that
 * order; writeTo and readFrom must keep the same numbering to interoperate.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWnsBindReq extends JceStruct {
    public long uid;
    public String wid;
    public int oper;
    public int push_channel;
    
    public SWnsBindReq() {
        this.uid = 0;
        this.wid = "";
        this.oper = 0;
        this.push_channel = 0;
    }
    
    /**
     * Arguments replace the defaults, so a null wid stays null and is later omitted by writeTo.
     */
    public SWnsBindReq(final long uid, final String wid, final int oper, final int push_channel) {
        this.uid = 0;
        this.wid = "";
        this.oper = 0;
        this.push_channel = 0;
        this.uid = uid;
        this.wid = wid;
        this.oper = oper;
        this.push_channel = push_channel;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.uid, 0);
        // Only the string field can be skipped; the three numeric tags are always written.
        if (this.wid != null) {
            os.write(this.wid, 1);
        }
        os.write(this.oper, 2);
        os.write(this.push_channel, 3);
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        this.uid = is.read(this.uid, 0, false);
        this.wid = is.readString(1, false);
        this.oper = is.read(this.oper, 2, false);
        this.push_channel = is.read(this.push_channel, 3, false);
    }
}
