/*
 * Request with a single string under JCE tag 0; writeTo omits it when null, and readFrom assigns
 * whatever readString returns for tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUploadSignatureReq extends JceStruct
{
    public String unused = "";

    public void writeTo(JceOutputStream jos) {
        
        if (this.unused != null) {
             jos.write(this.unused, 0);
        }
    }

    public void readFrom(JceInputStream jis) {
        this.unused = jis.readString(0, false);
    }

    public SGetUploadSignatureReq() {
    }

    public SGetUploadSignatureReq(String unused) {
        this.unused = unused;
    }
}
