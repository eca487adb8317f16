/*
 * User info request whose only field is a string at JCE tag 0, written only when non-null and read
 * as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求用户信息
 */

public final class SGetUserSystemInfoReq extends JceStruct {

    /**
     * Starts as the empty string, which is still written, because only null is skipped.
     */
    public String empty = "";

    public SGetUserSystemInfoReq() {
    }

    public SGetUserSystemInfoReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != empty) {
            _os.write(empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        empty = _is.readString(0,false);
    }
}
