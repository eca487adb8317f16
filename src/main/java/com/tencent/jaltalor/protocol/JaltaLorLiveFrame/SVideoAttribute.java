/*
 * Holds a source string and eight numeric video settings (direction, cache time bounds, dual id
 * and type, play mode, width and height) under JCE tags 0 to 8 in declaration order. Only source
 * can be left out on write; every number is written even when 0, and on read each number keeps its
 * current value if its tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVideoAttribute extends JceStruct {
    static int cache_hv_direction = 0;
    public String source = "";
    public int hv_direction = 0;
    public int v_cache_tm_max = 0;
    public int v_cache_tm_min = 0;
    public long dual_id = 0;
    public int dual_type = 0;
    public int v_play_mode = 0;
    public int v_width = 0;
    public int v_height = 0;

    public SVideoAttribute() {
    }

    /**
     * Parameters follow tag order 0 to 8, so each argument maps to the field encoded at that
     * position.
     */
    public SVideoAttribute(String source, int hv_direction, int v_cache_tm_max, int v_cache_tm_min, long dual_id, int dual_type, int v_play_mode, int v_width,int v_height) {
        this.source = source;
        this.hv_direction = hv_direction;
        this.v_cache_tm_max = v_cache_tm_max;
        this.v_cache_tm_min = v_cache_tm_min;
        this.dual_id = dual_id;
        this.dual_type = dual_type;
        this.v_play_mode = v_play_mode;
        this.v_width = v_width;
        this.v_height = v_height;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.source != null) {
            jceOutputStream.write(this.source, 0);
        }
        jceOutputStream.write(this.hv_direction, 1);
        jceOutputStream.write(this.v_cache_tm_max, 2);
        jceOutputStream.write(this.v_cache_tm_min, 3);
        // dual_id is the one long field, so it goes through the long overload of write and must be
        // read back with a long default.
        jceOutputStream.write(this.dual_id, 4);
        jceOutputStream.write(this.dual_type, 5);
        jceOutputStream.write(this.v_play_mode, 6);
        jceOutputStream.write(this.v_width, 7);
        jceOutputStream.write(this.v_height, 8);
    }

    /**
     * The read order must match the ascending write order; the defaults passed are the fields'
     * current values, so a partial message updates only the tags it contains.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.source = jceInputStream.readString(0, false);
        this.hv_direction = jceInputStream.read(this.hv_direction, 1, false);
        this.v_cache_tm_max = jceInputStream.read(this.v_cache_tm_max, 2, false);
        this.v_cache_tm_min = jceInputStream.read(this.v_cache_tm_min, 3, false);
        this.dual_id = jceInputStream.read(this.dual_id, 4, false);
        this.dual_type = jceInputStream.read(this.dual_type, 5, false);
        this.v_play_mode = jceInputStream.read(this.v_play_mode, 6, false);
        this.v_width = jceInputStream.read(this.v_width, 7, false);
        this.v_height = jceInputStream.read(this.v_height, 8, false);
    }
}
