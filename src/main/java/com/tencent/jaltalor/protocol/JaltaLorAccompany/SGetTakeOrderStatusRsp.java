/*
 * Response body with a boolean open_flag on JCE tag 0 and a map from Integer to Boolean,
 * skill_open_flag, on tag 1. writeTo writes the boolean on every call and omits the map when it is
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetTakeOrderStatusRsp extends JceStruct {
    static Map<Integer, Boolean> cache_skill_open_flag;
    public boolean open_flag = true;
    public Map<Integer, Boolean> skill_open_flag = null;

    static {
        // Holds the single entry 0 to false so the decoder learns the key and value types of tag
        // 1; the map is shared by every instance.
        cache_skill_open_flag = new HashMap();
        cache_skill_open_flag.put(Integer.valueOf(0), Boolean.valueOf(false));
    }

    public SGetTakeOrderStatusRsp() {
    }

    public SGetTakeOrderStatusRsp(boolean open_flag, Map<Integer, Boolean> skill_open_flag) {
        this.open_flag = open_flag;
        this.skill_open_flag = skill_open_flag;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.open_flag, 0);
        if (this.skill_open_flag != null) {
            jceOutputStream.write(this.skill_open_flag, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.open_flag = jceInputStream.read(this.open_flag, 0, false);
        this.skill_open_flag = (Map) jceInputStream.read(cache_skill_open_flag, 1, false);
    }
}
