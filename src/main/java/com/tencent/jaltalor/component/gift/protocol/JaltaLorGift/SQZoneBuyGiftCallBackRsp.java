/*
 * Wraps a single int result, ret, as a JCE struct that is written and read under tag 0.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQZoneBuyGiftCallBackRsp extends JceStruct {
    public int ret;

    public SQZoneBuyGiftCallBackRsp() {
        this.ret = 0;
    }

    public SQZoneBuyGiftCallBackRsp(int ret_) {
        this.ret = 0;
        this.ret = ret_;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
    }

    public void readFrom(JceInputStream _is) {
        // Passing the current ret as the default keeps it unchanged when tag 0 is absent.
        this.ret = _is.read(this.ret, 0, false);
    }
}
