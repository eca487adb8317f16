/*
 * Returns SMsgInfo records under tag 0 and a long seq under tag 1, with the same layout as
 * SGetActivityMsgListRsp. The static cache_msg_list supplies the element type when decoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetSystemMsgListRsp extends JceStruct {

    /**
     * Holds one default SMsgInfo and is shared by all instances. It serves only as the type
     * template passed to the stream.
     */
    static ArrayList<SMsgInfo> cache_msg_list = new ArrayList<SMsgInfo>();

    static {
        SMsgInfo msg = new SMsgInfo();
        cache_msg_list.add(msg);
    }

    public ArrayList<SMsgInfo> msg_list = null;
    public long seq = 0L;

    public SGetSystemMsgListRsp() {
    }

    public SGetSystemMsgListRsp(ArrayList<SMsgInfo> msg_list, long seq) {
        this.msg_list = msg_list;
        this.seq = seq;
    }

    /**
     * seq is written even when msg_list is null, so tag 1 may arrive without tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.msg_list) {
            _os.write(this.msg_list, 0);
        }
        _os.write(this.seq, 1);
    }

    /**
     * The list is read before seq, matching the tag order that writeTo uses.
     */
    public void readFrom(JceInputStream _is) {
        this.msg_list = (ArrayList<SMsgInfo>) _is.read(cache_msg_list, 0, false);
        this.seq = _is.read(this.seq, 1, false);
    }
}
