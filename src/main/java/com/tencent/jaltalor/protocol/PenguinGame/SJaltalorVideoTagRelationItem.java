/*
 * Carries one link between a video id string and a tag id, serialized in JCE under tags 0 to 2.
 * vid is written only when non-null, while the two ints are always written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJaltalorVideoTagRelationItem extends JceStruct {
    public int id = 0;
    public String vid = "";
    public int tag_id = 0;

    public SJaltalorVideoTagRelationItem() {
    }

    public SJaltalorVideoTagRelationItem(int id, String vid, int tag_id) {
        this.id = id;
        this.vid = vid;
        this.tag_id = tag_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        if (null != this.vid) {
            _os.write(this.vid, 1);
        }
        _os.write(this.tag_id, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Optional reads with the current values as the fallback, so a missing tag leaves id or
        // tag_id as it was.
        this.id = _is.read(this.id, 0, false);
        this.vid = _is.readString(1, false);
        this.tag_id = _is.read(this.tag_id, 2, false);
    }
}
