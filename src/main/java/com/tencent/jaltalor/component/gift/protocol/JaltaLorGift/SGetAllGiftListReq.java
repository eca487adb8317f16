/*
 * Request struct carrying one version string under tag 0, which is left out of the stream when
 * null.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAllGiftListReq extends JceStruct {

    public String version = "";

    public SGetAllGiftListReq() {
    }

    public SGetAllGiftListReq(String version) {
        this.version = version;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.version) {
            _os.write(this.version, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        // No default value is passed, so an absent tag 0 does not fall back to the "" initializer.
        this.version = _is.readString(0, false);
    }
}
