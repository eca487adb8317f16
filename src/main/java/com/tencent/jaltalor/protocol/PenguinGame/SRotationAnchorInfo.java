/*
 * Describes one rotation entry tied to an anchor id, holding a status, a theme, the rotation
 * anchor's id and name, and start and end times. It serializes to JCE under tags 0 to 6 and also
 * builds a readable string form. Nothing here checks that start_time comes before end_time.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRotationAnchorInfo extends JceStruct {
    public long anchor_id = 0;
    public int rotation_status = 0;
    public String rotation_theme = "";
    public long rotation_anchor_id = 0;
    public long start_time = 0;
    public long end_time = 0;
    public String rotation_anchor_name = "";

    public SRotationAnchorInfo() {
    }

    public SRotationAnchorInfo(long anchor_id, int rotation_status, String rotation_theme, long rotation_anchor_id, long start_time, long end_time, String rotation_anchor_name) {
        this.anchor_id = anchor_id;
        this.rotation_status = rotation_status;
        this.rotation_theme = rotation_theme;
        this.rotation_anchor_id = rotation_anchor_id;
        this.start_time = start_time;
        this.end_time = end_time;
        this.rotation_anchor_name = rotation_anchor_name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        _os.write(this.rotation_status, 1);
        // rotation_theme, under tag 2, is the first field that can be left out. The longs and the
        // status around it are always written.
        if (null != this.rotation_theme) {
            _os.write(this.rotation_theme, 2);
        }
        _os.write(this.rotation_anchor_id, 3);
        _os.write(this.start_time, 4);
        _os.write(this.end_time, 5);
        if (null != this.rotation_anchor_name) {
            _os.write(this.rotation_anchor_name, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads the tags in the same order writeTo emitted them. Numeric fields keep their current
        // value when a tag is missing.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.rotation_status = _is.read(this.rotation_status, 1, false);
        this.rotation_theme = _is.readString(2, false);
        this.rotation_anchor_id = _is.read(this.rotation_anchor_id, 3, false);
        this.start_time = _is.read(this.start_time, 4, false);
        this.end_time = _is.read(this.end_time, 5, false);
        this.rotation_anchor_name = _is.readString(6, false);
    }

    @Override
    public String toString() {
        // String concatenation prints a null string as null inside the quotes. The quotes wrap
        // only the two string fields, so an empty theme shows as ''.
        return "SRotationAnchorInfo{" +
                "anchor_id=" + this.anchor_id +
                ", rotation_status=" + this.rotation_status +
                ", rotation_theme='" + this.rotation_theme + '\'' +
                ", rotation_anchor_id=" + this.rotation_anchor_id +
                ", start_time=" + this.start_time +
                ", end_time=" + this.end_time +
                ", rotation_anchor_name='" + this.rotation_anchor_name + '\'' +
                '}';
    }
}
