/*
 * Request of three ints: index (tag 0), size (tag 1) and req_type (tag 2). All are always written
 * and all are read as optional with the current value as fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMySportsReqV2 extends JceStruct {
    static int cache_req_type;
    public int index = 0;
    /**
     * Declaration order differs from the tags. The constructor takes index, size, req_type in tag
     * order.
     */
    public int req_type = 0;
    public int size = 0;

    public SGetMySportsReqV2() {
    }

    public SGetMySportsReqV2(int index, int size, int req_type) {
        this.index = index;
        this.size = size;
        this.req_type = req_type;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each int is written even when it is 0, so all three tags are always present.
        _os.write(this.index, 0);
        _os.write(this.size, 1);
        _os.write(this.req_type, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.index = _is.read(this.index, 0, false);
        this.size = _is.read(this.size, 1, false);
        this.req_type = _is.read(this.req_type, 2, false);
    }
}
