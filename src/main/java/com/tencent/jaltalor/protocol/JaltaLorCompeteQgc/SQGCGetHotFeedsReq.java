/*
 * Defines a paging request for hot feeds. It carries a start index, a count and two feed id
 * strings. writeTo and readFrom use the same tags. Numbers are always written, and null id strings
 * are left off.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCGetHotFeedsReq extends JceStruct {
    public String first_feeds_id = "";
    public int num = 0;
    public int start = 0;
    public String last_feeds_id = "";

    public SQGCGetHotFeedsReq() {
    }

    /**
     * Arguments are assigned directly, so null ids are kept and later skipped on write.
     */
    public SQGCGetHotFeedsReq(int start, int num, String first_feeds_id, String last_feeds_id) {
        this.start = start;
        this.num = num;
        this.first_feeds_id = first_feeds_id;
        this.last_feeds_id = last_feeds_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The tags used are 0, 1, 4 and 5; tags 2 and 3 are not used here. Field order in the
        // class has no bearing on this, so keep these numbers as they are when editing.
        _os.write(this.start, 0);
        _os.write(this.num, 1);
        if (this.first_feeds_id != null) {
            _os.write(this.first_feeds_id, 4);
        }
        if (this.last_feeds_id != null) {
            _os.write(this.last_feeds_id, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.start = _is.read(this.start, 0, false);
        this.num = _is.read(this.num, 1, false);
        // Optional reads of tags 4 and 5 match the numbers used in writeTo.
        this.first_feeds_id = _is.readString(4, false);
        this.last_feeds_id = _is.readString(5, false);
    }
}
