/*
 * Holds a response with a string at tag 0, the int result at tag 1 and ret_msg at tag 2 as a JCE
 * struct; writeTo and readFrom use the same tag numbers in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGUpdateMobileBindInfoRsp extends JceStruct {
    public String empty;
    public String ret_msg;
    public int result;

    public SQGUpdateMobileBindInfoRsp() {
        this.empty = "";
        this.result = 0;
        this.ret_msg = "";
    }

    public SQGUpdateMobileBindInfoRsp(String empty, int result, String ret_msg) {
        this.empty = "";
        this.result = 0;
        this.ret_msg = "";
        this.empty = empty;
        this.result = result;
        this.ret_msg = ret_msg;
    }

    /**
     * result is always written, even when 0, while a null empty or ret_msg is dropped; for
     * example, (null, 3, "ok") emits tags 1 and 2 only.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.empty != null) {
            jceOutputStream.write(this.empty, 0);
        }
        jceOutputStream.write(this.result, 1);
        if (this.ret_msg != null) {
            jceOutputStream.write(this.ret_msg, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
        this.result = jceInputStream.read(this.result, 1, false);
        this.ret_msg = jceInputStream.readString(2, false);
    }
}
