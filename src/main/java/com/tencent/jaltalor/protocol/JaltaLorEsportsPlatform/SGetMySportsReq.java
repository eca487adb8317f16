/*
 * Two-int request, page_num under tag 0 and page_size under tag 1. Both are always written and
 * both are read as optional with the current value as fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMySportsReq extends JceStruct {
    public int page_num = 0;
    public int page_size = 0;

    public SGetMySportsReq() {
    }

    public SGetMySportsReq(int page_num, int page_size) {
        this.page_num = page_num;
        this.page_size = page_size;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Primitives have no null check, so zeros are written as well.
        _os.write(this.page_num, 0);
        _os.write(this.page_size, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.page_num = _is.read(this.page_num, 0, false);
        this.page_size = _is.read(this.page_size, 1, false);
    }
}
