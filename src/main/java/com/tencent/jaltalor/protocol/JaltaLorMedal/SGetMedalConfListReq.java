/*
 * Paged request with a type code, page_num and page_size at JCE tags 0, 1 and 2, all always
 * written and all optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMedalConfListReq extends JceStruct {
    public int page_num;
    public int page_size;
    public int type;

    /**
     * page_size starts at 10 rather than 0, so a reader given a stream without tag 2 keeps 10,
     * since each read uses the current field value as its default.
     */
    public SGetMedalConfListReq() {
        this.type = 0;
        this.page_num = 0;
        this.page_size = 10;
    }

    public SGetMedalConfListReq(int type, int page_num, int page_size) {
        this.type = 0;
        this.page_num = 0;
        this.page_size = 10;
        this.type = type;
        this.page_num = page_num;
        this.page_size = page_size;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        _os.write(this.page_num, 1);
        _os.write(this.page_size, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.type = _is.read(this.type, 0, false);
        this.page_num = _is.read(this.page_num, 1, false);
        this.page_size = _is.read(this.page_size, 2, false);
    }
}
