/*
 * Holds an int id and three strings, name, pic and label, encoded under JCE tags 0 to 3; the id is
 * always written, and each string only when it is non-null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbAnnouncer extends JceStruct {
    public int id = 0;
    public String label = "";
    public String name = "";
    public String pic = "";

    public SCompeteQgcDbAnnouncer() {
    }

    public SCompeteQgcDbAnnouncer(int id, String name, String pic, String label) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.label = label;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        if (this.name != null) {
            _os.write(this.name, 1);
        }
        if (this.pic != null) {
            _os.write(this.pic, 2);
        }
        if (this.label != null) {
            _os.write(this.label, 3);
        }
    }

    /**
     * The int read falls back to the current id when tag 0 is missing, whereas the string reads
     * are not given the current field values as defaults.
     */
    public void readFrom(JceInputStream _is) {
        this.id = _is.read(this.id, 0, false);
        this.name = _is.readString(1, false);
        this.pic = _is.readString(2, false);
        this.label = _is.readString(3, false);
    }
}
