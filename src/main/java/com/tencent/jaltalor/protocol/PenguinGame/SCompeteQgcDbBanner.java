/*
 * Holds a banner record made of the ints id, type and target_id, the longs start_time and
 * end_time, and the strings pic and url, serialised with JCE tags 0 to 6. Numbers are written
 * unconditionally and strings only when non-null, and readFrom reads the tags back in the same
 * ascending order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbBanner extends JceStruct {
    public long end_time = 0;
    public int id = 0;
    public String pic = "";
    public long start_time = 0;
    public int target_id = 0;
    public int type = 0;
    public String url = "";

    public SCompeteQgcDbBanner() {
    }

    public SCompeteQgcDbBanner(int id, int type, long start_time, long end_time, String pic, int target_id, String url) {
        this.id = id;
        this.type = type;
        this.start_time = start_time;
        this.end_time = end_time;
        this.pic = pic;
        this.target_id = target_id;
        this.url = url;
    }

    /**
     * The tag numbers follow the constructor's argument order; when pic is null, the output goes
     * from tag 3 straight to tag 5.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        _os.write(this.type, 1);
        _os.write(this.start_time, 2);
        _os.write(this.end_time, 3);
        if (this.pic != null) {
            _os.write(this.pic, 4);
        }
        _os.write(this.target_id, 5);
        if (this.url != null) {
            _os.write(this.url, 6);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.id = _is.read(this.id, 0, false);
        this.type = _is.read(this.type, 1, false);
        this.start_time = _is.read(this.start_time, 2, false);
        this.end_time = _is.read(this.end_time, 3, false);
        this.pic = _is.readString(4, false);
        this.target_id = _is.read(this.target_id, 5, false);
        this.url = _is.readString(6, false);
    }
}
