/*
 * Carries a map from integer key to STaskScheduleItem as a JceStruct message at tag 0, and writeTo
 * skips the tag when the map is null. Decoding uses a static one-entry sample map, so the stream
 * knows both the key type and the value struct type.
 */
package com.tencent.jaltalor.protocol.JaltaLorTaskCenter;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SQueryTaskScheduleRsp extends JceStruct {

    public Map<Integer, STaskScheduleItem> task_schedule_map = null;

    public SQueryTaskScheduleRsp() {

    }

    public SQueryTaskScheduleRsp(Map<Integer, STaskScheduleItem> task_schedule_map) {
        this.task_schedule_map = task_schedule_map;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.task_schedule_map) {
            _os.write(this.task_schedule_map, 0);
        }
    }

    static Map<Integer, STaskScheduleItem> cache_task_schedule_map = new HashMap<Integer, STaskScheduleItem>();
    static {
        // Key 0 and a default STaskScheduleItem are there only to give the decoder the map's key
        // and value types.
        Integer var_key0 = 0;
        STaskScheduleItem var_value0 = new STaskScheduleItem();
        cache_task_schedule_map.put(var_key0, var_value0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.task_schedule_map = (Map<Integer, STaskScheduleItem>) _is.read(cache_task_schedule_map, 0, false);
    }

}
