/*
 * Response carrying two SMultiPKAnchorStatusInfo structs, major_status at tag 0 and minor_status
 * at tag 1. writeTo emits only the ones that are non-null, and readFrom decodes each tag by
 * passing a shared static instance as its type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STransferOwnerRsp extends JceStruct {
    /**
     * Static template instances shared by every STransferOwnerRsp read; readFrom passes them to
     * read so it knows which struct type to decode at each tag.
     */
    static SMultiPKAnchorStatusInfo cache_major_status = new SMultiPKAnchorStatusInfo();
    static SMultiPKAnchorStatusInfo cache_minor_status = new SMultiPKAnchorStatusInfo();
    public SMultiPKAnchorStatusInfo major_status = null;
    public SMultiPKAnchorStatusInfo minor_status = null;

    public STransferOwnerRsp() {
    }

    public STransferOwnerRsp(SMultiPKAnchorStatusInfo major_status, SMultiPKAnchorStatusInfo minor_status) {
        this.major_status = major_status;
        this.minor_status = minor_status;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.major_status != null) {
            stream.write(this.major_status, 0);
        }
        if (this.minor_status != null) {
            stream.write(this.minor_status, 1);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.major_status = (SMultiPKAnchorStatusInfo) stream.read(cache_major_status, 0, false);
        this.minor_status = (SMultiPKAnchorStatusInfo) stream.read(cache_minor_status, 1, false);
    }

}
