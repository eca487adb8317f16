/*
 * Carries a single string under tag 0 as a JCE struct; writeTo omits the tag when the string is
 * null, and readFrom reads it back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFeedsInteractMsgReq extends JceStruct {

    public String empty = "";

    public SGetFeedsInteractMsgReq() {
    }

    public SGetFeedsInteractMsgReq(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream out) {
        {
            if (null != empty) {
                out.write(empty, 0);
            }
        }
    }

    public void readFrom(JceInputStream in) {
        this.empty = in.readString(0, false);
    }

}
