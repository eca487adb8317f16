/*
 * Response holding one string at JCE tag 0, written only when non-null and read back from the same
 * tag into the field.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUploadLocalVideoRsp extends JceStruct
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

    public SUploadLocalVideoRsp() {
    }

    public SUploadLocalVideoRsp(String unused) {
        this.unused = unused;
    }
}
