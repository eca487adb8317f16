/*
 * Paging request with a page number and a page size, written as JCE tags 0 and 1. Both are read
 * back as optional integers that keep their current values when absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetCreateListReq extends JceStruct {
    public int page_num = 0;
    public int page_size = 0;

    public SGetCreateListReq() {
    }

    public SGetCreateListReq(int page_num, int page_size) {
        this.page_num = page_num;
        this.page_size = page_size;
    }

    public void writeTo(JceOutputStream _os) {
        // Both integers are always written, even when they are 0.
        _os.write(this.page_num, 0);
        _os.write(this.page_size, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.page_num = _is.read(this.page_num, 0, false);
        this.page_size = _is.read(this.page_size, 1, false);
    }
}
