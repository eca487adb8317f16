/*
 * Response with ints dummy and reward_count at tags 0 and 1, and a string cdkey at tag 2 that is
 * left out when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGrabPresentRsp extends JceStruct {
    public String cdkey = "";
    public int dummy = 0;
    public int reward_count = 0;

    public SQGGrabPresentRsp() {

    }

    /**
     * Constructor parameters follow tag order, with the two ints first and then cdkey.
     */
    public SQGGrabPresentRsp(int dummy, int reward_count, String cdkey) {
        this.dummy = dummy;
        this.reward_count = reward_count;
        this.cdkey = cdkey;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dummy, 0);
        jceOutputStream.write(this.reward_count, 1);
        if (this.cdkey != null) {
            jceOutputStream.write(this.cdkey, 2);
        }
    }

    /**
     * Both ints fall back to their current values when their tags are absent.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.dummy = jceInputStream.read(this.dummy, 0, false);
        this.reward_count = jceInputStream.read(this.reward_count, 1, false);
        this.cdkey = jceInputStream.readString(2, false);
    }
}
