/*
 * Holds paging input as two integers, page_num and page_size, under tags 0 and 1; both are written
 * on every call.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetMySportReq extends JceStruct {
    public int page_num = 0;
    public int page_size = 0;

    public SElpGetMySportReq() {

    }

    public SElpGetMySportReq(int page_num, int page_size) {
        this.page_num = page_num;
        this.page_size = page_size;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.page_num, 0);
        _os.write(this.page_size, 1);
    }

    /**
     * Both reads are not required and pass the current field as the fallback, so a missing tag
     * leaves the field at 0 on a fresh instance.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.page_num = _is.read(this.page_num, 0, false);
        this.page_size = _is.read(this.page_size, 1, false);
    }
}
