/*
 * Response holding one signature string at JCE tag 0. writeTo skips a null signature, and readFrom
 * sets the field from tag 0 of the stream, mirroring the writer.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUploadSignatureRsp extends JceStruct
{
    public String signature = "";

    public void writeTo(JceOutputStream jos) {
        
        if (this.signature != null) {
             jos.write(this.signature, 0);
        }
    }

    public void readFrom(JceInputStream jis) {
        this.signature = jis.readString(0, false);
    }

    public SGetUploadSignatureRsp() {
    }

    public SGetUploadSignatureRsp(String signature) {
        this.signature = signature;
    }
}
