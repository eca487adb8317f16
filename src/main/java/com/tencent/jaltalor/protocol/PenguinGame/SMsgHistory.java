/*
 * Holds a message history: two timestamps, a list of SMsgBase entries, a max_seq counter and a map
 * from Integer keys to Long timestamps. These are serialized as JCE tags 0 to 4. Static templates
 * built at class load describe the list and map element types for readFrom, and every tag is
 * optional on read.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//用户站内信历史
public final class SMsgHistory extends JceStruct {

    public long create_ts = 0;
    public long modify_ts = 0;
    /**
     * Template list with one default SMsgBase, used only so the reader knows the element type of
     * tag 2.
     */
    static ArrayList<SMsgBase> cache_msg_list;
    public ArrayList<SMsgBase> msg_list = null;
    public long max_seq = 0;
    /**
     * Template map with one Integer-to-Long entry for tag 4. The entry exists only to carry the
     * boxed key and value types.
     */
    static Map<Integer, Long> cache_map_read_ts;
    public Map<Integer, Long> map_read_ts = null;

    public SMsgHistory() {
    }

    public SMsgHistory(long create_ts, long modify_ts, ArrayList<SMsgBase> msg_list, long max_seq, Map<Integer, Long> map_read_ts) {
        this.create_ts = create_ts;
        this.modify_ts = modify_ts;
        this.msg_list = msg_list;
        this.max_seq = max_seq;
        this.map_read_ts = map_read_ts;
    }

    /**
     * msg_list and map_read_ts are left out when null, while create_ts, modify_ts and max_seq are
     * always written.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.create_ts, 0);
        stream.write(this.modify_ts, 1);
        if (this.msg_list != null) {
            stream.write(this.msg_list, 2);
        }

        stream.write(this.max_seq, 3);
        if (this.map_read_ts != null) {
            stream.write(this.map_read_ts, 4);
        }

    }

    public void readFrom(JceInputStream stream) {
        this.create_ts = stream.read(this.create_ts, 0, false);
        this.modify_ts = stream.read(this.modify_ts, 1, false);
        this.msg_list = (ArrayList<SMsgBase>) stream.read(cache_msg_list, 2, false);
        this.max_seq = stream.read(this.max_seq, 3, false);
        this.map_read_ts = (Map<Integer, Long>) stream.read(cache_map_read_ts, 4, false);
    }

    static {
        cache_msg_list = new ArrayList();
        SMsgBase base = new SMsgBase();
        cache_msg_list.add(base);
        cache_map_read_ts = new HashMap();
        Integer key = 0;
        Long value = 0L;
        cache_map_read_ts.put(key, value);
    }

}
