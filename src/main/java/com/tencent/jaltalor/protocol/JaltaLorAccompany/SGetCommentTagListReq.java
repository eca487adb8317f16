/*
 * Request body with one boolean, is_satisfied, on JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetCommentTagListReq extends JceStruct {
    /**
     * Defaults to true, and readFrom keeps true when tag 0 is missing because the current value is
     * passed as the fallback.
     */
    public boolean is_satisfied = true;

    public SGetCommentTagListReq() {
    }

    public SGetCommentTagListReq(boolean is_satisfied) {
        this.is_satisfied = is_satisfied;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.is_satisfied, 0);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.is_satisfied = jceInputStream.read(this.is_satisfied, 0, false);
    }
}
