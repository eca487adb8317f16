/*
 * Carries page_num at JCE tag 0 and page_size at tag 1, both ints, as a JCE struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecommHotAnchorListReq extends JceStruct {
    public int page_num = 0;
    public int page_size = 0;

    public SGetRecommHotAnchorListReq() {
    }

    public SGetRecommHotAnchorListReq(int page_num, int page_size) {
        this.page_num = page_num;
        this.page_size = page_size;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Both ints are always written. For page_num 2 and page_size 20, the stream gets 2 under
        // tag 0 and 20 under tag 1.
        jceOutputStream.write(this.page_num, 0);
        jceOutputStream.write(this.page_size, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.page_num = jceInputStream.read(this.page_num, 0, false);
        this.page_size = jceInputStream.read(this.page_size, 1, false);
    }
}
