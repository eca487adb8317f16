/*
 * Registration response with two integers, dummy at tag 0 and gift_ret at tag 1, and a cdkey
 * string at tag 2. Both integers are always written, cdkey is left out when null, and all three
 * tags are optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFRegisterRsp extends JceStruct {
    public int dummy = 0;
    public int gift_ret = 0;
    public String cdkey = "";

    public SCompeteIFRegisterRsp() {}

    public SCompeteIFRegisterRsp(int dummy, int giftRet, String cdkey) {
        this.dummy = dummy;
        this.gift_ret = giftRet;
        this.cdkey = cdkey;
    }

    public void writeTo(JceOutputStream out) {
        out.write(this.dummy, 0);
        out.write(this.gift_ret, 1);
        if (this.cdkey != null)
          out.write(this.cdkey, 2);
    }

    public void readFrom(JceInputStream in) {
        this.dummy = in.read(this.dummy, 0, false);
        this.gift_ret = in.read(this.gift_ret, 1, false);
        this.cdkey = in.readString(2, false);
    }
}
