/*
 * Request struct of four ints for a tag-based list query. writeTo always writes all four under
 * tags 0 to 3 in field order, and readFrom reads them back from the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetListByTagReq extends JceStruct {
    public int num = 0;
    public int sort_type = 0;
    public int start = 0;
    public int tag_id = 0;

    public SGetListByTagReq() {
    }

    public SGetListByTagReq(int tag_id, int start, int num, int sort_type) {
        this.tag_id = tag_id;
        this.start = start;
        this.num = num;
        this.sort_type = sort_type;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tag_id, 0);
        _os.write(this.start, 1);
        _os.write(this.num, 2);
        _os.write(this.sort_type, 3);
    }

    /**
     * An absent tag leaves its field at the current value, which is 0 on a fresh instance.
     */
    public void readFrom(JceInputStream _is) {
        this.tag_id = _is.read(this.tag_id, 0, false);
        this.start = _is.read(this.start, 1, false);
        this.num = _is.read(this.num, 2, false);
        this.sort_type = _is.read(this.sort_type, 3, false);
    }
}
