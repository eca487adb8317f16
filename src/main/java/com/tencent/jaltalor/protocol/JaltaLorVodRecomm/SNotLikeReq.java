/*
 * Request that carries a single video id as optional JCE string tag 0. A null id is left out of
 * the stream, and readFrom does not fail when tag 0 is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNotLikeReq extends JceStruct {
    public String vid = "";

    public SNotLikeReq() {
    }

    public SNotLikeReq(String vid) {
        this.vid = vid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.vid != null) {
            jceoutputstream.write(this.vid, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        this.vid = jceinputstream.readString(0, false);
    }
}
