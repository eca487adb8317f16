/*
 * Bundles one SUserMsgInfo with a list of long ids as a JCE struct, with msg at tag 0 and uid_list
 * at tag 1. A field left null is omitted on write, and readFrom decodes both fields through static
 * templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SWriteUserMsgReq extends JceStruct {
    /**
     * An empty SUserMsgInfo lets the stream decode tag 0 as that struct, and a list holding 0L
     * makes tag 1 decode as a list of longs.
     */
    static SUserMsgInfo cache_msg;
    static ArrayList<Long> cache_uid_list;

    public SUserMsgInfo msg = null;
    public ArrayList<Long> uid_list = null;

    public SWriteUserMsgReq() {
    }

    public SWriteUserMsgReq(SUserMsgInfo msg, ArrayList<Long> uid_list) {
        this.msg = msg;
        this.uid_list = uid_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.msg) {
            // The nested struct is written as a struct field, so its own writeTo runs with its own
            // tags 0 to 10 inside tag 0 here.
            _os.write(this.msg, 0);
        }
        if (null != this.uid_list) {
            _os.write(this.uid_list, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.msg = (SUserMsgInfo) (_is.read(cache_msg, 0, false));
        this.uid_list = (ArrayList<Long>) (_is.read(cache_uid_list, 1, false));
    }

    static {
        cache_msg = new SUserMsgInfo();
        cache_uid_list = new ArrayList<Long>();
        Long uid = 0L;
        cache_uid_list.add(uid);
    }
}
