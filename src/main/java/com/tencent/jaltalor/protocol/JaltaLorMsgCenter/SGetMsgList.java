/*
 * Bundles a list of strings under tag 0, a list of SMsgInfo records under tag 1 and a long last_ts
 * under tag 2. Two static sample lists, filled in separate static blocks, tell readFrom which
 * element types to build. writeTo and readFrom walk the tags in the same ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorMsgCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMsgList extends JceStruct {

    static ArrayList<String> cache_red_path = new ArrayList<String>();
    /**
     * Declared without an initializer and assigned in the second static block. Static blocks run
     * in source order when the class initializes, so both templates exist before any readFrom
     * call.
     */
    static ArrayList<SMsgInfo> cache_msg_list;

    static {
        cache_red_path.add("");
    }

    static {
        cache_msg_list = new ArrayList<SMsgInfo>();
        SMsgInfo info = new SMsgInfo();
        cache_msg_list.add(info);
    }

    public ArrayList<String> red_path = null;
    public ArrayList<SMsgInfo> msg_list = null;
    public long last_ts = 0L;

    public SGetMsgList() {
    }

    public SGetMsgList(ArrayList<String> red_path, ArrayList<SMsgInfo> msg_list, long last_ts) {
        this.red_path = red_path;
        this.msg_list = msg_list;
        this.last_ts = last_ts;
    }

    /**
     * Either list is left out when null. last_ts is always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.red_path) {
            _os.write(this.red_path, 0);
        }
        if (null != this.msg_list) {
            _os.write(this.msg_list, 1);
        }
        _os.write(this.last_ts, 2);
    }

    /**
     * Each list read passes its matching template. Passing them in swapped order would decode the
     * wrong element type.
     */
    public void readFrom(JceInputStream _is) {
        this.red_path = (ArrayList<String>) _is.read(cache_red_path, 0, false);
        this.msg_list = (ArrayList<SMsgInfo>) _is.read(cache_msg_list, 1, false);
        this.last_ts = _is.read(this.last_ts, 2, false);
    }
}
