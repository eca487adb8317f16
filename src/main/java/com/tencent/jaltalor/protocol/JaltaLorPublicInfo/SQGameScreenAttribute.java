/*
 * Carries source, hv_direction, v_cache_tm_max, v_cache_tm_min, v_play_mode, v_width and v_height,
 * encoded to JCE under tags 0 to 3 and 6 to 8. No field uses tags 4 and 5, so v_play_mode sits at
 * tag 6 on both write and read.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGameScreenAttribute extends JceStruct {

    public String source = "";
    public int hv_direction = 0;
    public int v_cache_tm_max = 0;
    public int v_cache_tm_min = 0;
    public int v_play_mode = 0;
    public int v_width = 0;
    public int v_height = 0;

    public SQGameScreenAttribute() {
    }

    public SQGameScreenAttribute(String source, int hv_direction, int v_cache_tm_max, int v_cache_tm_min, int v_play_mode, int v_width, int v_height) {
        this.source = source;
        this.hv_direction = hv_direction;
        this.v_cache_tm_max = v_cache_tm_max;
        this.v_cache_tm_min = v_cache_tm_min;
        this.v_play_mode = v_play_mode;
        this.v_width = v_width;
        this.v_height = v_height;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.source) {
            _os.write(this.source, 0);
        }
        // All six ints are written unconditionally, zeros included, so a decoder always sees them
        // even when they were never set.
        _os.write(this.hv_direction, 1);
        _os.write(this.v_cache_tm_max, 2);
        _os.write(this.v_cache_tm_min, 3);
        _os.write(this.v_play_mode, 6);
        _os.write(this.v_width, 7);
        _os.write(this.v_height, 8);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.source = _is.readString(0, false);
        this.hv_direction = _is.read(this.hv_direction, 1, false);
        this.v_cache_tm_max = _is.read(this.v_cache_tm_max, 2, false);
        this.v_cache_tm_min = _is.read(this.v_cache_tm_min, 3, false);
        // Reads use the same tag numbers as writeTo, skipping 4 and 5, and a tag missing from the
        // stream keeps the field's current value.
        this.v_play_mode = _is.read(this.v_play_mode, 6, false);
        this.v_width = _is.read(this.v_width, 7, false);
        this.v_height = _is.read(this.v_height, 8, false);
    }

    static int cache_hv_direction;

}
