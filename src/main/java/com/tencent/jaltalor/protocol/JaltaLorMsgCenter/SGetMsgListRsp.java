/*
 * Returns SMsgInfo records under tag 0, a version string under tag 1 and an is_end flag under tag
 * 2. The list is decoded with a static one-element sample list.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMsgListRsp extends JceStruct {

    static ArrayList<SMsgInfo> cache_msg_list = new ArrayList<SMsgInfo>();

    static {
        SMsgInfo msg = new SMsgInfo();
        cache_msg_list.add(msg);
    }

    public ArrayList<SMsgInfo> msg_list = null;
    public String version = "";
    /**
     * Defaults to true, and readFrom passes this value as the fallback. A stream without tag 2
     * therefore reads back true on a fresh object.
     */
    public boolean is_end = true;

    public SGetMsgListRsp() {
    }

    public SGetMsgListRsp(ArrayList<SMsgInfo> msg_list, String version, boolean is_end) {
        this.msg_list = msg_list;
        this.version = version;
        this.is_end = is_end;
    }

    /**
     * The list and version are each skipped when null. is_end is always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.msg_list) {
            _os.write(this.msg_list, 0);
        }
        if (null != this.version) {
            _os.write(this.version, 1);
        }
        _os.write(this.is_end, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.msg_list = (ArrayList<SMsgInfo>) _is.read(cache_msg_list, 0, false);
        this.version = _is.readString(1, false);
        this.is_end = _is.read(this.is_end, 2, false);
    }
}
