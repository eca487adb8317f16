/*
 * One comment tag pairing an int id under tag 0 with a display name under tag 1; writeTo always
 * writes the id but writes the name only when it is non-null, and readFrom reads both as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCommentTag extends JceStruct {
    public int tag_id = 0;


    public String tag_name = "";

    public SCommentTag() {
    }

    public SCommentTag(int tag_id, String tag_name) {
        this.tag_id = tag_id;
        this.tag_name = tag_name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.tag_id, 0);
        if (null != this.tag_name) {
            _os.write(this.tag_name, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.tag_id = _is.read(this.tag_id, 0, false);
        this.tag_name = _is.readString(1, false);
    }
}
