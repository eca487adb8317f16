/*
 * Carries a single string, sEmpty, under JCE tag 0; writeTo writes it only when it is non-null,
 * and readFrom replaces it with readString's result.
 */
package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSpaDistributeConfReq extends JceStruct {
    public String sEmpty = "";

    public SGetSpaDistributeConfReq() {
    }

    public SGetSpaDistributeConfReq(String sEmpty) {
        this.sEmpty = sEmpty;
    }


    /**
     * With a null sEmpty the encoded request contains no tags at all.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.sEmpty) {
            _os.write(this.sEmpty, 0);
        }

    }


    public void readFrom(JceInputStream _is) {
        this.sEmpty = _is.readString(0, false);
    }

}
