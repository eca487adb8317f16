/*
 * Response holding a single int ret_code under tag 0; readFrom treats the tag as optional and
 * keeps the current value, 0 on a fresh instance, when it is absent.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddBindDiamondRsp extends JceStruct {
    public int ret_code = 0;

    public SAddBindDiamondRsp() {
    }

    public SAddBindDiamondRsp(int ret_code) {
        this.ret_code = ret_code;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret_code, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.ret_code = _is.read(this.ret_code, 0, false);
    }
}
