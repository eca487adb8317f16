/*
 * Defines the schedule response. It holds a map from string keys to lists of SQGCScheduleInfo
 * under tag 0 and a long timestamp under tag 1. The static block builds a one-entry sample map
 * whose value list holds one SQGCScheduleInfo. readFrom passes that map to the stream as the type
 * prototype for keys and values.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SQGCGetScheduleRsp extends JceStruct {
    static Map<String, ArrayList<SQGCScheduleInfo>> cache_schedule;
    public long timestamp = 0;
    public Map<String, ArrayList<SQGCScheduleInfo>> schedule = null;

    public SQGCGetScheduleRsp() {
    }

    static {
        // The sample value list holds one element so the stream has a prototype for decoding each
        // list in the map.
        ArrayList<SQGCScheduleInfo> arrayList = new ArrayList<>();
        arrayList.add(new SQGCScheduleInfo());
        cache_schedule = new HashMap<>();
        // The single entry shows the stream the key type (String) and the value type (a list of
        // schedule info). Only the types matter here.
        cache_schedule.put("", arrayList);
    }

    public SQGCGetScheduleRsp(Map<String, ArrayList<SQGCScheduleInfo>> schedule, long timestamp) {
        this.schedule = schedule;
        this.timestamp = timestamp;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.schedule != null) {
            // The cast to raw Map picks the map overload of write. A null map is left off the
            // wire, while timestamp is always written.
            _os.write((Map) this.schedule, 0);
        }
        _os.write(this.timestamp, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The raw cast is unchecked. The entry types decoded rest on the sample map passed in.
        this.schedule = (Map) _is.read((Object) cache_schedule, 0, false);
        this.timestamp = _is.read(this.timestamp, 1, false);
    }
}
