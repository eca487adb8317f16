/*
 * Paging request with offset at tag 0 and num at tag 1, both ints defaulting to 0 and sent
 * unchanged through JCE.
 */
package com.tencent.jaltalor.protocol.PggVodTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTagTopicListReq extends JceStruct {

    public SGetTagTopicListReq() {
    }

    public int offset = 0;

    public int num = 0;

    public SGetTagTopicListReq(int offset, int num) {
        this.offset = offset;
        this.num = num;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(offset, 0);
        _os.write(num, 1);
    }

    /**
     * Absent tags leave the current values in place, since each read passes the field as its
     * fallback.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.offset = _is.read(offset, 0, false);
        this.num = _is.read(num, 1, false);

    }
}
