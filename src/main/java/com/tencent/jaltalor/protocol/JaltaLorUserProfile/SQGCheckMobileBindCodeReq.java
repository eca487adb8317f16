/*
 * JCE request struct sending two strings, mobile at tag 0 and bind_code at tag 1, and either one
 * is skipped on write when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGCheckMobileBindCodeReq extends JceStruct {
    public String bind_code = "";
    public String mobile = "";

    public SQGCheckMobileBindCodeReq() {
    }

    /**
     * The parameter order follows tag order, mobile then bind_code, which is the reverse of the
     * field declaration order.
     */
    public SQGCheckMobileBindCodeReq(String mobile, String bind_code) {
        this.mobile = mobile;
        this.bind_code = bind_code;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.mobile != null) {
            jceOutputStream.write(this.mobile, 0);
        }
        if (this.bind_code != null) {
            jceOutputStream.write(this.bind_code, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both strings are read in tag order with no fallback value passed.
        this.mobile = jceInputStream.readString(0, false);
        this.bind_code = jceInputStream.readString(1, false);
    }
}
