/*
 * Tagged JCE payload holding an event id, an int msg_type, a list of strings, a string map,
 * start_tm and end_tm longs, a list of byte arrays and a long message_seq, at tags 0 through 7.
 * writeTo and readFrom must keep the same tag for each field. Primitive fields are always written;
 * reference fields are written only when non-null.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SWSEventData extends JceStruct {
    static ArrayList<String> cache_bin_data;
    static ArrayList<byte[]> cache_data_list;
    static Map<String, String> cache_params;
    public ArrayList<String> bin_data = null;
    public ArrayList<byte[]> data_list = null;
    public long end_tm = 0;
    public String event_id = "";
    public int msg_type = 0;
    public Map<String, String> params = null;
    public long start_tm = 0;
    public long message_seq = 0;

    static {
        // Each template collection gets one sample element so the reader has the element type:
        // String for bin_data, String to String for params, and byte[] for data_list.
        cache_bin_data = new ArrayList<>();
        cache_bin_data.add("");
        cache_params = new HashMap<>();
        cache_params.put("", "");
        cache_data_list = new ArrayList<>();
        byte[] sample = new byte[1];
        sample[0] = 0;
        cache_data_list.add(sample);
    }

    public SWSEventData() {
    }

    public SWSEventData(String event_id, int msg_type, ArrayList<String> bin_data, Map<String, String> params, long start_tm, long end_tm, ArrayList<byte[]> data_list, long message_seq) {
        this.event_id = event_id;
        this.msg_type = msg_type;
        this.bin_data = bin_data;
        this.params = params;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.data_list = data_list;
        this.message_seq = message_seq;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.event_id != null) {
            _os.write(this.event_id, 0);
        }
        // msg_type, start_tm, end_tm and message_seq are primitives and cannot be null, so they
        // are always on the wire, even when they are 0.
        _os.write(this.msg_type, 1);
        if (this.bin_data != null) {
            _os.write(this.bin_data, 2);
        }
        if (this.params != null) {
            _os.write(this.params, 3);
        }
        _os.write(this.start_tm, 4);
        _os.write(this.end_tm, 5);
        if (this.data_list != null) {
            _os.write(this.data_list, 6);
        }
        _os.write(this.message_seq, 7);
    }

    public void readFrom(JceInputStream _is) {
        this.event_id = _is.readString(0, false);
        // Primitive reads pass the current field value as the default. When a tag is absent the
        // field keeps what it had, for example 0 on a fresh instance.
        this.msg_type = _is.read(this.msg_type, 1, false);
        this.bin_data = (ArrayList) _is.read(cache_bin_data, 2, false);
        this.params = (Map) _is.read(cache_params, 3, false);
        this.start_tm = _is.read(this.start_tm, 4, false);
        this.end_tm = _is.read(this.end_tm, 5, false);
        this.data_list = (ArrayList) _is.read(cache_data_list, 6, false);
        this.message_seq = _is.read(this.message_seq, 7, false);
    }
}
