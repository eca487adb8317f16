/*
 * Holds one record of eight fields and converts it to and from the JCE tagged binary format, with
 * each field bound to a fixed tag from 0 to 7. writeTo and readFrom must use the same tag for each
 * field, because the tag numbers, not the field order, are what a peer matches on. Every tag is
 * read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRotationAnchorItem extends JceStruct {
    public long anchor_id = 0;

    public String anchor_name = "";

    public int is_live = 0;

    public String title = "";

    public String cover_url = "";

    public long start_time = 0;

    public long end_time = 0;

    public int rotation_status = 0;

    public SRotationAnchorItem() {

    }

    /**
     * Stores the arguments as given, null strings included; a null string is later left out of the
     * encoded output rather than written.
     */
    public SRotationAnchorItem(long anchor_id, String anchor_name, int is_live, String title, String cover_url, long start_time, long end_time, int rotation_status) {
        this.anchor_id = anchor_id;
        this.anchor_name = anchor_name;
        this.is_live = is_live;
        this.title = title;
        this.cover_url = cover_url;
        this.start_time = start_time;
        this.end_time = end_time;
        this.rotation_status = rotation_status;
    }

    /**
     * Numeric fields are always written, even at zero, while each string is written only when
     * non-null, so a null string's tag is absent from the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        if (null != this.anchor_name) {
            _os.write(this.anchor_name, 1);
        }
        _os.write(this.is_live, 2);
        if (null != this.title) {
            _os.write(this.title, 3);
        }
        if (null != this.cover_url) {
            _os.write(this.cover_url, 4);
        }
        _os.write(this.start_time, 5);
        _os.write(this.end_time, 6);
        _os.write(this.rotation_status, 7);
    }

    public void readFrom(JceInputStream _is) {
        // The current value is passed as the fallback, so when tag 0 is absent the field keeps
        // what it held before readFrom.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.anchor_name = _is.readString(1, false);
        this.is_live = _is.read(this.is_live, 2, false);
        this.title = _is.readString(3, false);
        this.cover_url = _is.readString(4, false);
        this.start_time = _is.read(this.start_time, 5, false);
        this.end_time = _is.read(this.end_time, 6, false);
        this.rotation_status = _is.read(this.rotation_status, 7, false);
    }
}
