/*
 * JCE struct for one priced entry: a description string at tag 0 and an int diamond amount at tag
 * 1. It is the element type of the price list in the rename info response.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPayDiamond extends JceStruct {
    public String desc_msg;
    public int need_diamond;

    public SPayDiamond() {
        this.desc_msg = "";
        this.need_diamond = 0;
    }

    public SPayDiamond(String desc_msg, int need_diamond) {
        this.desc_msg = desc_msg;
        this.need_diamond = need_diamond;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null description drops tag 0, but the amount at tag 1 is always written.
        if (this.desc_msg != null) {
            jceOutputStream.write(this.desc_msg, 0);
        }
        jceOutputStream.write(this.need_diamond, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.desc_msg = jceInputStream.readString(0, false);
        this.need_diamond = jceInputStream.read(this.need_diamond, 1, false);
    }
}
