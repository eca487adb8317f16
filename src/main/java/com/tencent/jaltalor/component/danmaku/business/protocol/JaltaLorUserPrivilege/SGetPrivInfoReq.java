/*
 * Requests privilege info for a user: the id at tag 0, an only-base flag at tag 1, a page source
 * at tag 2 and a growth fund flag at tag 3. All four are always written.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPrivInfoReq extends JceStruct {
    public int
    only_base = 0;
    public int page_source = 0;
    public int
    with_growthfund = 0;
    public long uid = 0;

    public SGetPrivInfoReq() {
    }

    /**
     * The parameters map to tags 0 to 3 in this order.
     */
    public SGetPrivInfoReq(long uid, int
            only_base, int page_source, int
                                   with_growthfund) {
        this.uid = uid;
        this.only_base = only_base;
        this.page_source = page_source;
        this.with_growthfund = with_growthfund;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.only_base, 1);
        _os.write(this.page_source, 2);
        _os.write(this.with_growthfund, 3);
    }

    /**
     * The reads match writeTo tag for tag; when a tag is missing the field keeps its current
     * value, which is 0 for a new instance.
     */
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.only_base = _is.read(this.only_base, 1, false);
        this.page_source = _is.read(this.page_source, 2, false);
        this.with_growthfund = _is.read(this.with_growthfund, 3, false);
    }
}
